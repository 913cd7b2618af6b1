/*
 * Fetches one page of notifications through ApiMethods and forwards the outcome to the view. A
 * successful result passes its data, cast to a raw ArrayList, to onSuccessResult; an unsuccessful
 * result or a transport failure passes a message to onFailedResult. onFinish hands back the
 * caller's isLoadingMore flag, so the view can tell a first load from a further page.
 */
package com.share.binayat.Activities.NotificationActivity.Presenter;

import android.app.Activity;

import com.share.binayat.Activities.NotificationActivity.View.NotificationActivityView;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class NotificationActivityPresenter {
    private NotificationActivityView view;
    private Activity mActivity;

    public NotificationActivityPresenter(Activity mActivity, NotificationActivityView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getMyNotifications(int page, boolean isLoadingMore) {
        new ApiMethods(mActivity, false).jsonGetMyNotification(page, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject result) {
                if (result.isSuccess()) {
                    view.onSuccessResult(result, (ArrayList) result.getData());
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
                view.onFinishRequest(isLoadingMore);
            }
        });
    }
}
