/*
 * Loads home data and paged branch lists through ApiMethods and passes the outcomes to
 * HomeFragmentView. On success the response data is cast to Home or to a raw ArrayList. For each
 * request, a failed response and onFailure share one failure method. The branch request passes its
 * category id and loading-more flag on to the view, so each result can be matched to its list and
 * mode.
 */
package com.share.binayat.Fragment.HomeFragment.Presenter;

import android.app.Activity;

import com.share.binayat.Fragment.HomeFragment.View.HomeFragmentView;
import com.share.binayat.Models.Home;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class HomeFragmentPresenter {

    private Activity mActivity;
    private HomeFragmentView view;

    public HomeFragmentPresenter(Activity mActivity, HomeFragmentView view){
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getHomeData(){
        new ApiMethods(mActivity, false).jsonGetHome(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    // This request's response data must be a Home, or the cast throws.
                    view.OnHomeResult(result, (Home) result.getData());
                }else {
                    view.OnHomeResultFailed(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.OnHomeResultFailed(msg);
            }

            @Override
            public void onFinish() {
                view.onFinishHomeRequest();
            }
        });
    }

    /**
     * Public entry point; it passes every argument unchanged to getBranchesMain.
     */
    public void getBranches(boolean isLoadingMore, int page, int catId, int subCat, String filter, String
            search){
        getBranchesMain(isLoadingMore, page, catId, subCat, filter, search);
    }

    private void getBranchesMain(boolean isLoadingMore, int page, int catId, int subCat, String filter, String search){
        new ApiMethods(mActivity, false).jsonGetBranches(page, catId, subCat, filter, search ,new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()){
                    // The list is passed as a raw type with no element check. catId is passed back
                    // so the view can match the result to the category it requested.
                    view.onBranchResult(result, (ArrayList) result.getData(), catId);
                }else {
                    view.onBranchResultFailed(result.getMessage());
                }
            }

            @Override
            public void onFailure(Object result, String msg) {
                view.onBranchResultFailed(msg);
            }

            @Override
            public void onFinish() {
                // isLoadingMore is captured when the call is made and returned on finish, so the
                // view learns whether this call was marked as loading more.
                view.onFinishBranchRequest(isLoadingMore);
            }
        });
    }


}
