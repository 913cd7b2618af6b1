/*
 * Checks the input for a mobile-number change and for OTP verification, sends each request through
 * a new ApiMethods instance, and reports to ChangeMobileView. A response marked successful is
 * passed on together with its data as a User. A response not marked successful is reported as a
 * failure with its message, and a transport failure is reported with its msg. The finish callbacks
 * are forwarded unchanged.
 */
package com.share.binayat.BottomSheets.UpdateMobile.Presnter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.BottomSheets.UpdateMobile.View.ChangeMobileView;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class ChangeMobilePresenter {

    private ChangeMobileView view;
    private Activity mActivity;

    public ChangeMobilePresenter(Activity activity, ChangeMobileView view) {
        this.view = view;
        this.mActivity = activity;
    }


    public void changeMobile(String mobile) {
        // Null and "" are both treated as missing and go to onEmptyMobile without a request.
        if (!Strings.isNullOrEmpty(mobile)) {
            sendChangeMobile(mobile);
        } else {
            view.onEmptyMobile();
        }
    }

    private void sendChangeMobile(String mobile) {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonUpdateMobile(mobile, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The cast requires result.getData() to hold a User; any other type throws
                    // here.
                    view.onChangeSuccessResult(result, (User) result.getData());
                } else {
                    view.onChangeFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onChangeFailedResult(msg);
            }

            @Override
            public void onFinish() {
                view.onChangeInFinishRequest();
            }
        });
    }

    public void verify(String mobile, String otp) {
        // The mobile number is checked before the OTP, so one call reports at most one empty
        // field.
        if (Strings.isNullOrEmpty(mobile)) {
            view.onEmptyMobile();
        } else if (Strings.isNullOrEmpty(otp)) {
            view.onEmptyCode();
        } else {
            sendVerify(mobile, otp);
        }
    }

    private void sendVerify(String mobile, String otp) {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonVerify(mobile, otp, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onVerifySuccessResult(result, (User) result.getData());
                } else {
                    view.onVerifyFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onVerifyFailedResult(msg);
            }

            @Override
            public void onFinish() {
                view.onVerifyFinishRequest();
            }
        });
    }
}
