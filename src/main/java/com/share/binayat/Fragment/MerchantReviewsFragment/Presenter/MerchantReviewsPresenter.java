/*
 * Requests one branch's reviews through ApiMethods and turns the callback into calls on the
 * MerchantReviewsView it was built with. A successful response goes to onBranchResult, an
 * unsuccessful response or a transport failure goes to onBranchResultFailed with its message, and
 * onFinish is forwarded as onFinishBranchRequest.
 */
package com.share.binayat.Fragment.MerchantReviewsFragment.Presenter;

import android.app.Activity;

import com.share.binayat.Fragment.MerchantReviewsFragment.View.MerchantReviewsView;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class MerchantReviewsPresenter {
    //general
    private Activity mActivity;
    private MerchantReviewsView view;

    //ini the constructor
    public MerchantReviewsPresenter(Activity mActivity, MerchantReviewsView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * A new ApiMethods is made for each call, and the presenter keeps nothing about the request;
     * the view is the only place results go.
     */
    public void getBranchesReviews(int branchId) {
        new ApiMethods(mActivity, true).jsonGetBranchReviews(branchId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The payload is cast to BranchDetails without a check, so a success response
                    // must carry that type.
                    view.onBranchResult(result, (BranchDetails) result.getData());
                } else {
                    view.onBranchResultFailed(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onBranchResultFailed(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishBranchRequest();
            }
        });
    }
}
