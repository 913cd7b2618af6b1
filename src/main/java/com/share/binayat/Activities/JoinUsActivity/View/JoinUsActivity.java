/*
 * A two-step form for applying as a merchant. Step one and step two are separate scroll views, and
 * a progress bar at 50 or 100 shows which one is visible. On start it asks JoinUsActivityPresenter
 * for cities, merchant types and banks, then fills three spinners from the results. Spinner picks,
 * the gender toggle, the map pick and the two image picks are kept in fields. The map and image
 * screens return through onActivityResult, told apart by request code. Submit gathers every field
 * into a JoinUs, which the presenter checks and sends, reporting back through the
 * JoinUsActivityView methods.
 */
package com.share.binayat.Activities.JoinUsActivity.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.share.binayat.Activities.BaseActivity.BaseActivity;
import com.share.binayat.Activities.JoinUsActivity.Presenter.JoinUsActivityPresenter;
import com.share.binayat.Activities.MyLocationActivity.View.MyLocationActivity;
import com.share.binayat.Models.Bank;
import com.share.binayat.Models.City;
import com.share.binayat.Models.JoinUs;
import com.share.binayat.Models.MerchantType;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityJoinUsBinding;

import java.util.ArrayList;

public class JoinUsActivity extends BaseActivity implements JoinUsActivityView {

