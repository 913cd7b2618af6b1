/*
 * Callbacks the rating presenter uses to report validation errors, request results and the end of
 * a request.
 */
package com.share.binayat.Activities.RatingOrderActivity.View;

import com.share.binayat.NetworkUtility.ResponseObject;

public interface RateOrderView {
    void onSuccessResult(ResponseObject responseObject);

    void onFailedResult(String msg);

    void onFinishRequest();

    void onEmptyComment();

    void onEmptyRating();
}
