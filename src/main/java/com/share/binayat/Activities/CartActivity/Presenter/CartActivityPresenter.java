/*
 * Connects the cart screen to the local cart database and the coupon API. List, delete and update
 * calls go to DBUtilities and then notify the CartActivityView. Coupon codes go through
 * checkCodeCoupon, which stops null or empty codes before an ApiMethods request; the callback
 * sends either the Coupon or a failure message back to the view.
 */
package com.share.binayat.Activities.CartActivity.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.Activities.CartActivity.View.CartActivityView;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.Coupon;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class CartActivityPresenter {

    private CartActivityView view;
    private Activity mActivity;
    private DBUtilities dbUtilities;

    public CartActivityPresenter(Activity activity, CartActivityView view) {
        this.view = view;
        this.mActivity = activity;
        dbUtilities = new DBUtilities(activity);
    }


    public void getAllDeals() {
        view.onGetDataFromDB(dbUtilities.getAllCommodities());
    }


    /**
     * The position is not used for the database; it only tells the view which row to remove.
     */
    public void deleteItem(int position, Commodity commodity) {
        dbUtilities.deleteCommodity(commodity);
        view.onDeleteItemFromDB(position);
    }


    public void updateItem(Commodity commodity) {
        dbUtilities.updateCommodity(commodity);
        view.onUpdateItemFromDB();
    }


    public void checkCodeCoupon(int branchId, String code) {
        if (!Strings.isNullOrEmpty(code))
            checkCoupon(branchId, code);
        else
            view.onEmptyCouponCode();
    }


    /**
     * Being public, this can be called directly and skip the empty-code check in checkCodeCoupon.
     */
    public void checkCoupon(int branchId, String code) {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonCheckCoupon(branchId, code, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The payload is cast to Coupon, so a successful result carrying other data
                    // throws ClassCastException.
                    view.onSuccessCouponResponse(result, (Coupon) result.getData());
                } else {
                    view.onFailCouponResponse(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String message) {
                // Server rejections and transport failures both end here, so the view gets only
                // the message to tell them apart.
                view.onFailCouponResponse(message);
            }

            // Nothing runs after either outcome, so any loading state must be cleared in the
            // view's success or failure handlers.
            @Override
            public void onFinish() {

            }
        });
    }


}
