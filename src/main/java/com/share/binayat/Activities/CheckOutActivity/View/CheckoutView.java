/*
 * Callbacks that the checkout presenter uses: the cart item list, the totals preview or its error,
 * an empty-cart notice, and success or failure for placing an order and for confirming payment,
 * where each success carries an Orders object.
 */
package com.share.binayat.Activities.CheckOutActivity.View;

import com.share.binayat.Models.CartTotal;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.List;

public interface CheckoutView {
    void onGetDataFromDB(List<Commodity> foods);
    void onSuccessResponse(ResponseObject responseObject, CartTotal responseItem);
    void onFailResponse(String msg);
    void onEmptyDB();
    void onCheckoutSuccessResponse(ResponseObject responseObject, Orders responseItem);
    void onCheckoutFailResponse(String msg);
    void onConfirmOrderSuccessResponse(ResponseObject responseObject, Orders responseItem);
    void onConfirmOrderFailResponse(String msg);
}
