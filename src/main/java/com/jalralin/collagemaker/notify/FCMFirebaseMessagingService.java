/*
 * A Firebase messaging service that turns a message carrying a notification payload into a local
 * notification. onMessageReceived rebuilds the data map from the raw bundle when it is missing and
 * reads msg_type, defaulting to "0". When posting is allowed, it builds a PendingIntent to the
 * topmost tracked activity, or to DummyActivity when none is tracked, with the message type as an
 * extra. Data-only messages are logged and produce nothing. onNewToken only logs; the token is
 * neither stored nor sent anywhere.
 */
package com.jalralin.collagemaker.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.jalralin.collagemaker.activity.DummyActivity;
import com.jalralin.collagemaker.activity.MainActivity;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.ActivityTracker;
import unnamed.Logger3;
import unnamed.MiscUtils;

public final class FCMFirebaseMessagingService extends FirebaseMessagingService {
    public final String logTag = "FCMFirebaseMessagingService";

    @Override
    public final void onNewToken(String token) {
        String logStr = "onNewToken";
        Logger3.log(Log.DEBUG, logTag, logStr);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle bundle = remoteMessage.bundle;
        Map<String, String> dataMap = remoteMessage.data;
        if (dataMap == null) {
            // Keep only the custom string entries, skipping the reserved keys
            dataMap = new ArrayMap<>(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!(key.startsWith("google.")
                            || key.startsWith("gcm."))) {
                        if (!key.equals("from")
                                && !key.equals("message_type")
                                && !key.equals("collapse_key")) {
                            dataMap.put(key, str);
                        }
                    }
                }
            }
            // The filtered map is cached on the message, so the bundle scan runs only while data
            // is still null.
            remoteMessage.data = dataMap;
        }

        // The copy is used for reading and logging: data {msg_type=2} gives type "2", and a
        // message without msg_type is treated as type "0".
        HashMap dataObj = new HashMap(dataMap);
        String type = (String) dataObj.get((Object) "msg_type");
        if (type == null) {
            type = "0";
        }
        final String from = remoteMessage.bundle.getString("from");
        // When the notification fields exist only in the bundle, a Notification object is built
        // from them; without this step nt would be null and nothing would be shown.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle));
        }
        final RemoteMessage.Notification nt = remoteMessage.notification;

        String logStr = "onMessageReceived: " + from + ", dataObj = " + dataObj + ", notification = " + nt;
        Logger3.log(Log.DEBUG, logTag, logStr);

        // Only notification messages reach the posting code; a data-only message ends after the
        // log above.
        if (nt != null) {
            String title = nt.title;
            String body = nt.body;
            String clickAction = nt.clickAction;

            String logStr2 = "onMessageReceived: title = " + title + ", body = " + body;
            Logger3.log(Log.DEBUG, logTag, logStr2);
            int msgType = Integer.parseInt(type);
            // Below API 33 posting needs no runtime permission. From 33 on, POST_NOTIFICATIONS
            // must be granted, otherwise the warning below is logged and nothing is posted.
            if (Build.VERSION.SDK_INT < 33
                    || Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                int size = ActivityTracker.activities.size();
                String logStr3 = "activityCount: " + size;
                Logger3.log(Log.DEBUG, logTag, logStr3);

                // Open the topmost activity if the app is running, otherwise start it fresh
                Intent intent;
                // ActivityTracker.activities is read like a stack whose last entry is the topmost
                // activity, so with [A, B] the tap reopens B's class. MainActivity is used only if
                // the list empties between the two size checks.
                if (size > 0) {
                    Context mContext2 = MiscUtils.getAppContext();
                    Activity topActivity;
                    if (ActivityTracker.activities.size() == 0) {
                        topActivity = null;
                    } else {
                        topActivity = ActivityTracker.activities.get(ActivityTracker.activities.size() - 1);
                    }
                    Class<?> clz = topActivity != null ? topActivity.getClass() : MainActivity.class;
                    intent = new Intent(mContext2, clz);
                } else {
                    Context mContext2 = MiscUtils.getAppContext();
                    intent = new Intent(mContext2, DummyActivity.class);
                }
                // The notification's click action becomes the intent action, which is null when
                // the message sets none.
                intent.setAction(clickAction);

                // NEW_TASK is needed because the intent starts from the application context rather
                // than an activity. CLEAR_TOP removes the activities above an existing instance of
                // the target so that instance comes to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("FROM_NOTIFICATION", true);
                intent.putExtra("EXTRA_KEY_NOTIFY_MSG_TYPE", msgType);
                // The request code changes with the current time, so each notification gets its
                // own PendingIntent and FLAG_UPDATE_CURRENT does not rewrite an earlier one's
                // extras. FLAG_IMMUTABLE is required by the platform on recent API levels.
                PendingIntent pendingIntent = PendingIntent.getActivity(MiscUtils.getAppContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                String channelId = getString(R.string.app_notification_channel);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MiscUtils.getAppContext(), channelId);
                notificationBuilder.setSmallIcon(R.drawable.icon_small_notification);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(body);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                Bitmap largeIcon;
                try {
                    // If decoding the launcher icon fails, the stack trace is printed and the
                    // notification is posted without a large icon.
                    largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                } catch (Throwable th) {
                    th.printStackTrace();
                    largeIcon = null;
                }
                notificationBuilder.setLargeIcon(largeIcon);

                Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationManager notificationManager = (NotificationManager) systemService;
                // The channel is created on every message, using the channel string as both id and
                // name. Creating a channel that already exists does not add a second one.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));

                // The id also comes from the current time, so each new message adds a separate
                // notification instead of replacing the previous one.
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
                return;
            }
            String logStr4 = "sendNotification skipped: notification permission not granted";
            Logger3.log(Log.WARN, logTag, logStr4);
        }
    }
}
