/*
 * Callbacks a view implements for two requests, branch details and favorite, each with result,
 * failure and finish callbacks, plus price-and-count updates on item insert or delete and a
 * delete-all signal.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface MerchantDetailsView {
    void onBranchResult(ResponseObject result, BranchDetails branchDetails);

    void onBranchResultFailed(String message);

    void onFinishBranchRequest();

    void onFavoriteResult(ResponseObject result, Branch branch);

    void onFavoriteResultFailed(String message);

    void onFinishFavoriteRequest();

    void onDeleteItemFromDB(double price, int itemCount);

    void onInsertItemToDB(double price, int itemCount);

    void onDeleteAllItems();
}
