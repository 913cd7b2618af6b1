/*
 * Carries checkout between the cart store, the network and the screen. Every call except
 * confirmPayment reads the cart from DBUtilities, and checkOrder and checkout both stop with
 * onEmptyDB when the cart has no items. Otherwise they fill an OrderRequest with the first item's
 * merchant id as branch and the whole item list. They send it through ApiMethods and route a
 * success or any failure to the matching CheckoutView callback. confirmPayment does the same for a
 * placed order's payment.
 */
package com.share.binayat.Activities.CheckOutActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.CheckOutActivity.View.CheckoutView;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.CartTotal;
import com.share.binayat.Models.OrderRequest;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;
import com.share.binayat.R;

public class CheckOutPresenter {
    private CheckoutView view;
    private Activity mActivity;
    private DBUtilities dbUtilities;

    public CheckOutPresenter(Activity mActivity, CheckoutView view) {
        this.view = view;
        this.mActivity = mActivity;
        dbUtilities = new DBUtilities(mActivity);
    }

    /**
     * Reads the cart synchronously and hands it straight to the view.
     */
    public void getAllDeals() {
        view.onGetDataFromDB(dbUtilities.getAllCommodities());
    }

    public void deleteAllDeals(){
        // Clears the stored cart without any callback to the view.
        dbUtilities.deleteAll();
    }

    /**
     * Asks the server for totals before ordering, using a new request that carries only the
     * coupon, address id, branch and items. A success's data is cast to CartTotal, and both a
     * rejected reply and a network failure end in onFailResponse.
     */
    public void checkOrder(String coupon,int addressId){
        if (dbUtilities.getAllCommodities().size() == 0) {
            view.onEmptyDB();
            return;
        }
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setCoupon(coupon);
        orderRequest.setAddress_id(addressId);
        orderRequest.setBranch_id(dbUtilities.getAllCommodities().get(0).getMerchant().getId());
        orderRequest.setCommodities(dbUtilities.getAllCommodities());
        new ApiMethods(mActivity, true).jsonCheckOrder(orderRequest, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    view.onSuccessResponse(object, (CartTotal) object.getData());
                } else
                    view.onFailResponse(object.getMessage());
            }
            @Override
            public void onFailure(Object object, String msg) {
                view.onFailResponse(msg);
            }
            @Override
            public void onFinish() { }
        });
    }

    /**
     * Places the order with the caller's own request, adding the branch and the items to it; a
     * success's data is cast to Orders.
     */
    public void checkout(OrderRequest orderRequest){
        if (dbUtilities.getAllCommodities().size() == 0) {
            view.onEmptyDB();
            return;
        }
        orderRequest.setCoupon(orderRequest.getCoupon());
        orderRequest.setBranch_id(dbUtilities.getAllCommodities().get(0).getMerchant().getId());
        orderRequest.setCommodities(dbUtilities.getAllCommodities());
        new ApiMethods(mActivity, true).jsonCheckout(orderRequest, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess())
                    view.onCheckoutSuccessResponse(object,(Orders) object.getData());
                else
                    view.onCheckoutFailResponse(object.getMessage());
            }

            @Override
            public void onFailure(Object object, String msg) {
                view.onCheckoutFailResponse(msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Confirms paymentId for orderId and also passes the confirm_payment string to ApiMethods;
     * results go to the confirm-order callbacks.
     */
    public void confirmPayment(int orderId,String paymentId) {
        new ApiMethods(mActivity, true,mActivity.getString(R.string.confirm_payment)).jsonConfirmPayment(orderId,paymentId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    view.onConfirmOrderSuccessResponse(object, (Orders) object.getData());
                } else
                    view.onConfirmOrderFailResponse(object.getMessage());
            }

            @Override
            public void onFailure(Object object, String msg) {
                view.onConfirmOrderFailResponse(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
