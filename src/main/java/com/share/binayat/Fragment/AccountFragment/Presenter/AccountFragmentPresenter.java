/*
 * Connects the account screen to the network layer. Each public method starts one request through
 * a new ApiMethods built with the activity and false, then turns the UniversalCallBack into calls
 * on AccountFragmentView. A successful response goes to that request's success method on the view.
 * A failed response and onFailure both go to one failure method, with a message. The presenter
 * keeps no request state, so calling a method twice sends two separate requests. Logout also
 * clears the local database through the DBUtilities created in the constructor, before the view is
 * told.
 */
package com.share.binayat.Fragment.AccountFragment.Presenter;

import android.app.Activity;

import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Fragment.AccountFragment.View.AccountFragmentView;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class AccountFragmentPresenter {

    private Activity mActivity;
    private AccountFragmentView view;
    /**
     * Created on the activity in the constructor and used only by logout, which calls deleteAll on
     * it.
     */
    private DBUtilities dbUtilities;


    public AccountFragmentPresenter(Activity mActivity, AccountFragmentView view){
        this.view = view;
        this.mActivity = mActivity;
        dbUtilities = new DBUtilities(mActivity);
    }

    /**
     * On success the response data is cast to User, so this request's response must carry a User
     * or the cast throws ClassCastException; a null data value passes through to the view as null.
     */
    public void getProfileData(){
        new ApiMethods(mActivity, false).jsonGetProfile(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    view.onProfileResult(result, (User) result.getData());
                }else {
                    view.onProfileFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onProfileFailedResult(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishProfileRequest();
            }
        });
    }

    public void jsonLogout(){
        new ApiMethods(mActivity, false).jsonLogout(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    // Local rows are deleted only after the server confirms logout, so a failed or
                    // rejected logout leaves them in place.
                    dbUtilities.deleteAll();
                    view.onLogoutSuccessRequest();
                }else {
                    view.onLogoutFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onLogoutFailedResult(msg);
            }

            @Override
            public void onFinish() {
                // Logout reuses the profile finish hook, so this call alone does not tell the view
                // which request finished.
                view.onFinishProfileRequest();
            }
        });
    }

    /**
     * Sends the chosen language code. onFinish is empty, so no completion hook reaches the view
     * for this request.
     */
    public void jsonUpdateLanguage(String lang){
        new ApiMethods(mActivity, false).jsonUpdateLanguage(lang, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    view.onFinishSuccessRequest(result.getMessage());
                }else {
                    view.onFinishLangFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onFinishLangFailedResult(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The value is sent as given; the fragment passes 1 for on and 0 for off. Failures reuse the
     * language failure hook, so the view reports both kinds of error the same way.
     */
    public void jsonUpdateNotifications(int notification){
        new ApiMethods(mActivity, false).jsonUpdateNotification(notification, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    view.onFinishSuccessRequest(result.getMessage());
                }else {
                    view.onFinishLangFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onFinishLangFailedResult(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
