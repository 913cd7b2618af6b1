/*
 * Callbacks MerchantInfoDetailsPresenter uses to deliver branch details, a failure message, and
 * the end of the request.
 */
package com.share.binayat.Fragment.MerchantDetailFragment.View;

import com.share.binayat.Models.BranchDetails;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface MerchantInfoDetailsView {
    void  onBranchResult(ResponseObject response, BranchDetails merchantInfo);
    void onBranchResultFailed(String msg);
    void onFinishBranchRequest();

}
