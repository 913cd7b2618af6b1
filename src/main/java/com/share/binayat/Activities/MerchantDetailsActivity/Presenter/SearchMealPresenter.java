/*
 * Runs paged commodity searches for one branch and records cart changes in the local database for
 * SearchMealView. Search results arrive as success or failure and are always followed by
 * onRequestFinish. That call carries the caller's isLoadingMore flag, so the view knows whether to
 * remove its load-more placeholder.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.MerchantDetailsActivity.View.SearchMealView;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Commodity;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class SearchMealPresenter {

    private SearchMealView view;
    private Activity mActivity;
    private DBUtilities dbUtilities;

    public SearchMealPresenter(Activity mActivity, SearchMealView view) {
        this.view = view;
        this.mActivity = mActivity;
        dbUtilities = new DBUtilities(mActivity);
    }

    /**
     * isLoadingMore is not sent to the API. It is captured only so onFinish can hand it back to
     * the view.
     */
    public void getSearchCommodities(boolean isLoadingMore,int page,int branchId,String key) {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonSearchCommodities(page, branchId, key, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // On success the response data is cast to a list of commodities without a type
                    // check.
                    view.onSuccessResult(responseObject, (ArrayList<Commodity>) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object responseObject, String errorMessage) {
                view.onFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish(isLoadingMore);
            }
        });
    }

    public void insertItemToDB(Commodity commodity) {
        dbUtilities.insertCommodity(commodity);
        // Insert and update both report true, which the view shows as added to cart; only delete
        // reports false.
        view.onItemToDB(true);
    }

    public void updateItemToDB(Commodity commodity) {
        dbUtilities.updateCommodity(commodity);
        view.onItemToDB(true);
    }

    public void deleteItemFromDB(Commodity commodity) {
        dbUtilities.deleteCommodity(commodity);
        view.onItemToDB(false);
    }
}
