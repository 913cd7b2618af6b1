/*
 * Toggles a branch's favorite state for MerchantInfoActivity. The user check in PreferenceClass
 * decides whether to call the API or show the sign-in bottom sheet instead. API outcomes arrive
 * through MerchantInfoView as a result, a failure message, and then a finish call.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.binayat.Activities.MerchantDetailsActivity.View.MerchantInfoView;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;
import com.share.binayat.Utilities.PreferenceClass;

public class MerchantInfoPresenter {
    private MerchantInfoView view;
    private FragmentActivity mActivity;
    private PreferenceClass preferenceClass;

    public MerchantInfoPresenter(FragmentActivity mActivity, MerchantInfoView view) {
        this.view = view;
        this.mActivity = mActivity;
        preferenceClass = new PreferenceClass(mActivity);
    }

    /**
     * A null saved user means no request; the sign-in sheet is shown at once with showNow.
     */
    public void favorite(int id) {
        if (preferenceClass.getUser() != null)
            jsonFavorite(id);
        else
            new SignInAndRegisterBSFragment().showNow(mActivity.getSupportFragmentManager(), "");
    }

    private void jsonFavorite(int merchantId) {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        apiMethods.jsonFavorite(merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // On success the response data is cast to Branch, from which the activity
                    // reads the new favorite flag.
                    view.onFavoriteResult(responseObject, (Branch) responseObject.getData());
                } else {
                    view.onFavoriteResultFailed(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object responseObject, String errorMessage) {
                view.onFavoriteResultFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onFinishFavoriteRequest();
            }
        });
    }
}
