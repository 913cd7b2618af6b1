/*
 * Callbacks the add-location presenter uses to report address-save results, city-list results and
 * the two validation failures (missing name, no city) to the screen.
 */
package com.share.binayat.BottomSheets.AddNewLocation.View;

import com.share.binayat.Models.City;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface AddLocationView {
    void onSuccessResult(ResponseObject responseObject, MyAddress myAddress);

    void onFinishRequest();

    void onGetCitySuccessResult(ResponseObject responseObject, ArrayList<City> cities);

    void onGetCityFailedResult(String msg);

    void onFailedResult(String msg);

    void onNameInvalid();

    void onUnselectCity();
}
