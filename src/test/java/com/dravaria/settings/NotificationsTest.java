/*
 * Tests in-app and push notifications. activityNotifications has other accounts follow and like
 * through server calls, then reads the notification tab through notification(), which walks the
 * list row by row until a message matches. The push tests build messages with push(), which hands
 * a Bundle to a newly set-up MyFirebaseMessagingService, and then inspect the
 * NotificationManager's shadow. tap() fires a notification's content intent and expects the
 * dashboard to open first and the target screen next. Between pushes, the background test cancels
 * every notification, so get(0) reads the one just posted. callRunningNotice drives
 * MyNotificationManager directly.
 */
package com.dravaria.settings;

import static com.dravaria.AppTestSupport.newAccount;
import static com.dravaria.AppTestSupport.next;
import static com.dravaria.AppTestSupport.signIn;
import static com.dravaria.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.AddScheduleActivity;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.MyRefferalsActivity;
import com.dravaria.activity.PostDetailActivity;
import com.dravaria.activity.ProfileActivity;
import com.dravaria.activity.VidCallActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.fcm.MyFirebaseMessagingService;
import com.dravaria.fcm.MyNotificationManager;
import com.dravaria.ui.recordings.MeetRecordingsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs 44 (activity notifications) and 45 (push messages and their targets). */
@RunWith(AppTestRunner.class)
public class NotificationsTest {

    /**
     * Returns the first row whose message contains text, and throws AssertionError if no row does.
     */
    private static View notification(RecyclerView list, String text) {
        // The list fills asynchronously, so it waits for an adapter with at least one item.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // An off-screen row has no view holder, so each position is scrolled into view and
            // awaited before it is read.
            list.scrollToPosition(i);
            // A final copy of i for the lambda, since i changes each turn.
            int pos = i;
            waitUntil(() -> list.findViewHolderForAdapterPosition(pos) != null);
            View row = list.findViewHolderForAdapterPosition(pos).itemView;
            if (((TextView) row.findViewById(R.id.txtMessage)).getText().toString().contains(text)) return row;
        }
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void activityNotifications() {
        Account me = newAccount("noticed", true);
        Account follower = newAccount("follower", true);
        Account liker = newAccount("liker", true);
        // The new post's id comes from the first entry of data.posts in the reply.
        String post = me.call("post/add", "content", "Morning run").getAsJsonObject("data")
                .getAsJsonArray("posts").get(0).getAsJsonObject().get("id").getAsString();
        follower.call("follow/add", "followUserId", "" + me.id());
        liker.call("like/add-post", "postId", post);
        DashboardActivity dashboard = (DashboardActivity) signIn(me);
        dashboard.binding.navigation.setSelectedItemId(R.id.navigation_notification);
        waitUntil(() -> dashboard.findViewById(R.id.recNotifications) != null);
        RecyclerView list = dashboard.findViewById(R.id.recNotifications);

        // Follow back from the notification.
        TextView follow = notification(list, follower.username + " started following you.").findViewById(R.id.btnFollow);
        // The button starts as follow, because me does not follow the follower yet.
        assertEquals(dashboard.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        // Finds the row again on each check, because the list can rebind rows after the change.
        waitUntil(() -> dashboard.getString(R.string.following).contentEquals(((TextView) notification(list,
                follower.username + " started following you.").findViewById(R.id.btnFollow)).getText()));
        // The server confirms it: user/info for the follower now reports follow as 1.
        assertEquals("1", me.call("user/info", "id", "" + follower.id()).getAsJsonObject("data").get("follow").getAsString());

        // A like opens the post; a follow opens the follower's profile.
        notification(list, liker.username + " liked your post.").performClick();
        Activity detail = next();
        assertTrue(detail instanceof PostDetailActivity);
        notification(list, follower.username + " started following you.").performClick();
        Activity profile = next();
        assertTrue(profile instanceof ProfileActivity);
    }

    /** A message as the push service hands it over: the notification part and the data map. */
    private static void push(String title, String body, String... data) {
        Bundle bundle = new Bundle();
        // The gcm.n keys form the notification part; with a null body they are left out, and the
        // message carries data only.
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        // Reads data as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        // Each call sets up a new service instance.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps the notification: its intent opens the dashboard, which opens the target; returns the target. */
    private static Activity tap(Notification n) throws Exception {
        // send() can throw PendingIntent.CanceledException, which is why the method throws
        // Exception.
        n.contentIntent.send();
        Activity dashboard = next();
        assertTrue(dashboard instanceof DashboardActivity);
        // The dashboard starts the target screen, so the second next() returns it.
        return next();
    }

    @Test
    public void pushMessagesInTheBackground() throws Exception {
        Account me = newAccount("pushed", true);
        Account follower = newAccount("fan", true);
        String post = me.call("post/add", "content", "Hello").getAsJsonObject("data")
                .getAsJsonArray("posts").get(0).getAsJsonObject().get("id").getAsString();
        Activity dashboard = signIn(me);
        // The user leaves the app.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);

        push("Meet", null, "type", "new follower", "objectId", "" + follower.id());
        // A data-only message posts nothing.
        assertEquals(0, shadowOf(notifications()).size());

        push("Meet", "fan started following you", "type", "new follower", "objectId", "" + follower.id());
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("fan started following you", shadowOf(n).getContentText().toString());
        // The channel the notification names must already exist.
        assertNotNull(notifications().getNotificationChannel(n.getChannelId()));
        assertTrue(tap(n) instanceof ProfileActivity);

        // Cleared so that the next get(0) is the newest notification.
        notifications().cancelAll();
        // For a like, postId carries the post that the tap should open.
        push("Meet", "fan liked your post", "type", "new like", "objectId", "0", "postId", post);
        assertTrue(tap(shadowOf(notifications()).getAllNotifications().get(0)) instanceof PostDetailActivity);
        notifications().cancelAll();
        push("Meet", "Your recording is ready", "type", "recording_completed");
        assertTrue(tap(shadowOf(notifications()).getAllNotifications().get(0)) instanceof MeetRecordingsActivity);
        notifications().cancelAll();
        // This type names its person with sellerId instead of objectId.
        push("Meet", "fan posted available time", "type", "free gap", "sellerId", "" + follower.id());
        assertTrue(tap(shadowOf(notifications()).getAllNotifications().get(0)) instanceof AddScheduleActivity);
        notifications().cancelAll();
        push("Meet", "A friend joined", "type", "referral_register");
        assertTrue(tap(shadowOf(notifications()).getAllNotifications().get(0)) instanceof MyRefferalsActivity);
    }

    @Test
    public void pushMessagesInTheForeground() {
        Account me = newAccount("present", true);
        Account blocker = newAccount("blocker", true);
        Activity dashboard = signIn(me);
        List<String> heard = new ArrayList<>();
        // Records the ARG_NOTIF_TYPE extra of each local REFERRAL_UPDATE broadcast.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra("ARG_NOTIF_TYPE"));
            }
        }, new IntentFilter("REFERRAL_UPDATE"));

