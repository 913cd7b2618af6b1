/*
 * Backs the orders screen: it fetches a page of the user's orders, asks the server to re-order a
 * past order, and copies the re-ordered items into the local cart through DBUtilities. Each
 * network method builds its own ApiMethods and reports through PickUpFragmentView. The arguments a
 * caller passes (type, isLoadingMore, branch) are captured by the callback and handed back
 * unchanged, so the view can tell which request answered. A re-order runs in order: sendReOrder,
 * then the view's onReOrderSuccessResult, then reOrderAddToCart, which ends in
 * onReOrderFilledToDB.
 */
package com.share.binayat.Fragment.PickUpFragment.Presenter;

import android.app.Activity;

import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Fragment.PickUpFragment.View.PickUpFragmentView;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class PickUpFragmentPresenter {
    //general
    private Activity mActivity;
    private PickUpFragmentView view;
    /**
     * Created once per presenter from the same activity and used only by reOrderAddToCart.
     */
    private DBUtilities dbUtilities;

    //ini the constructor
    public PickUpFragmentPresenter(Activity mActivity, PickUpFragmentView view) {
        this.view = view;
        this.mActivity = mActivity;
        this.dbUtilities = new DBUtilities(mActivity);
    }

    public void getOrders(boolean isLoadingMore, int page, int type, String search) {
        new ApiMethods(mActivity, false).jsonGetMyOrders(page, type, search, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The data is cast unchecked to a list of Orders; type is the value that was
                    // sent, not one read from the response.
                    view.onSuccessResult(result, (ArrayList<Orders>) result.getData(), type);
                } else {
                    view.onFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onFailedResult(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest(isLoadingMore);
            }
        });
    }

    /**
     * branch is not sent to the server; it rides along to onReOrderSuccessResult so the cart items
     * can be tied to it later.
     */
    public void sendReOrder(int orderId, Branch branch) {
        new ApiMethods(mActivity, false).jsonReOrder(orderId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onReOrderSuccessResult(result, (ArrayList<CommodityDetails>) result.getData(), branch);
                } else {
                    view.onReOrderFailedResult(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onReOrderFailedResult(msg);
            }

            @Override
            public void onFinish() {
                view.onReOrderFinishRequest();
            }
        });
    }

    /**
     * Each returned item becomes one cart row with quantity 1 and merchant set to branch; an empty
     * list inserts nothing but still reports onReOrderFilledToDB.
     */
    public void reOrderAddToCart(ArrayList<CommodityDetails> commodityDetails, Branch branch) {
        for (int i = 0; i < commodityDetails.size(); i++) {
            CommodityDetails commodityDetail = commodityDetails.get(i);
            Commodity cartItem = new Commodity();
            cartItem.setMerchant(branch);
            cartItem.setQuantity(1);
            cartItem.setTypes(commodityDetail.getType());
            cartItem.setImage(commodityDetail.getImage());
            cartItem.setName(commodityDetail.getName());
            cartItem.setId(commodityDetail.getId());
            dbUtilities.insertCommodity(cartItem);
        }
        // Once, after every item is in the cart.
        view.onReOrderFilledToDB();
    }
}
