/*
 * Connects the location list screen to the network layer. Each method starts one ApiMethods
 * request and turns its callback into calls on the LocationListView. A successful response goes to
 * the view's success method. A response flagged unsuccessful and a transport failure both reach
 * the same failure method with a message.
 */
package com.share.binayat.Activities.LocationListActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.LocationListActivity.View.LocationListView;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class LocationListPresenter {
    private LocationListView view;
    private Activity mActivity;

    public LocationListPresenter(Activity mActivity, LocationListView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getMyLocations() {
        new ApiMethods(mActivity, false).jsonGetMyLocations(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The response data is cast unchecked to a list of addresses. The onFinish
                    // callback below hands over to onFinishRequest so the view can drop its
                    // loading state.
                    view.onSuccessResult(result, (ArrayList<MyAddress>) result.getData());
                } else
                    view.onFailedResult(result.getMessage());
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

    /**
     * The position is not sent to the server. It is carried through the callback so the view can
     * remove the matching row after a successful delete. onFinish is empty here, so deletes never
     * reach onFinishRequest.
     */
    public void deleteMyLocations(int id, int position) {
        new ApiMethods(mActivity, true).jsonDeleteMyLocations(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onSuccessDeleteResult(result, position);
                } else
                    view.onFailedDeleteResult(result.getMessage());
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onFailedDeleteResult(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
