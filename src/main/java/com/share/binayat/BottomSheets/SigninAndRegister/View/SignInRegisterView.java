/*
 * Callbacks through which a presenter reports sign-in, OTP verification and registration outcomes
 * to the screen. Each request has success, failure and finish callbacks, and the onEmpty methods
 * and onSuccessValidation report the results of input checks.
 */
package com.share.binayat.BottomSheets.SigninAndRegister.View;

import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface SignInRegisterView {
    void onSignInSuccessResult(ResponseObject responseObject, User user, boolean isRegistered);

    void onSignInFailedResult(String msg);

    void onSignInFinishRequest();

    void onVerifySuccessResult(ResponseObject responseObject, User user, boolean isRegistered);

    void onVerifyFailedResult(String msg);

    void onVerifyFinishRequest();

    void onRegisterSuccessResult(ResponseObject responseObject, User user);

    void onRegisterFailedResult(String msg);

    void onRegisterFinishRequest();

    void onEmptyMobile();

    void onEmptyCode();

    void onEmptyName();

    void onSuccessValidation();
}
