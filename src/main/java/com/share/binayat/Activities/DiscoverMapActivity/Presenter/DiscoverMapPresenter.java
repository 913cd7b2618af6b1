/*
 * Fetches branches for the map screen and routes the outcome to DiscoverMapView. A successful
 * response delivers its data as a branch list, while a rejected response or a transport failure
 * delivers a message. onFinish is forwarded so the view can end its loading state.
 */
package com.share.binayat.Activities.DiscoverMapActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.DiscoverMapActivity.View.DiscoverMapView;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class DiscoverMapPresenter {

    private DiscoverMapView view;
    private Activity mActivity;

    public DiscoverMapPresenter(Activity mActivity, DiscoverMapView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getBranchesMap() {
        new ApiMethods(mActivity, false).jsonGetBranchesForMap(100, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The payload is cast without a check, so its elements are assumed to be
                    // Branch objects.
                    view.onSuccessResult(result, (ArrayList<Branch>) result.getData());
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
                view.onRequestFinish();
            }
        });
    }
}
