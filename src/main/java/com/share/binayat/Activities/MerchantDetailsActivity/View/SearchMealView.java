/*
 * Callbacks a view implements for a commodity search: the result list, a failure message, the
 * request's end flagged as load-more or not, and a boolean insert outcome.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.View;

import com.share.binayat.Models.Commodity;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface SearchMealView {
    void onSuccessResult(ResponseObject result, ArrayList<Commodity> commodities);
    void onFailedResult(String message);
    void onRequestFinish(boolean isLoadMore);
    void onItemToDB(boolean isInsert);
}
