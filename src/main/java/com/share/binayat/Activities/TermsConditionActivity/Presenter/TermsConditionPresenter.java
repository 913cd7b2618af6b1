/*
 * Loads the terms and conditions through ApiMethods and reports to a TermsConditionView. It
 * unwraps the payload itself and passes only the content string on success. Failed responses and
 * failures both reach onFailedResult with a message, and the finish hook reaches onFinishRequest.
 */
package com.share.binayat.Activities.TermsConditionActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.TermsConditionActivity.View.TermsConditionView;
import com.share.binayat.Models.TermsCondition;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class TermsConditionPresenter {
    private TermsConditionView view;
    private Activity mActivity;

    public TermsConditionPresenter(Activity activity, TermsConditionView view) {
        this.view = view;
        this.mActivity = activity;

    }

    public void getTermData(){
        new ApiMethods(mActivity,true).jsonGetTermsCondition(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    // A successful result must carry a non-null TermsCondition, since the cast and
                    // the getContent call both run before the view sees anything.
                    view.onSuccessResult(result,((TermsCondition)result.getData()).getContent());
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
