/*
 * Fetches one page of branches from the server for a search and hands the result to a
 * SearchResultView. The isMore flag is not sent to the server. It is passed back through
 * onFinishBranchRequest so the view can tell a load-more request from a fresh one.
 */
package com.share.binayat.Activities.SearchResultActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.SearchResultActivity.View.SearchResultView;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class SearchResultPresenter {
    private SearchResultView view;
    private Activity mActivity;

    public SearchResultPresenter(Activity mActivity, SearchResultView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getBranchesMain(boolean isMore, int page, String category, String sort) {
        ApiMethods api = new ApiMethods(mActivity, false);
        // The argument order here differs from this method's own: sort is passed before category.
        api.jsonGetBranches(page, 0, 0, sort, category, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    // The unchecked cast expects the response data to be a list of Branch, and
                    // other data fails with ClassCastException here or when the view reads it.
                    view.onBranchResult(result, (ArrayList<Branch>) result.getData());
                } else {
                    view.onBranchResultFailed(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onBranchResultFailed(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishBranchRequest(isMore);
            }
        });
    }
}
