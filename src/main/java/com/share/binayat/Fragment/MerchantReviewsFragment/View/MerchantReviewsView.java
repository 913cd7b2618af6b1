/*
 * Callbacks through which MerchantReviewsPresenter hands a branch-reviews request's success,
 * failure and completion to the screen.
 */
package com.share.binayat.Fragment.MerchantReviewsFragment.View;

import com.share.binayat.Models.BranchDetails;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface MerchantReviewsView {
    void onBranchResult(ResponseObject responseObject, BranchDetails branchDetails);

    void onBranchResultFailed(String msg);

    void onFinishBranchRequest();
}
