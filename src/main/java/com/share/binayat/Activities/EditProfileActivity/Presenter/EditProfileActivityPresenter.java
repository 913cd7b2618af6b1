/*
 * Validates a profile edit before sending it and fetches the city list, passing every outcome to
 * EditProfileView. updateProfile checks the name and then the email and reports the first one that
 * is empty. Only a user with both fields sends the edit request, whose success, failure and finish
 * are forwarded. joinGetCity loads cities and reports success or failure through separate city
 * callbacks.
 */
package com.share.binayat.Activities.EditProfileActivity.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.Activities.EditProfileActivity.View.EditProfileView;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class EditProfileActivityPresenter {

    private EditProfileView view;
    private Activity mActivity;

    public EditProfileActivityPresenter(Activity mActivity, EditProfileView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void updateProfile(User user) {
        // A null user is dropped without any callback, so the view gets no signal at all.
        if (user != null) {
            // isNullOrEmpty treats null and "" alike, so a name of only spaces still passes.
            if (Strings.isNullOrEmpty(user.getName())) {
                view.onEmptyName();
            } else if (Strings.isNullOrEmpty(user.getEmail())) {
                view.onEmptyEmail();
            } else {
                updateProfileData(user);
            }
        }
    }

    private void updateProfileData(User user) {
        new ApiMethods(mActivity, true).jsonEditProfile(user, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The payload is cast without a check to User, the profile as the response
                    // returns it.
                    view.onSuccessResult(result, (User) result.getData());
                } else {
                    view.onFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onFailedResult(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();

            }
        });
    }

    public void joinGetCity() {
        new ApiMethods(mActivity, false).jsonGetCities(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onGetCitySuccessResult(result, (ArrayList) result.getData());
                } else {
                    view.onGetCityFailedResult(result.getMessage());

                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onGetCityFailedResult(msg);

            }

            // This is left empty, so the view gets no finish signal for the city request.
            @Override
            public void onFinish() {

            }
        }
        );
    }

}
