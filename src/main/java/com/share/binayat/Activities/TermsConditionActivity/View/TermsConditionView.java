/*
 * Callbacks through which the terms presenter delivers the terms text, an error message, and the
 * end of the request.
 */
package com.share.binayat.Activities.TermsConditionActivity.View;

import com.share.binayat.NetworkUtility.ResponseObject;

public interface TermsConditionView {
    void onSuccessResult(ResponseObject responseObject, String terms);
    void onFailedResult(String msg);
    void onFinishRequest();
}
