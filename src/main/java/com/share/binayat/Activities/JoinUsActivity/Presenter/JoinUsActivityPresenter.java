/*
 * Validates a merchant join request and sends it, and loads the city, merchant type and bank lists
 * that fill the join form, passing every outcome back to JoinUsActivityView. Each network call
 * builds a fresh ApiMethods and a UniversalCallBack. A successful response goes to the matching
 * success callback, while an unsuccessful response or a failure goes to the matching failed
 * callback. The three list loads are independent, and each has its own finish callback.
 */
package com.share.binayat.Activities.JoinUsActivity.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.Activities.JoinUsActivity.View.JoinUsActivityView;
import com.share.binayat.Models.Bank;
import com.share.binayat.Models.City;
import com.share.binayat.Models.JoinUs;
import com.share.binayat.Models.MerchantType;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class JoinUsActivityPresenter {
    private JoinUsActivityView view;
    private Activity mActivity;

    public JoinUsActivityPresenter(Activity mActivity, JoinUsActivityView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Checks fields in a fixed order and reports only the first empty one, so each press shows one
     * problem; the request is sent only when every check passes. A null item does nothing. Lat and
     * lng both map to onEmptyPinMap because the form fills both from one map pick.
     */
    public void joinUs(JoinUs item) {
        if (item != null) {
            if (Strings.isNullOrEmpty(item.getName())) {
                view.onEmptyName();
            } else if (Strings.isNullOrEmpty(item.getEmail())) {
                view.onEmptyEmail();
            } else if (Strings.isNullOrEmpty(item.getLat())) {
                view.onEmptyPinMap();
            } else if (Strings.isNullOrEmpty(item.getLng())) {
                view.onEmptyPinMap();
            } else if (Strings.isNullOrEmpty(item.getMerchant_name())) {
                view.onEmptyMerchantName();
            } else if (Strings.isNullOrEmpty(item.getMerchant_type_id())) {
                view.onEmptyMerchantType();
            } else if (Strings.isNullOrEmpty(item.getCity_id())) {
                view.onEmptyCity();
            } else if (Strings.isNullOrEmpty(item.getMobile())) {
                view.onEmptyMobile();
            } else {
                joinUsData(item);
            }
        }

    }

    /**
     * Builds ApiMethods with true, where the list loads pass false. onFinish maps to
     * onFinishRequest separately from whichever result callback ran.
     */
    private void joinUsData(JoinUs item) {
        new ApiMethods(mActivity, true).jsonJoinUs(item, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onSuccessResult(result);
                } else {
                    view.onFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }

    /**
     * Loads the cities for the city spinner; on success the response data list is handed to the
     * view.
     */
    public void joinGetCity() {
        new ApiMethods(mActivity, false).jsonGetCities(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The cast is unchecked: at run time only the list type is checked, not that
                    // its elements are City. The same holds for the merchant type and bank casts
                    // below.
                    view.onCitySuccessResult(result, (ArrayList<City>) result.getData());
                } else {
                    view.onCityFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String message) {
                view.onCityFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onCityFinishRequest();
            }
        });
    }

    /**
     * Loads the merchant types for the merchant type spinner, reporting through the merchant type
     * callbacks.
     */
    public void joinGetMerchantType() {
        new ApiMethods(mActivity, false).jsonGetMerchantType(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onMerchantTypeSuccessResult(result, (ArrayList<MerchantType>) result.getData());
                } else {
                    view.onMerchantTypeFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String message) {
                view.onMerchantTypeFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onMerchantTypeFinishRequest();
            }
        });
    }

    /**
     * Loads the banks for the bank spinner, reporting through the bank callbacks.
     */
    public void joinGetBanks() {
        new ApiMethods(mActivity, false).jsonGetBanks(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onBankSuccessResult(result, (ArrayList<Bank>) result.getData());
                } else {
                    view.onBankFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String message) {
                view.onBankFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onBankFinishRequest();
            }
        });
    }
}
