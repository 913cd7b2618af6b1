/*
 * Fetches one page of favorite branches through ApiMethods and reports to a WishListActivityView.
 * Successful responses deliver the data cast to a list of Branch, while failed responses and
 * failures deliver a message. The finish hook passes back the loadmore flag unchanged, so the view
 * can tell a first-page load from an appended page.
 */
package com.share.binayat.Activities.WishlistActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.WishlistActivity.View.WishListActivityView;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class WishLisActivityPresenter {
    private WishListActivityView view;
    private Activity mActivity;

    public WishLisActivityPresenter(Activity activity, WishListActivityView view) {
        this.view = view;
        this.mActivity = activity;

    }

    /**
     * page is sent to jsonGetFavorites as given. The presenter keeps no paging state, and loadmore
     * is only echoed back to onFinishFavoriteRequest.
     */
    public void jsonFavorites(int page, boolean loadmore) {
        new ApiMethods(mActivity, false).jsonGetFavorites(page, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onFavoriteResult(result, (ArrayList<Branch>) result.getData());
                } else {
                    view.onFavoriteResultFailed(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {

                view.onFavoriteResultFailed(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishFavoriteRequest(loadmore);
            }
        });
    }


}
