/*
 * Callbacks a view implements for a commodity-details response or failure, the request's end, a
 * changed selection price and a commodity to insert.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.View;

import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface CustomFoodView {
    void onSuccessResult(ResponseObject result, CommodityDetails commodityDetails);
    void onFailedResult(String message);
    void onFinishRequest();
    void onChangeSelectItem(double price);
    void onInsertItemToDB(Commodity commodity);
}
