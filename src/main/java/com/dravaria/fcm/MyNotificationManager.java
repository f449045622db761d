/*
 * Posts and removes a reminder notification for a running video call. The constructor caches the
 * context and the system NotificationManager. showCallNotification makes sure the call channel
 * exists, builds a notification whose tap reopens VidCallActivity, and posts it under the fixed id
 * 1001; cancelCallNotification removes that id. Because the id never changes, repeated calls
 * update a single entry rather than stacking new ones.
 */
package com.dravaria.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dravaria.activity.VidCallActivity;
import com.dravaria.customer.R;

public class MyNotificationManager {
    private Context context;

    private NotificationManager notificationManager;

    public MyNotificationManager(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Does nothing below Android O, where channels do not exist; otherwise registers the call
     * channel with high importance.
     */
    private void createCallChannel() {
        String id = context.getString(R.string.call_notification_channel_id);
        String name = context.getString(R.string.call_notification_channel_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @SuppressLint("WrongConstant")
    public void showCallNotification() {

        createCallChannel();

        // The intent carries no extras, so VidCallActivity is started without any call data from
        // here.
        Intent intent = new Intent(context, VidCallActivity.class);

        PendingIntent pIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every call, and
        // Android S and later require the explicit mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // small icon is a drawable resource id
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.call_notification_channel_id))
                .setSmallIcon(2131231376)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText("please open meet to enter in call again"))
                .setPriority(1)
                .setDefaults(-1)
                .setContentIntent(pIntent)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setAutoCancel(true)
                .setContentTitle("Call Running");

        // 1001 is shared with cancelCallNotification and differs from the 671 used by
        // MyFirebaseMessagingService, so this reminder and a pushed call alert are separate
        // entries.
        notificationManager.notify(1001, builder.build());
    }

    public void cancelCallNotification() {
        notificationManager.cancel(1001);
    }

}
