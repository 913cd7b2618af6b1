/*
 * Lets the signed-in user edit name, email, gender and city, and submits the form through
 * EditProfileActivityPresenter, which reports back through the EditProfileView callbacks. On start
 * it fills the form from the user held in PreferenceClass and requests the city list. When the
 * cities arrive, the spinner is filled and the stored city is preselected. Gender and city_id are
 * kept in fields: two labels toggle gender, and the spinner sets city_id. After a successful
 * update the returned user replaces the stored one and the screen closes.
 */
package com.share.binayat.Activities.EditProfileActivity.View;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Strings;
import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.EditProfileActivity.Presenter.EditProfileActivityPresenter;
import com.share.binayat.Models.City;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ActivityEditProfileBinding;

import java.util.ArrayList;

public class EditProfileActivity extends LangBaseActivity implements EditProfileView {

    private ActivityEditProfileBinding binding;
    private FragmentActivity mActivity;
    private PreferenceClass preferenceClass;
    private EditProfileActivityPresenter presenter;
    /**
     * Starts as male. Only changeGenderType changes it, and setData sends whatever it holds.
     */
    private String gender = "male";
    /**
     * Stays 0 until a spinner pick or the stored-city match in onGetCitySuccessResult sets it.
     */
    private int city_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
        binding.btnRequest.setOnClickListener(v -> setData());
    }

    /**
     * Builds the request from the current form. Mobile is not edited here and is copied from the
     * stored user, so a stored user must exist when the button is pressed.
     */
    private void setData() {
        User user = new User();
        user.setName(binding.editName.getText().toString());
        user.setEmail(binding.editEmail.getText().toString());
        user.setGender(gender);
        user.setCity_id(city_id);
        user.setMobile(preferenceClass.getUser().getMobile());
        presenter.updateProfile(user);
    }

    private void ini() {
        mActivity = this;
        presenter = new EditProfileActivityPresenter(this, this);
        binding.imgBack.setOnClickListener(v -> finish());
        // PreferenceClass is created before joinGetCity because the city callback reads the stored
        // user; fillData also needs it.
        preferenceClass = new PreferenceClass(mActivity);
        presenter.joinGetCity();
        fillData();
        iniItems();
    }

    private void fillData() {
        if (preferenceClass.getUser() != null) {
            User user = preferenceClass.getUser();
            binding.editName.setText(user.getName());
            if(!Strings.isNullOrEmpty(user.getEmail())){
                binding.editEmail.setText(user.getEmail());
            }

            if(!Strings.isNullOrEmpty(user.getGender())){
                // Any stored value other than exactly "male" selects female; for example "Male"
                // takes the female branch.
                changeGenderType(user.getGender().equals("male"));
            }
        }
    }

    private void iniItems() {
        binding.tvMale.setOnClickListener(v -> {
            changeGenderType(true);
        });
        binding.tvFemale.setOnClickListener(v -> {
            changeGenderType(false);
        });

    }

    /**
     * Sets the field and swaps the highlight: the chosen label gets the shape background and white
     * text, and the other gets no background and the unselected colour.
     */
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
    public void onSuccessResult(ResponseObject responseObject, User item) {
        // A null user leaves the screen open and shows no message.
        if (item != null) {
            // The response user is saved over the stored one, so the stored access token is copied
            // onto it first to keep it.
            item.setAccess_token(preferenceClass.getUser().getAccess_tokenWithoutBearer());
            preferenceClass.setUser(item);
            StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
            finish();
        }
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onGetCitySuccessResult(ResponseObject responseObject, ArrayList<City> items) {
        // An empty list leaves the spinner unfilled and city_id unchanged.
        if (items.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (City item : items) {
                list.add(item.getName());
            }
            binding.spinnerCity.setItems(list);
            binding.spinnerCity.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
                // Maps the spinner index back to the city list; for example, picking the third
                // name sets city_id to items.get(2).getId().
                city_id = items.get(newIndex).getId();
            });

            if (preferenceClass.getUser() != null) {
                // Preselects the stored city by id and sets city_id directly. The loop does not
                // stop at a match, so if ids repeat, the last match wins.
                for (int i = 0; i < items.size(); i++) {
                    if(preferenceClass.getUser().getCity() != null){
                        if(preferenceClass.getUser().getCity().getId() == items.get(i).getId()){
                            binding.spinnerCity.selectItemByIndex(i);
                            city_id = items.get(i).getId();
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onGetCityFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onFinishRequest() {

    }

    @Override
    public void onEmptyName() {
        binding.editName.setError(getString(R.string.empty_name));
    }

    @Override
    public void onEmptyEmail() {
        binding.editEmail.setError(getString(R.string.empty_email));
    }

}
