/*
 * Checks a star rating and its comment, then sends the rating to the server through ApiMethods and
 * reports the outcome to a RateOrderView. A zero rating is rejected first. Ratings of 3 or less
 * also need a non-empty comment, while higher ratings are sent with whatever comment is given. The
 * request callback routes success, server-side failure and transport failure to separate view
 * methods, and forwards onFinish as onFinishRequest.
 */
package com.share.binayat.Activities.RatingOrderActivity.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.binayat.Activities.RatingOrderActivity.View.RateOrderView;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

public class RateOrderPresenter {
    private RateOrderView view;
    private Activity mActivity;

    public RateOrderPresenter(Activity mActivity, RateOrderView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Example: rating 2 with an empty comment calls onEmptyComment and sends nothing, while rating
     * 4 with an empty comment is sent.
     */
    public void rateOrder(int orderId, int rateValue, String comment) {
        if (rateValue==0){
            view.onEmptyRating();
        }else if (rateValue <= 3){
            if (Strings.isNullOrEmpty(comment)){
                view.onEmptyComment();
            }else {
                getRateOrder(orderId, rateValue, comment);
            }
        }else {
            getRateOrder(orderId, rateValue, comment);
        }
    }

    private void getRateOrder(int orderId, int rateValue, String comment) {
        ApiMethods api = new ApiMethods(mActivity, true);
        api.jsonRateOrder(orderId, rateValue, comment, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onSuccessResult(result);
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
                view.onFinishRequest();
            }
        });
    }
}
