/*
 * Callbacks the account presenter uses to report request outcomes to the screen; the profile
 * finish hook is also called when logout finishes.
 */
package com.share.binayat.Fragment.AccountFragment.View;

import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface AccountFragmentView {

    void onProfileResult(ResponseObject responseObject, User user);

    void onProfileFailedResult(String msg);

    void onFinishProfileRequest();

    void onLogoutFailedResult(String msg);

    void onLogoutSuccessRequest();

    void onFinishSuccessRequest(String msg);

    void onFinishLangFailedResult(String msg);

}
