/*
 * Follows the meeting screen after the customer answers, through the booking statuses accepted,
 * connected and finished as read back from the server. OpenTok's part is played by calling the
 * activity's own listener fields, read by reflection, with the session, subscriber or error they
 * would receive. The first test also checks the notification posted while the screen is paused and
 * runs device time to the slot's end; the second drives a video hold, a session error and a manual
 * disconnect. Both end on the review dialog, found by tag through review.
 */
package com.dravaria.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.VidCallActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.VideoCallReviewDialogFragment;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.SubscriberKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.time.Duration;

/** Job 77: the meeting after answering, to its end time or a disconnect. */
@RunWith(AppTestRunner.class)
public class MeetingTest {

    @Test
    public void meetingRunsToItsEndTime() throws PackageManager.NameNotFoundException {
        Account seller = Calls.seller();
        Account me = Calls.customer(100);
        Calls.signIn(me);
        int id = Calls.book(me, seller, 2);
        ActivityController<VidCallActivity> controller = Calls.meet(5);
        VidCallActivity call = controller.get();
        // Answering alone sets the booking to accepted; connected waits for the other party's
        // video.
        assertEquals("accepted", Calls.status(me, id));
        // The publisher's own view is placed as the container's first child.
        assertSame(((PublisherKit) Calls.field(call, "publisher")).getView(),
                ((ViewGroup) call.findViewById(R.id.publisher_container)).getChildAt(0));
        // The recording controls stay hidden here because this seller never turned recording on;
        // the second test turns it on and sees them.
        assertEquals(View.GONE, call.findViewById(R.id.groupRecord).getVisibility());

        Calls.otherPartyJoins(call);
        AppTestSupport.waitUntil(() -> "connected".equals(Calls.status(me, id)));
        assertEquals(View.GONE, call.findViewById(R.id.txtHint).getVisibility());

        NotificationManager notifications = (NotificationManager) call.getSystemService(Context.NOTIFICATION_SERVICE);
        controller.pause();
        // Pausing the call posts notification 1001, and resuming cancels it.
        Notification running = shadowOf(notifications).getNotification(1001);
        assertEquals("Call Running", running.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notifications.getNotificationChannel(running.getChannelId()));
        ComponentName tap = shadowOf(running.contentIntent).getSavedIntent().getComponent();
        // The tap target launches singleTop, so a tap while that activity is on top reuses it
        // rather than stacking a second call screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, call.getPackageManager().getActivityInfo(tap, 0).launchMode);
        controller.resume();
        assertNull(shadowOf(notifications).getNotification(1001));

        // The slot ends 17 minutes from booking, so 18 minutes of device time passes it and brings
        // the review dialog.
        Calls.idle(Duration.ofMinutes(18));
        AppTestSupport.waitUntil(() -> review(call) != null);
        assertEquals("finished", Calls.status(me, id));
        // The seller earns the 15 booked minutes at $2 a minute, 30.
        assertEquals(30.0, seller.call("user/info").getAsJsonObject("data").get("earned").getAsDouble(), 0.01);
    }

    @Test
    public void holdsErrorsAndDisconnectEndTheCall() throws ReflectiveOperationException {
        Account seller = Calls.seller();
        // Turns recording on for this seller at a price of 1, which makes the record group show in
        // the call.
        seller.call("user/update", "recordingFlag", "1", "recordingPrice", "1");
        Account me = Calls.customer(100);
        Calls.signIn(me);
        int id = Calls.book(me, seller, 2);
        VidCallActivity call = Calls.meet(5).get();
        assertEquals(View.VISIBLE, call.findViewById(R.id.groupRecord).getVisibility());
        Calls.otherPartyJoins(call);
        AppTestSupport.waitUntil(() -> "connected".equals(Calls.status(me, id)));

        TextView hint = call.findViewById(R.id.txtHint);
        ((SubscriberKit.VideoListener) Calls.field(call, "subscriberListener")).onVideoDisabled(
                (SubscriberKit) Calls.field(call, "subscriber"), "quality");
        // Two seconds after the video is disabled the hint is still hidden; by four seconds it
        // shows the hold message, so the hint waits somewhere between the two.
        Calls.idle(Duration.ofSeconds(2));
        assertEquals(View.GONE, hint.getVisibility());
        Calls.idle(Duration.ofSeconds(2));
        assertEquals(call.getString(R.string.video_call_hold_msg), hint.getText().toString());

        // OpentokError's message constructor is not public, so it is opened by reflection.
        Constructor<OpentokError> error = OpentokError.class.getDeclaredConstructor(String.class);
        error.setAccessible(true);
        ((Session.SessionListener) Calls.field(call, "sessionListener")).onError((Session) Calls.field(call, "session"),
                error.newInstance("Network lost"));
        assertEquals("Network lost", hint.getText().toString());
        // A session error shows its message in the hint and puts the booking back to accepted on
        // the server.
        AppTestSupport.waitUntil(() -> "accepted".equals(Calls.status(me, id)));

        call.findViewById(R.id.btnDisconnect).performClick();
        // Disconnecting asks first; only OK in the confirm dialog ends the call and brings the
        // review dialog.
        AppTestSupport.waitUntil(() -> call.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG) != null);
        call.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG).requireView().findViewById(R.id.btn_ok).performClick();
        AppTestSupport.waitUntil(() -> review(call) != null);
        assertEquals("finished", Calls.status(me, id));
    }

    private static Fragment review(VidCallActivity call) {
        return call.getSupportFragmentManager().findFragmentByTag(VideoCallReviewDialogFragment.TAG);
    }
}
