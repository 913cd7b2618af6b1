package com.share.binayat.BottomSheets.UpdateMobile.View;

import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;

/**
 * Callbacks the change-mobile presenter uses to drive its bottom sheet: success, failure and
 * finish for each request, plus validation outcomes.
 */
public interface ChangeMobileView {
    void onChangeSuccessResult(ResponseObject responseObject, User user);

    void onChangeFailedResult(String msg);

    void onChangeInFinishRequest();

    void onVerifySuccessResult(ResponseObject responseObject, User user);

    void onVerifyFailedResult(String msg);

    void onVerifyFinishRequest();

    void onEmptyMobile();

    void onEmptyCode();
}
