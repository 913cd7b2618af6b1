/*
 * Callbacks a view implements for a favorite request: the result with its branch, a failure
 * message, and the request's end.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface MerchantInfoView {
    void onFavoriteResult(ResponseObject result, Branch branch);
    void onFavoriteResultFailed(String message);
    void onFinishFavoriteRequest();
}
