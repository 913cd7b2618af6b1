/*
 * Callbacks through which the support presenter reports a loaded Support, an error message, and
 * the end of the request.
 */
package com.share.binayat.Activities.SupportActivity.View;

import com.share.binayat.Models.Support;
import com.share.binayat.NetworkUtility.ResponseObject;

public interface SupportActivityView {
    void onSuccessResult(ResponseObject responseObject, Support item);
    void onFailedResult(String msg);
    void onFinishRequest();
}
