/*
 * Checks a person's calendar screen against bookings made directly on the server. The first test
 * signs in a buyer with one live and one cancelled booking for tomorrow. It reads the wallet and
 * rows, cancels the live one by swipe and reason dialog, and follows the remaining row to the
 * seller's schedule. The second test signs in a seller who also booked another seller and checks
 * that each meeting is listed once. Rows are reached by tapping the day in the CalendarView grid
 * and waiting for the RecyclerView to fill; swipeLeft feeds raw touch events because the
 * SwipeLayout only opens on a drag.
 */
package com.dravaria.booking;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.booking.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.AddScheduleActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ReasonDescribeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CalendarTest {

    /**
     * Jobs 70 and 71: the person's calendar shows the wallet and, for tomorrow, a booked meeting
     * and one cancelled earlier (locked, with its reason); swiping the booked one and giving a
     * reason cancels it, and a tap on a meeting opens the seller's schedule.
     */
    @Test
    public void personSeesMeetingsAndCancelsOne() {
        Account seller = seller("advisor");
        String day = day(tomorrow());
        // The slot must exist before booking/add, since bookings are made inside a posted
        // availability.
        postSlot(seller, day, "10:00", "12:00", "1");
        Account buyer = withWallet(newAccount("client", true), 100);
        buyer.call("booking/add", "sellerId", "" + seller.id(), "startTime", day + " 10:00", "endTime", day + " 10:30", "recordingFlag", "0");
        // The id of the second booking is kept so it can be cancelled with a reason before the
        // screen opens.
        int dropped = buyer.call("booking/add", "sellerId", "" + seller.id(), "startTime", day + " 11:00", "endTime", day + " 11:30",
                "recordingFlag", "0").getAsJsonObject("data").get("id").getAsInt();
        buyer.call("booking/cancel-call", "id", "" + dropped, "cancelReason", "Clash at work");

        Activity dashboard = signIn(buyer);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        FragmentActivity calendar = (FragmentActivity) next();
        // Two 30-minute bookings plus one cancellation leave $70.00, and the later cancel brings
        // the wallet back to 100. So each booking here moves $30: 100 − 30 − 30 + 30 = 70.
        waitUntil(() -> "$70.00".equals(((TextView) calendar.findViewById(R.id.txtCreditWallet)).getText().toString()));
        // tapDay draws the month page so it has laid out its cells, then counts days from the
        // Sunday on or before the 1st to find tomorrow's cell in a 7 × 6 grid.
        tapDay(calendar.findViewById(R.id.calendarView), tomorrow());
        RecyclerView list = calendar.findViewById(R.id.recSchedules);
        // Rows load asynchronously after the day tap, so the test waits for both the booked and
        // the cancelled meeting.
        waitUntil(() -> list.getChildCount() == 2);
        View booked = list.getChildAt(0), cancelled = list.getChildAt(1);
        assertEquals(seller.username, ((TextView) booked.findViewById(R.id.userNameText)).getText().toString().trim());
        assertTrue(((TextView) booked.findViewById(R.id.descriptionText)).getText().toString().endsWith("| @10:00 AM | 30 min"));
        assertTrue(cancelled.findViewById(R.id.canceledText).isShown());
        assertEquals("Reason : Clash at work", ((TextView) cancelled.findViewById(R.id.reasonText)).getText().toString());
        // A cancelled row must not swipe, so it cannot be cancelled again.
        assertFalse(((SwipeLayout) cancelled).isSwipeEnabled());

        // The cancel action only becomes reachable once the row is swiped open.
        swipeLeft(booked);
        assertEquals(SwipeLayout.Status.Open, ((SwipeLayout) booked).getOpenStatus());
        tap(booked.findViewById(R.id.cancelLayout));
        DialogFragment reason = dialog(calendar, ReasonDescribeDialogFragment.TAG);
        View ok = reason.getView().findViewById(R.id.btn_ok);
        // An empty reason is refused with a toast and the dialog stays open.
        assertEquals(calendar.getString(R.string.alert_empty_reason_cancel), toastAfter(() -> tap(ok)));
        ((EditText) reason.getView().findViewById(R.id.etReason)).setText("Feeling unwell");
        tap(ok);
        gone(calendar, ReasonDescribeDialogFragment.TAG);
        // After the cancel, only one row is expected to remain.
        waitUntil(() -> list.getChildCount() == 1);
        // The cancelled 30-minute booking is refunded, returning the wallet to its starting 100.
        assertEquals(100, buyer.call("user/info").getAsJsonObject("data").get("wallet").getAsDouble(), 0);

        tap(list.getChildAt(0).findViewById(R.id.rootLayout));
        Activity schedule = next();
        assertTrue(schedule instanceof AddScheduleActivity);
        // The seller's schedule counts as loaded once its request-time button is shown.
        waitUntil(() -> schedule.findViewById(R.id.btnRequestTime).isShown());
    }

    /**
     * Job 70 for a seller who has also booked another seller: the meeting on the seller's own slot
     * and the one the seller booked are each listed once.
     */
    @Test
    public void sellerSeesEachMeetingOnce() {
        Account mentor = seller("mentor");
        // The coach is a seller with money, so the coach can both be booked and book the mentor.
        Account coach = withWallet(seller("coach"), 100);
        Account client = withWallet(newAccount("client", true), 100);
        String day = day(tomorrow());
        postSlot(mentor, day, "10:00", "11:00", "1");
        postSlot(coach, day, "14:00", "15:00", "1");
        // The coach's own booking on the mentor's slot at 10:00.
        coach.call("booking/add", "sellerId", "" + mentor.id(), "startTime", day + " 10:00", "endTime", day + " 10:30", "recordingFlag", "0");
        // A client's booking on the coach's slot at 14:00, the meeting the coach hosts.
        client.call("booking/add", "sellerId", "" + coach.id(), "startTime", day + " 14:00", "endTime", day + " 14:30", "recordingFlag", "0");

        Activity dashboard = signIn(coach);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        FragmentActivity calendar = (FragmentActivity) next();
        tapDay(calendar.findViewById(R.id.calendarView), tomorrow());
        RecyclerView list = calendar.findViewById(R.id.recSchedules);
        // Exactly two rows, so neither meeting appears twice.
        waitUntil(() -> list.getChildCount() == 2);
        // The test expects the meeting the coach hosts first and the one the coach booked second,
        // not time order.
        assertEquals(client.username, ((TextView) list.getChildAt(0).findViewById(R.id.userNameText)).getText().toString().trim());
        assertEquals(mentor.username, ((TextView) list.getChildAt(1).findViewById(R.id.userNameText)).getText().toString().trim());
    }

    /** A finger swiping a row from its right edge to its left. */
    private static void swipeLeft(View row) {
        // All eleven events share one down time so the view reads them as a single gesture.
        long start = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        for (int step = 0; step <= 10; step++) {
            // Step 0 presses, steps 1–9 move, step 10 lifts.
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x starts 10 px inside the right edge and moves 20 px left per step, 200 px in all,
            // with event times 10 ms apart at the row's vertical middle.
            MotionEvent event = MotionEvent.obtain(start, start + step * 10L, action, row.getWidth() - 10 - step * 20f, y, 0);
            row.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
