/*
 * Callbacks that PickupDetailsActivity implements for its presenter. One group of methods serves
 * the order details and cancel requests and shares a failure method and a finish method. A second
 * group serves reorder: the server result, the failure, the finish, and the notice that the items
 * were written to the cart.
 */
package com.share.binayat.Activities.PickupDetailsActivity.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface PickUpDetailsView {
    void onSuccessResult(ResponseObject responseObject, Orders item);

    void onFailedResult(String msg);

    void onFinishRequest();

    void onReOrderSuccessResult(ResponseObject responseObject, ArrayList<CommodityDetails> mealsDetail, Branch branch);

    void onReOrderFailedResult(String msg);

    void onReOrderFinishRequest();

    void onSuccessCancelResult(ResponseObject responseObject, Orders item);

    void onReOrderFilledToDB();
}
