/*
 * Callbacks through which JoinUsActivityPresenter reports to the join form. They cover the submit
 * result, the end of the submit request, and the result and end of each of the three list loads
 * (city, merchant type, bank). They also report which required value is missing. The presenter
 * calls onEmptyPinMap for a missing lat or a missing lng alike.
 */
package com.share.binayat.Activities.JoinUsActivity.View;

import com.share.binayat.Models.Bank;
import com.share.binayat.Models.City;
import com.share.binayat.Models.MerchantType;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface JoinUsActivityView {
    void onSuccessResult(ResponseObject responseObject);

    void onFailedResult(String msg);

    void onCitySuccessResult(ResponseObject responseObject, ArrayList<City> cities);

    void onCityFailedResult(String msg);

    void onMerchantTypeSuccessResult(ResponseObject responseObject, ArrayList<MerchantType> merchantTypes);

    void onMerchantTypeFailedResult(String msg);

    void onBankSuccessResult(ResponseObject responseObject, ArrayList<Bank> banks);

    void onBankFailedResult(String msg);

    void onFinishRequest();

    void onCityFinishRequest();

    void onMerchantTypeFinishRequest();

    void onBankFinishRequest();

    void onEmptyName();

    void onEmptyEmail();

    void onEmptyMobile();

    void onEmptyMerchantType();

    void onEmptyPinMap();

    void onEmptyCity();

    void onEmptyMerchantName();
}
