/*
 * Validates a new address and sends it to the server, and separately fetches the city list,
 * reporting each outcome back through AddLocationView. addNewLocation runs checkData first and
 * sends the request only when the name is non-empty and a city id is set; a failed check calls a
 * view hint method and sends nothing. joinGetCity is independent and reports only through the
 * city-specific callbacks. Both requests answer asynchronously through UniversalCallBack.
 */
package com.share.binayat.BottomSheets.AddNewLocation.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.BottomSheets.AddNewLocation.View.AddLocationView;
import com.share.binayat.Models.City;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class AddLocationPresenter {
    private AddLocationView view;
    private Activity mActivity;

    public AddLocationPresenter(Activity mActivity, AddLocationView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * When checkData fails, no request is made, so onFinishRequest is not called for that attempt.
     */
    public void addNewLocation(MyAddress myAddress) {
        if (checkData(myAddress)) {
            addNewLocationRequest(myAddress);
        }
    }

    private void addNewLocationRequest(MyAddress myAddress) {
        new ApiMethods(mActivity, true).jsonAddNewLocation(myAddress, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The cast assumes the payload of this call is a MyAddress.
                    view.onSuccessResult(result, (MyAddress) result.getData());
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

    /**
     * Checks run in order and stop at the first problem. For example, an empty name with city_id 0
     * triggers only onNameInvalid, not onUnselectCity.
     */
    private boolean checkData(MyAddress myAddress) {
        if (Strings.isNullOrEmpty(myAddress.getName())) {
            view.onNameInvalid();
            return false;
        } else if (myAddress.getCity_id() == 0) {
            view.onUnselectCity();
            return false;
        }

        return true;
    }

    public void joinGetCity() {
        new ApiMethods(mActivity, false).jsonGetCities(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onGetCitySuccessResult(result, (ArrayList<City>) result.getData());
                } else {
                    view.onGetCityFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onGetCityFailedResult(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
