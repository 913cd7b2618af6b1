/*
 * Checks the input for phone sign-in, code verification and registration, then sends each request
 * through ApiMethods and reports the outcome to a SignInRegisterView. Each public method reports
 * the first missing field to the view. Otherwise it calls onSuccessValidation before starting the
 * request. Each response is reported as a success or a failure, and the request's onFinish is
 * forwarded to a matching finish callback. This presenter keeps no request state between calls.
 */
package com.share.binayat.BottomSheets.SigninAndRegister.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInRegisterView;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class SignInRegisterPresenter {

    private SignInRegisterView view;
    private Activity mActivity;

    public SignInRegisterPresenter(Activity mActivity, SignInRegisterView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void SignIn(String phone) {
        // An empty phone number is reported through onEmptyMobile and no request is sent.
        if (!Strings.isNullOrEmpty(phone)) {
            view.onSuccessValidation();
            sendSignIn(phone);
        } else {
            view.onEmptyMobile();
        }

    }

    private void sendSignIn(String phone) {
        new ApiMethods(mActivity, false).jsonLogin(phone, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {

                if (result.isSuccess()) {
                    // A success with no data passes a null User and false. The boolean tells the
                    // view whether a User object came back.
                    view.onSignInSuccessResult(result, (User) result.getData(), result.getData() != null);
                } else {
                    // A response that is not a success and a transport failure both end in
                    // onSignInFailedResult. The first passes the server message and the second
                    // passes the failure message.
                    view.onSignInFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onSignInFailedResult(message);

            }

            @Override
            public void onFinish() {
                view.onSignInFinishRequest();
            }
        });
    }


    public void verify(String phone, String code) {
        // The fields are checked in order, so if both are empty only onEmptyMobile is reported.
        if (Strings.isNullOrEmpty(phone))
            view.onEmptyMobile();
        else if (Strings.isNullOrEmpty(code))
            view.onEmptyCode();
        else {
            view.onSuccessValidation();
            sendVerify(phone, code);
        }
    }

    private void sendVerify(String phone, String code) {
        new ApiMethods(mActivity, false).jsonVerify(phone, code, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {

                if (result.isSuccess()) {
                    view.onVerifySuccessResult(result, (User) result.getData(), result.getData() != null);
                } else {
                    view.onVerifyFailedResult(result.getMessage());
                }

            }

            @Override
            public void onFailure(Object error, String message) {
                view.onVerifyFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onVerifyFinishRequest();
            }
        });
    }


    public void register(String phone, String gender, String name) {
        // gender is not checked and is passed on even when it is null or empty.
        if (Strings.isNullOrEmpty(phone))
            view.onEmptyMobile();
        else if (Strings.isNullOrEmpty(name))
            view.onEmptyName();
        else {
            view.onSuccessValidation();
            sendRegister(phone, gender, name);
        }
    }

    private void sendRegister(String phone, String gender, String name) {
        // jsonRegister takes name, gender and phone, the reverse of this method's parameter order.
        new ApiMethods(mActivity, false).jsonRegister(name, gender, phone, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {

                if (result.isSuccess()) {
                    // Unlike sign-in and verify, no flag about whether data is present is passed,
                    // so the view may get a null User.
                    view.onRegisterSuccessResult(result, (User) result.getData());
                } else {
                    view.onRegisterFailedResult(result.getMessage());
                }

            }

            @Override
            public void onFailure(Object error, String message) {
                view.onRegisterFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onRegisterFinishRequest();
            }
        });

    }
}