        // A block closes the open profile of that person, with the reason, and posts nothing.
        ProfileActivity.launchByUserId(dashboard, "" + blocker.id());
        Activity profile = next();
        // Waits for the profile to load, shown by the username with an @ in front.
        waitUntil(() -> ("@" + blocker.username).equals(Screens.text(profile.getWindow().getDecorView(), R.id.txtUserName)));
        // The block arrives while that person's profile is open.
        push("Meet", "You have been blocked", "type", "block_user", "objectId", "" + blocker.id());
        View info = Screens.sheet(profile, InfoDialogFragment.TAG);
        assertEquals("You have been blocked", Screens.text(info, R.id.txtView_msg));
        info.findViewById(R.id.btn_ok).performClick();
        assertTrue(profile.isFinishing());
        // The block posted no system notification.
        assertEquals(0, shadowOf(notifications()).size());

        // An empty body still adds the notification part, since push skips it only for null. The
        // text shown comes from the message data instead.
        push("Meet", "", "type", "referral_wallet", "message", "You earned $5");
        waitUntil(() -> !heard.isEmpty());
        assertEquals(List.of("referral_wallet"), heard);
        assertEquals("You earned $5", shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentText().toString());
        // The call push leaves the total at one.
        push("Meet", "Incoming call", "type", "incomingVideoCall");
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void callRunningNotice() {
        // Uses the manager directly, with no push involved.
        MyNotificationManager manager = new MyNotificationManager(RuntimeEnvironment.getApplication());
        manager.showCallNotification();
        // The call notice is posted under id 1001.
        Notification n = shadowOf(notifications()).getNotification(1001);
        assertNotNull(notifications().getNotificationChannel(n.getChannelId()));
        // Tapping the notice opens VidCallActivity.
        assertEquals(VidCallActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        manager.cancelCallNotification();
        // Cancelling removes the notice, leaving none posted.
        assertEquals(0, shadowOf(notifications()).size());
    }
}
