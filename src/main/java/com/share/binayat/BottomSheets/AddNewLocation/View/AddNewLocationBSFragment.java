/*
 * Bottom sheet where the user names an address, picks its type (home, work or other) and a city,
 * then saves it through AddLocationPresenter. On creation it builds the presenter, wires the type
 * toggles, requests the city list and reads the address passed in as JSON arguments. The request
 * button saves when a user is stored in preferences, and otherwise opens the sign-in sheet. After
 * a successful save it stores the address in preferences, then either hands it to the attached
 * OnBottomSheetSelect and closes (when opened from a list) or closes and opens MainActivity.
 */
package com.share.binayat.BottomSheets.AddNewLocation.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.BottomSheets.AddNewLocation.Presenter.AddLocationPresenter;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.General.OnBottomSheetSelect;
import com.share.binayat.Models.City;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.BottomSheetNewLocationBinding;

import java.util.ArrayList;

public class AddNewLocationBSFragment extends BottomSheetDialogFragment implements AddLocationView {
    private BottomSheetNewLocationBinding binding;

    private PreferenceClass preferenceClass;
    private FragmentActivity mActivity;

    private AddLocationPresenter presenter;
    /**
     * Set only by the city spinner listener, so it stays 0 until a city is picked, and the
     * presenter rejects 0.
     */
    private int city_id;
    /**
     * The default matches the home toggle. Each toggle overwrites it.
     */
    private String addressType = "home";
    private boolean isFromList;
    /**
     * Decoded from the "item_object" argument. addNewLocation writes the name, type and city into
     * this same object, so its other fields, such as the address text, are sent along unchanged.
     */
    private MyAddress myAddress;
    /**
     * Assigned in onAttach only when the host context implements OnBottomSheetSelect.
     */
    private OnBottomSheetSelect onBottomSheetSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetNewLocationBinding.inflate(inflater, container, false);
        ini();
        binding.btnRequest.setOnClickListener(view -> {
            // A non-null stored user is taken as signed in.
            if (preferenceClass.getUser() != null)
                addNewLocation();
            else
                openLoginDialog();
        });
        return binding.getRoot();
    }

    private void openLoginDialog() {
        // Passes LOGIN_FROM_ADD_ADDRESS to the sign-in sheet's fragmentInstance. showNow commits
        // at once on this fragment's child manager.
        new SignInAndRegisterBSFragment().fragmentInstance(Constants.LOGIN_FROM_ADD_ADDRESS).showNow(getChildFragmentManager(), "");
    }

    /**
     * Copies the current form state onto myAddress and leaves validation to the presenter.
     */
    private void addNewLocation() {
        myAddress.setName(binding.editLocationName.getText().toString());
        myAddress.setType(addressType);
        myAddress.setCity_id(city_id);
        presenter.addNewLocation(myAddress);
    }

    private void ini() {
        mActivity = getActivity();
        // The presenter must exist before fillCity, because the city request reports back through
        // this view.
        presenter = new AddLocationPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniItems();
        fillCity();
        if (getArguments() != null) {
            isFromList = getArguments().getBoolean("IS_FROM_LIST");
            // Gson returns null when the string is null, hence the check below.
            myAddress = new Gson().fromJson(getArguments().getString("item_object"), MyAddress.class);
            if (myAddress != null) {
                binding.tvAddress.setText(myAddress.getAddress());
            }
        }
    }

    private void fillCity() {
        presenter.joinGetCity();
    }

    /**
     * Each toggle sets addressType and restyles all three buttons, so exactly one shows the filled
     * background, white text and white icon. The other two get the border background, the muted
     * text color and their plain icons.
     */
    private void iniItems() {
        binding.tvHome.setOnClickListener(view -> {
            addressType = "home";
            binding.tvHome.setTextColor(Color.WHITE);
            binding.tvOther.setTextColor(Color.parseColor("#ACB1C0"));
            binding.tvWork.setTextColor(Color.parseColor("#ACB1C0"));
            binding.tvHome.setBackgroundResource(R.drawable.bg_btn);
            binding.tvOther.setBackgroundResource(R.drawable.bg_btn_border);
            binding.tvWork.setBackgroundResource(R.drawable.bg_btn_border);
            binding.tvHome.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_home_white, 0, 0, 0);
            binding.tvOther.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_map, 0, 0, 0);
            binding.tvWork.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_work, 0, 0, 0);

        });
        binding.tvOther.setOnClickListener(view -> {
            addressType = "other";
            binding.tvOther.setTextColor(Color.WHITE);
            binding.tvHome.setTextColor(Color.parseColor("#ACB1C0"));
            binding.tvWork.setTextColor(Color.parseColor("#ACB1C0"));
            binding.tvOther.setBackgroundResource(R.drawable.bg_btn);
            binding.tvHome.setBackgroundResource(R.drawable.bg_btn_border);
            binding.tvWork.setBackgroundResource(R.drawable.bg_btn_border);
            binding.tvOther.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_map_white, 0, 0, 0);
            binding.tvHome.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_home, 0, 0, 0);
            binding.tvWork.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_work, 0, 0, 0);
        });
        binding.tvWork.setOnClickListener(view -> {
            addressType = "work";
            binding.tvWork.setTextColor(Color.WHITE);
            binding.tvOther.setTextColor(Color.parseColor("#ACB1C0"));
            binding.tvHome.setTextColor(Color.parseColor("#ACB1C0"));
            binding.tvWork.setBackgroundResource(R.drawable.bg_btn);
            binding.tvOther.setBackgroundResource(R.drawable.bg_btn_border);
            binding.tvHome.setBackgroundResource(R.drawable.bg_btn_border);
            binding.tvWork.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_work_white, 0, 0, 0);
            binding.tvOther.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_map, 0, 0, 0);
            binding.tvHome.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_home, 0, 0, 0);
        });
    }

    /**
     * Builds a new fragment rather than configuring this one. It stores the address as JSON under
     * "item_object" and the flag under "IS_FROM_LIST", the keys that ini reads back.
     */
    public AddNewLocationBSFragment newInstanceFragment(MyAddress myAddress, boolean isFromList) {
        AddNewLocationBSFragment fragment = new AddNewLocationBSFragment();
        Bundle args = new Bundle();
        args.putString("item_object", new Gson().toJson(myAddress));
        args.putBoolean("IS_FROM_LIST", isFromList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a frameless style with the bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, MyAddress item) {
        // The saved address goes into preferences before either branch runs.
        preferenceClass.setMyAddress(item);
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        if (isFromList) {
            // Position 0 is passed because only the single saved address is handed over.
            onBottomSheetSelect.onSelect(item, 0);
            dismiss();
        } else {
            dismiss();
            StaticMethods.openActivity(mActivity, MainActivity.class, true);
        }
    }

    @Override
    public void onFinishRequest() {

    }

    @Override
    public void onGetCitySuccessResult(ResponseObject responseObject, ArrayList<City> items) {
        // An empty list leaves the spinner unfilled, so city_id stays 0.
        if (items.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (City city : items) {
                list.add(city.getName());
            }
            binding.spinnerCity.setItems(list);
            // The names were added in the same order as items, so a spinner position indexes items
            // directly. For example, picking the third name gives position 2 and city_id =
            // items.get(2).getId().
            binding.spinnerCity.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) -> city_id = items.get(position).getId());
        }
    }

    @Override
    public void onGetCityFailedResult(String msg) {

    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastErrorBS(msg, mActivity);
    }

    @Override
    public void onNameInvalid() {
        binding.editLocationName.setError(mActivity.getString(R.string.please_add_name));
    }

    @Override
    public void onUnselectCity() {
        StaticMethods.showToastError(mActivity.getString(R.string.please_choose_city), mActivity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBottomSheetSelect) {
            onBottomSheetSelect = (OnBottomSheetSelect) context;
        }
    }
}
