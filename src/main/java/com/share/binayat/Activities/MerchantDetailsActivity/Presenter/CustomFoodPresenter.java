/*
 * Loads one commodity's details from the API, computes a line total, and inserts items into the
 * local cart database. Each result is reported through CustomFoodView. A network request reports
 * either success or failure, then always onFinishRequest.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.MerchantDetailsActivity.View.CustomFoodView;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Price;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class CustomFoodPresenter {

    private CustomFoodView view;
    private Activity mActivity;
    private DBUtilities dbUtilities;

    public CustomFoodPresenter(Activity mActivity, CustomFoodView view) {
        this.view = view;
        this.mActivity = mActivity;
        dbUtilities=new DBUtilities(mActivity);
    }

    public void getMealDetails(int id) {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        apiMethods.jsonGetCommodityDetails(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // On success the response data is cast to CommodityDetails.
                    view.onSuccessResult(responseObject, (CommodityDetails) responseObject.getData());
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
                view.onFinishRequest();
            }
        });
    }

    /**
     * Total is count times unit price, and a null price counts as 0. For example, price 2.5 and
     * count 3 give 7.5, while a null price gives 0 for any count.
     */
    public void updateCalculate(Price itemPrice,int count){
        double cost,totalAmount;
        cost = itemPrice != null ? itemPrice.getPrice() : 0;
        totalAmount = count * cost;
        view.onChangeSelectItem(totalAmount);
    }

    /**
     * The view is told after the database write and receives the same item that was stored.
     */
    public void insertItem(Commodity item){
        dbUtilities.insertCommodity(item);
        view.onInsertItemToDB(item);
    }
}