    /**
     * Request codes tell the two image picker results apart. They must also differ from
     * JOIN_US_REQUEST_CODE, which is used for the location screen.
     */
    private static final int REQUEST_CODE_ID = 11;
    private static final int REQUEST_CODE_COMM = 12;
    private ActivityJoinUsBinding binding;
    private Activity mActivity;
    private JoinUsActivityPresenter presenter;
    /**
     * Starts as male, but the labels are not highlighted until changeGenderType runs.
     */
    private String gender = "male";
    /**
     * Null until a location comes back, and passed to the map screen each time it opens.
     */
    private MyAddress myAddress;
    /**
     * Each stays 0 until its spinner is picked, since no spinner is preselected here.
     */
    private int merchant_type_id, city_id, bank_id;
    /**
     * Copied from myAddress when a location comes back; 0.0 before that.
     */
    private double lat, lng;
    /**
     * Paths of the first image from each picker, null until one is chosen.
     */
    private String imgId, imgComm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ini() reads binding, which getLayoutView inflates, so that must have happened by the
        // time super.onCreate returns.
        ini();
    }

    private void ini() {
        mActivity = this;
        presenter = new JoinUsActivityPresenter(this, this);
        // On step two, Back returns to step one and resets progress to 50; only on step one does
        // it close the screen.
        setOnImgBackClickListener(() -> {
            if (binding.scrollViewStep1.getVisibility() == View.GONE) {
                binding.progress.setProgress(50);
                binding.scrollViewStep1.setVisibility(View.VISIBLE);
                binding.scrollViewStep2.setVisibility(View.GONE);
            } else {
                finish();
            }
        });
        iniItems();
        fillData();
    }

    private void fillData() {
        presenter.joinGetCity();
        presenter.joinGetMerchantType();
        presenter.joinGetBanks();
    }

    private void iniItems() {
        binding.btnRequest.setOnClickListener(v -> sendData());
        // Only moves forward from step one; pressing it while step two is showing does nothing. No
        // field is checked here, since checks run only on submit.
        binding.btnNext.setOnClickListener(v -> {
            if (binding.scrollViewStep2.getVisibility() == View.GONE) {
                binding.progress.setProgress(100);
                binding.scrollViewStep2.setVisibility(View.VISIBLE);
                binding.scrollViewStep1.setVisibility(View.GONE);
            }
        });

        // Passes the current address as JSON under "item_object", flagged with ITEM_JOIN_US.
        // Before any pick, Gson writes "null". The result returns under JOIN_US_REQUEST_CODE.
        binding.tvPinMap.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ITEM_JOIN_US", true);
            bundle.putString("item_object", new Gson().toJson(myAddress));
            StaticMethods.openActivityForResultWithData(mActivity, MyLocationActivity.class, bundle, Constants.JOIN_US_REQUEST_CODE, false);

        });
        binding.tvMale.setOnClickListener(v -> {
            changeGenderType(true);
        });
        binding.tvFemale.setOnClickListener(v -> {
            changeGenderType(false);
        });
        // Each picker gets its own request code so that onActivityResult knows which path field to
        // fill.
        binding.tvIdLicence.setOnClickListener(v -> {
            StaticMethods.showImagePicker(mActivity, REQUEST_CODE_ID);
        });

        binding.tvUploadCommRegister.setOnClickListener(v -> {
            StaticMethods.showImagePicker(mActivity, REQUEST_CODE_COMM);
        });
    }

    /**
     * Numbers are sent as text by string concatenation. For example, city_id 5 becomes "5" and lat
     * 24.7 becomes "24.7"; unset ids become "0" and unset coordinates "0.0". Image paths stay null
     * if nothing was picked.
     */
    private void sendData() {
        JoinUs joinUs = new JoinUs();
        joinUs.setName(binding.editName.getText().toString());
        joinUs.setGender(gender);
        joinUs.setEmail(binding.editEmail.getText().toString());
        joinUs.setMobile(binding.editMobileRegister.getText().toString());
        joinUs.setMerchant_type_id("" + merchant_type_id);
        joinUs.setCity_id("" + city_id);
        joinUs.setLat("" + lat);
        joinUs.setLng("" + lng);
        joinUs.setId_file(imgId);
        joinUs.setComm_registration_file(imgComm);
        joinUs.setBank_id("" + bank_id);
        joinUs.setI_ban(binding.editIban.getText().toString());
        joinUs.setComm_registration_no(binding.editCommRegisterNo.getText().toString());
        joinUs.setMerchant_name(binding.editMerchantName.getText().toString());
        joinUs.setId_no(binding.editIdNumber.getText().toString());
        joinUs.setSwift_code(binding.editSwiftCode.getText().toString());


        presenter.joinUs(joinUs);
    }

    private void changeGenderType(boolean isMale) {
        if (isMale) {
            gender = "male";
            binding.tvMale.setBackgroundResource(R.drawable.shape_text_type_name);
            binding.tvFemale.setBackgroundResource(0);
            binding.tvMale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.white));
            binding.tvFemale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.unselect_gender));
        } else {
            gender = "female";
            binding.tvFemale.setBackgroundResource(R.drawable.shape_text_type_name);
            binding.tvMale.setBackgroundResource(0);
            binding.tvFemale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.white));
            binding.tvMale.setTextColor(StaticMethods.getMyColor(mActivity, R.color.unselect_gender));
        }
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject) {
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        finish();
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onCitySuccessResult(ResponseObject responseObject, ArrayList<City> cities) {
        // An empty list leaves the spinner empty and city_id at 0.
        if (cities.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (City item : cities) {
                list.add(item.getName());
            }
            binding.spinnerCity.setItems(list);
            binding.spinnerCity.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
                // Maps the chosen index back to the list passed in; for example, index 0 sets
                // city_id to cities.get(0).getId().
                city_id = cities.get(newIndex).getId();

            });
        }
    }

    @Override
    public void onCityFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onMerchantTypeSuccessResult(ResponseObject responseObject, ArrayList<MerchantType> merchantTypes) {
        // Same pattern as the city list; merchant_type_id stays 0 until a pick.
        if (merchantTypes.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (MerchantType item : merchantTypes) {
                list.add(item.getName());
            }
            binding.spinnerMerchantType.setItems(list);
            binding.spinnerMerchantType.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
                merchant_type_id = merchantTypes.get(newIndex).getId();

            });
        }
    }

    @Override
    public void onMerchantTypeFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onBankSuccessResult(ResponseObject responseObject, ArrayList<Bank> banks) {
        // Same pattern; bank_id stays 0 until a pick.
        if (banks.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (Bank item : banks) {
                list.add(item.getName());
            }
            binding.spinnerBankAccount.setItems(list);
            binding.spinnerBankAccount.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
                bank_id = banks.get(newIndex).getId();

            });
        }
    }

    @Override
    public void onBankFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }


    @Override
    public void onFinishRequest() {

    }

    @Override
    public void onCityFinishRequest() {

    }

    @Override
    public void onMerchantTypeFinishRequest() {

    }

    @Override
    public void onBankFinishRequest() {

    }


    /**
     * Marks the field and also shows the same text as a toast.
     */
    @Override
    public void onEmptyName() {
        binding.editName.setError(getString(R.string.empty_name));
        StaticMethods.showToastError(getString(R.string.empty_name), mActivity);
    }

    @Override
    public void onEmptyEmail() {
        binding.editEmail.setError(getString(R.string.empty_email));
        StaticMethods.showToastError(getString(R.string.empty_email), mActivity);
    }

    @Override
    public void onEmptyMobile() {
        binding.editMobileRegister.setError(getString(R.string.empty_mobile));
        StaticMethods.showToastError(getString(R.string.empty_mobile), mActivity);
    }

    /**
     * Merchant type, location and city have no text field, so only a toast is shown for them.
     */
    @Override
    public void onEmptyMerchantType() {
        StaticMethods.showToastError(getString(R.string.please_choose_merchant_type), mActivity);
    }

    @Override
    public void onEmptyPinMap() {
        StaticMethods.showToastError(getString(R.string.please_choose_location), mActivity);
    }

    @Override
    public void onEmptyCity() {
        StaticMethods.showToastError(getString(R.string.please_choose_city), mActivity);
    }

    @Override
    public void onEmptyMerchantName() {
        // Only the field error is set, with no toast, and it reuses the empty-name text.
        binding.editMerchantName.setError(getString(R.string.empty_name));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location result is used only with RESULT_OK. The image branches check only the
        // request code and that data is present.
        if (requestCode == Constants.JOIN_US_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The map screen returns the address as JSON under the same "item_object" key that was
            // used to send it.
            myAddress = new Gson().fromJson(data.getStringExtra("item_object"), MyAddress.class);
            if (myAddress != null) {
                lat = myAddress.getLat();
                lng = myAddress.getLng();

                // Shows the address text, or the generic selected label when the address is null
                // or empty.
                binding.tvPinMap.setText(Strings.isNullOrEmpty(myAddress.getAddress()) ? getText(R.string.address_selected) : myAddress.getAddress());
            } else {
                // If the JSON decodes to null, lat, lng and the label keep their earlier values,
                // but myAddress is now null.
                StaticMethods.showToastError(getString(R.string.address_dont_selected), mActivity);
            }
        } else if (requestCode == REQUEST_CODE_ID && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0) {
                // Only the first picked image is kept.
                imgId = images.get(0).getPath();
                // Appends the chosen marker to whatever the label currently shows.
                binding.tvIdLicence.setText(binding.tvIdLicence.getText() + " " + getString(R.string.choosed));
            }
        } else if (requestCode == REQUEST_CODE_COMM && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0) {
                imgComm = images.get(0).getPath();
                binding.tvUploadCommRegister.setText(binding.tvUploadCommRegister.getText() + " " + getString(R.string.choosed));
            }
        }
    }

    @Override
    protected View getLayoutView() {
        // Inflates the view binding; every other method reads binding, so this must run before any
        // of them.
        binding = ActivityJoinUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        // The layout comes from getLayoutView, so this returns 0.
        return 0;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.join_us);
    }
}
