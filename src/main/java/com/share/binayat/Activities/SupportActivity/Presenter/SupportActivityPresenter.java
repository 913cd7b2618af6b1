/*
 * Fetches support contact data through ApiMethods and hands the outcome to a SupportActivityView.
 * A successful response goes to onSuccessResult with its data cast to Support. A failed response
 * or a failure goes to onFailedResult with a message, and the callback's finish hook calls
 * onFinishRequest.
 */
package com.share.binayat.Activities.SupportActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.SupportActivity.View.SupportActivityView;
import com.share.binayat.Models.Support;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class SupportActivityPresenter {
    private SupportActivityView view;
    private Activity mActivity;

    public SupportActivityPresenter(Activity activity, SupportActivityView view) {
        this.view = view;
        this.mActivity = activity;

    }

    public void getSupportData(){
        new ApiMethods(mActivity,true).jsonGetSupportData(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    // The payload must be a Support or null. A null passes the cast and the view
                    // skips it, while any other type throws ClassCastException here.
                    view.onSuccessResult(result,(Support)result.getData());
                }
                else {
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
}
