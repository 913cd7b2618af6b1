/*
 * Callbacks for a page of favorite branches, an error message, and the end of a request, whose
 * flag marks a load-more request.
 */
package com.share.binayat.Activities.WishlistActivity.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface WishListActivityView {
    void onFavoriteResult(ResponseObject responseObject, ArrayList<Branch> branches);
    void onFavoriteResultFailed(String msg);
    void onFinishFavoriteRequest(boolean loadmore);

}
