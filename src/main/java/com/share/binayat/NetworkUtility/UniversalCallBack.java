/*
 * Receives a request's parsed response, its completion, or a failure.
 */
package com.share.binayat.NetworkUtility;

public interface UniversalCallBack {
    void onResponse(ResponseObject response);
    void onFinish();
    void onFailure(Object error, String className);
}
