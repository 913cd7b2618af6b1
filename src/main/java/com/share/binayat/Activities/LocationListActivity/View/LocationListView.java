/*
 * Callbacks through which the presenter reports results. List fetches end in success or failure
 * plus a finish call, and deletes report success with the row position or a failure message.
 */
package com.share.binayat.Activities.LocationListActivity.View;

import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface LocationListView {
    void onSuccessResult(ResponseObject responseObject, ArrayList<MyAddress> items);
    void onFailedResult(String msg);
    void onFinishRequest();
    void onSuccessDeleteResult(ResponseObject responseObject, int position);
    void onFailedDeleteResult(String msg);

}
