/*
 * Callbacks that the cart presenter uses to report loaded items, the removal of a row at a
 * position, an item update and the outcome of a coupon check.
 */
package com.share.binayat.Activities.CartActivity.View;

import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.Coupon;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.List;

public interface CartActivityView {
    void onGetDataFromDB(List<Commodity> foods);
    void onDeleteItemFromDB(int adapterPosition);
    void onUpdateItemFromDB();
    void onSuccessCouponResponse(ResponseObject responseObject, Coupon code);
    void onFailCouponResponse(String msg);
    void onEmptyCouponCode();
}
