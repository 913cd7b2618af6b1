/*
 * Receives Firebase Cloud Messaging pushes and, for those carrying a notification part, posts a
 * system notification. Tapping it opens the pickup details screen for order-status types or the
 * notification list otherwise. The order id from the data payload travels in a Bundle under
 * BUNDLE_EXTRA.
 */
package com.share.binayat.Utilities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.share.binayat.Activities.NotificationActivity.View.NotificationActivity;
import com.share.binayat.Activities.PickupDetailsActivity.View.PickupDetailsActivity;
import com.share.binayat.R;

import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Keys read from the push data map.
     */
    private static final String CHECK_ORDER_ID = "id";
    private static final String CHECK_NOTIFICATION_TYPE = "type";
    private PreferenceClass preferenceClass;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages are just logged; handleNow only writes a log line.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow();
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification());
        }

        // A notification is posted only when the message has a notification part; its body becomes
        // the text and the data map supplies title, type and id.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged here.
        Log.d(TAG, "Refreshed token: " + token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendNotification(String messageBody, Map<String, String> data) {

        preferenceClass = new PreferenceClass(this);

        Bundle bundle = new Bundle();
        // An absent or empty id leaves the bundle empty; e.g. id "42" stores ITEM_ID 42, while a
        // non-numeric id makes parseInt throw NumberFormatException.
        if (!Strings.isNullOrEmpty(data.get(CHECK_ORDER_ID))){
            bundle.putInt(Constants.ITEM_ID, Integer.parseInt(Objects.requireNonNull(data.get(CHECK_ORDER_ID))));
        }

        Intent intent;
        // A missing "type" entry throws NullPointerException here, so every payload reaching this
        // point needs one.
        switch (Objects.requireNonNull(data.get(CHECK_NOTIFICATION_TYPE))) {
            case Constants.NOTI_ACCEPT_ORDER:
            case Constants.NOTI_CANCEL_ORDER:
            case Constants.NOTI_COMPLETE_ORDER:
            // The four order-status types open PickupDetailsActivity; anything else, such as
            // AddNewBalance or UsersNotification, opens NotificationActivity.
            case Constants.NOTI_READY_ORDER:
                intent = new Intent(this, PickupDetailsActivity.class);
                break;
            default:
                intent = new Intent(this, NotificationActivity.class);
                break;
        }
        intent.putExtra(Constants.BUNDLE_EXTRA, bundle);
        // Starts the target in a fresh task, clearing any activities already in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this intent be sent only once; FLAG_UPDATE_CURRENT gives it this
        // push's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // The builder and the channel created below must use this same id, or on Android O and
        // later the notification is not shown.
        String channelId = "some_channel_id";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(data.get("title"))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its settings, so this
            // runs safely on every push.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            // The fixed id 123 means each new notification replaces the one already shown instead
            // of stacking.
            notificationManagerCompat.notify(123, notificationBuilder.build());
        } else {
            notificationManagerCompat.notify(123, notificationBuilder.build());
        }
    }

}
