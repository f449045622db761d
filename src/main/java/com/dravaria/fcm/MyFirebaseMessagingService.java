/*
 * Receives push messages, pulls a title, body, type and object id out of the notification payload
 * and the data map, and decides whether to broadcast inside the app, post a system notification,
 * or both. onMessageReceived does the parsing and routing and then hands off to showNotification.
 * showNotification picks a channel by type and builds a notification whose tap opens
 * DashboardActivity with every data entry as an extra. onNewToken stores each refreshed token in
 * shared preferences and, when a user is stored, asks UserCaller to register the device. Incoming
 * video calls use their own channel and a fixed notification id, so only one call alert exists at
 * a time.
 */
package com.dravaria.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dravaria.customer.R;
import com.dravaria.BaseApiListener;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.application.AppController;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.models.UserData;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The data map is read once here and reused for type, object id, text fallbacks and the
        // tap extras.
        Map<String, String> data = remoteMessage.getData();
        LogHelper.log("NOTIFICATIONTEST", "DATA => " + data.toString());

        // type and objectId default to an empty string, so the equalsIgnoreCase checks below still
        // work when the key is absent.
        String type = "";
        if (data.containsKey("type")) {
            type = data.get("type");
        }
        String objectId = "";
        if (data.containsKey("objectId")) {
            objectId = data.get("objectId");
        }

        String title = "";
        String message = "";

        // The notification payload is read first: a null title falls back to the app name, and a
        // blank body leaves message empty.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : getString(R.string.app_name);
            if (!StringHelper.isBlank(remoteMessage.getNotification().getBody()))
                message = remoteMessage.getNotification().getBody();
        }

        // When getData() is non-null this block runs after the notification block and replaces the
        // title when the data has a "title" key; otherwise an empty title falls back to the app
        // name. The body is replaced only when the data carries a non-blank "body".
        if (remoteMessage.getData() != null) {
            title = remoteMessage.getData().get("title") != null ? remoteMessage.getData().get("title") : (StringHelper.isBlank(title) ? getString(R.string.app_name) : title);
            if (!StringHelper.isBlank(remoteMessage.getData().get("body")))
                message = remoteMessage.getData().get("body");
        }

        if (StringHelper.isBlank(message) && data.containsKey("body")) {
            message = data.get("body");
        }

        // This is the last fallback: a "message" data key supplies the text when neither payload
        // had a body.
        if (StringHelper.isBlank(message) && data.containsKey("message")) {
            message = data.get("message");
        }

        // Messages with no text are dropped entirely, with no broadcast and no notification, even
        // for block or call types.
        if (StringHelper.isBlank(message))
            return;

        // In the background every message that has text becomes a notification; only the
        // foreground path branches on type.
        if (AppController.isInForeground) {
            // A block event is only broadcast as "user_blocked", carrying the user id and the
            // message as the reason; no notification is posted.
            if (type.equalsIgnoreCase("block_user")) {
                Intent intent = new Intent();
                intent.setAction("user_blocked");
                intent.putExtra("ARG_USER_ID", objectId);
                intent.putExtra(Tags.reason, message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else if (type.equalsIgnoreCase("referral_register") || type.equalsIgnoreCase("referral_wallet") || type.equalsIgnoreCase("referral_booking_complete")) {
                // Referral events both tell in-app listeners through REFERRAL_UPDATE, which
                // carries only the type, and post a notification.
                Intent intent = new Intent();
                intent.setAction("REFERRAL_UPDATE");
                intent.putExtra("ARG_NOTIF_TYPE", type);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                showNotification(this, title, message, type, data);
            } else if (type.equalsIgnoreCase("incomingVideoCall")) {
                // incoming calls are not shown as a notification while the app is in the foreground
            } else {
                showNotification(this, title, message, type, data);
            }
        } else {
            showNotification(this, title, message, type, data);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        if (!StringHelper.isBlank(token)) {
            // The token is persisted before the user check, so it is kept even when nobody is
            // stored yet.
            SharedPreferenceHelper.saveString(getApplicationContext(), "FCM_TOKEN", token);
            UserData userData = AppDelegate.getUserData(getApplicationContext());
            if (userData != null) {

                // Registration runs only for a stored user. The listener ignores success and
                // errors, so a failed registration is not retried here.
                if (!StringHelper.isBlank(String.valueOf(userData.getId()))) {
                    BaseApiListener listener = new BaseApiListener() {
                        @Override
                        public void onSuccess(Object baseApiResponseModel) {
                        }

                        @Override
                        public void onError(int failureCode, String message) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    new UserCaller(getApplicationContext(), getClass(), listener).registerDeviceToken(getApplicationContext());
                }
            }
        }
    }

    /**
     * The suppression covers the raw int arguments passed to the builder below.
     */
    @SuppressLint("WrongConstant")
    public void showNotification(Context context, String title, String msg, String type, Map<String, String> data) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The general channel is the default; only incomingVideoCall switches to the call channel.
        String NOTIFICATION_CHANNEL_ID = getString(com.dravaria.customer.R.string.default_notification_channel_id);
        String NOTIFICATION_CHANNEL_NAME = getString(com.dravaria.customer.R.string.notification_channel_name);

        if (type.equalsIgnoreCase("incomingVideoCall")) {
            NOTIFICATION_CHANNEL_ID = getString(com.dravaria.customer.R.string.call_notification_channel_id);
            NOTIFICATION_CHANNEL_NAME = getString(com.dravaria.customer.R.string.call_notification_channel_name);
        }

        NotificationChannel notificationChannel = null;
        // Channels exist only from Android O. Below that, NotificationCompat ignores the channel
        // id. Recreating an existing channel does not change the importance the user has set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder;

        // small icon is a drawable resource id
        builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(2131231376)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(msg))
                .setPriority(1)
                .setDefaults(-1)
                .setColor(ContextCompat.getColor(getApplicationContext(), com.dravaria.customer.R.color.colorAccent))
                .setAutoCancel(true)
                .setVisibility(1);

        // A blank title is skipped, so the notification shows only its text.
        if (!StringHelper.isBlank(title)) {
            builder.setContentTitle(title);
        }
        builder.setContentText(msg);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent resultIntent = new Intent(context, DashboardActivity.class);

        // Every data entry is copied as a string extra, so DashboardActivity receives type,
        // objectId and the rest under their payload keys.
        for (String key : data.keySet()) {
            resultIntent.putExtra(key, data.get(key));
        }

        // Adding the parent stack makes Back from DashboardActivity follow its declared parents
        // instead of leaving the app.
        stackBuilder.addNextIntentWithParentStack(resultIntent);

        PendingIntent resultPendingIntent;
        // From Android S a mutability flag is required. A time-based request code gives each
        // notification built here its own PendingIntent, so each keeps its own extras.
        int requestCode = (int) System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            requestCode,
                            PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                    );
        } else {
            resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            requestCode,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
        }

        builder.setContentIntent(resultPendingIntent);

        // Posting any notification first clears the call notification with id 671. A new call
        // therefore replaces the previous one, and a regular message also removes a call alert.
        notificationManager.cancel(671);

        if (!type.equalsIgnoreCase("incomingVideoCall")) {
            // Non-call notifications get a random id from 65 to 80, since nextInt(16) yields 0 to
            // 15. Several can show at once, and one that draws an id already in use replaces that
            // entry.
            notificationManager.notify(new Random().nextInt(16) + 65, builder.build());
        } else {
            notificationManager.notify(671, builder.build());
        }

    }
}
