/*
 * Callbacks the edit-profile presenter uses to tell the screen about the profile update result,
 * the city list result, the end of a request, and which required field is empty.
 */
package com.share.binayat.Activities.EditProfileActivity.View;

import com.share.binayat.Models.City;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface EditProfileView {
    void onSuccessResult(ResponseObject responseObject, User user);

    void onFailedResult(String msg);

    void onGetCitySuccessResult(ResponseObject responseObject, ArrayList<City> cities);

    void onGetCityFailedResult(String msg);

    void onFinishRequest();

    void onEmptyName();

    void onEmptyEmail();
}
