/*
 * Callbacks through which DiscoverMapPresenter hands the branch request's result, error message
 * and completion back to the map screen.
 */
package com.share.binayat.Activities.DiscoverMapActivity.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface DiscoverMapView {

    void onSuccessResult(ResponseObject responseObject, ArrayList<Branch> data);

    void onFailedResult(String msg);

    void onRequestFinish();
}
