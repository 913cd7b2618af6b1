/*
 * Callbacks that NotificationActivity implements: a page of notifications, a failure message, and
 * the end of each request, where isLoadingMore tells a next-page load from a first-page load.
 */
package com.share.binayat.Activities.NotificationActivity.View;

import com.share.binayat.Models.Notification;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface NotificationActivityView {
    void onSuccessResult(ResponseObject responseObject, ArrayList<Notification> item);

    void onFailedResult(String msg);

    void onFinishRequest(boolean isLoadingMore);
}
