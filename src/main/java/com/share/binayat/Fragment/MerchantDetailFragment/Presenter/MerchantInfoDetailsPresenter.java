/*
 * Fetches one branch's details for the merchant detail screen and reports them through
 * MerchantInfoDetailsView. It can also empty the local database behind DBUtilities.
 */
package com.share.binayat.Fragment.MerchantDetailFragment.Presenter;

import android.app.Activity;

import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Fragment.MerchantDetailFragment.View.MerchantInfoDetailsView;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class MerchantInfoDetailsPresenter {
    private MerchantInfoDetailsView view;
    private Activity mActivity;
    private DBUtilities dbUtilities;

    public MerchantInfoDetailsPresenter(Activity mActivity, MerchantInfoDetailsView view ){
        this.view= view;
        this.mActivity = mActivity;
        dbUtilities = new DBUtilities(mActivity);
    }
    public void getBranchesDetails(int branchId){
        // On a successful response the data is cast to BranchDetails. Both unsuccessful responses
        // and call failures reach onBranchResultFailed with a message, and onFinish is forwarded
        // as onFinishBranchRequest.
        new ApiMethods(mActivity, true).jsonGetBranchInfo(branchId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                 if (result.isSuccess()) {
                    view.onBranchResult(result, (BranchDetails) result.getData());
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
                view.onFinishBranchRequest();
            }
        });

    }
    /**
     * Deletes all stored rows through DBUtilities.
     */
    public void deleteAllDB() {
        dbUtilities.deleteAll();
    }

}
