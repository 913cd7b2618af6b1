/*
 * Connects the pickup details screen to the network API and the local cart database. Each of the
 * three requests (order details, cancel, reorder) casts result.getData() to the type its callback
 * needs on success. A non-success result or a failure goes to a failure callback, and onFinish
 * goes to a finish callback. Details and cancel share onFailedResult and onFinishRequest, while
 * reorder has its own trio. After a reorder succeeds, the view calls reOrderAddToCart to write the
 * returned items into the cart through DBUtilities.
 */
package com.share.binayat.Activities.PickupDetailsActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.PickupDetailsActivity.View.PickUpDetailsView;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class PickUpDetailsPresenter {

    private Activity mActivity;
    private PickUpDetailsView view;

    /**
     * Created once per presenter. reOrderAddToCart uses it to write the cart rows.
     */
    private DBUtilities dbUtilities;

    public PickUpDetailsPresenter(Activity mActivity, PickUpDetailsView view) {
        this.view = view;
        this.mActivity = mActivity;
        dbUtilities = new DBUtilities(mActivity);
    }


    public void getOrderDetails(int id) {
        new ApiMethods(mActivity, false).jsonGetOrderDetails(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {

                    // The cast assumes the API method stored an Orders object as the data.
                    view.onSuccessResult(result, (Orders) result.getData());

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

                // Runs after both success and failure, so the view can always hide its progress.
                view.onFinishRequest();
            }
        });
    }

    public void cancelOrder(int id) {

        new ApiMethods(mActivity, true).jsonCancelOrder(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {

                    // On success the cancel gets its own callback, but its failures share
                    // onFailedResult with the details request.
                    view.onSuccessCancelResult(result, (Orders) result.getData());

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

                view.onFinishRequest();
            }
        });
    }

    public void sendReOrder(int id, Branch branch) {

        new ApiMethods(mActivity, true).jsonReOrder(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {

                    // The branch is not sent to the server. It is carried through unchanged so the
                    // view can later pass it to reOrderAddToCart.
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

                // Called after either outcome of the reorder request.
                view.onReOrderFinishRequest();
            }
        });
    }


    /**
     * Each returned commodity goes into the cart with quantity 1 under the given branch; then
     * onReOrderFilledToDB is called once.
     */
    public void reOrderAddToCart(ArrayList<CommodityDetails> mealsDetail, Branch branch) {

        // Each commodity keeps its id, name, image and type from the server details. The quantity
        // is always 1 and the merchant is always the given branch.
        for (int i = 0; i < mealsDetail.size(); i++) {

            CommodityDetails commodityDetails = mealsDetail.get(i);
            Commodity commodity = new Commodity();
            commodity.setMerchant(branch);
            commodity.setQuantity(1);
            commodity.setTypes(commodityDetails.getType());
            commodity.setImage(commodityDetails.getImage());
            commodity.setName(commodityDetails.getName());
            commodity.setId(commodityDetails.getId());

            dbUtilities.insertCommodity(commodity);

        }
        // Also called when the list is empty, in which case nothing is inserted.
        view.onReOrderFilledToDB();

    }

}
