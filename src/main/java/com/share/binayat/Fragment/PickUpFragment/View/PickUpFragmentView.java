/*
 * Callbacks PickUpFragmentPresenter uses to hand back order-list pages, re-order results and the
 * end of each request; onReOrderFilledToDB signals that the re-ordered items are stored in the
 * cart.
 */
package com.share.binayat.Fragment.PickUpFragment.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Orders;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface PickUpFragmentView {
    void onSuccessResult(ResponseObject responseObject, ArrayList<Orders> orderList, int type);

    void onFailedResult(String msg);

    void onFinishRequest(boolean isLoadingMore);

    //reorder
    void onReOrderSuccessResult(ResponseObject responseObject, ArrayList<CommodityDetails> commodityDetails, Branch branch);

    void onReOrderFailedResult(String msg);

    void onReOrderFinishRequest();

    void onReOrderFilledToDB();
}
