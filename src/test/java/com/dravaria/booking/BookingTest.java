/*
 * Runs the app under Robolectric through one buyer's booking of a seller's open slot. The seller,
 * a funded buyer, the follow and the free-slot notice are set up with server calls through
 * Account.call. The buyer is then driven through the screens with the Steps helpers: the
 * notification, the schedule, timeline drags and the confirm dialog. The server is queried
 * afterwards to check the saved booking and the debit. A second booking the wallet cannot cover
 * must end in AddAmountActivity.
 */
package com.dravaria.booking;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.booking.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.AddAmountActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmBookingDialogFragment;
import com.dravaria.dialogs.ConfirmInfoDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class BookingTest {

    /**
     * Job 67: a follower opens the seller's "free gap" notification, goes to the seller's profile,
     * picks half an hour of the posted hour with recording, books it (into the device calendar),
     * then cannot pay for the next half hour and is led to add money.
     */
    @Test
    public void followerBooksSellersOpenSlot() {
        // Settings go to user/update as key/value pairs, so the seller offers recording at a
        // recording price of 1.
        Account seller = seller("host", "recordingFlag", "1", "recordingPrice", "1");
        // withWallet records a paid top-up of 100 credits, so the buyer starts at 100.
        Account buyer = withWallet(newAccount("booker", true), 100);
        buyer.call("follow/add", "followUserId", "" + seller.id());
        String day = day(tomorrow());
        // postSlot returns the id of the posted 10:00–11:00 slot at price 2; the free-schedule
        // notice for it is expected to be the newest notification that openSellersSchedule taps.
        seller.call("notification/free-schedule", "id", "" + postSlot(seller, day, "10:00", "11:00", "2"));
        // Granted before booking because accepting the booking is expected to show the
        // calendar_add_success toast, meaning the event was written to the device calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);

        Activity dashboard = signIn(buyer);
        FragmentActivity schedule = openSellersSchedule(dashboard);

        // openDay waits until the day's availability marks load, then idles the main looper a
        // second so the screen's own scroll settles before the test scrolls.
        openDay(schedule, tomorrow());
        View timeline = schedule.findViewById(R.id.timeLineView);
        ((ScrollView) schedule.findViewById(R.id.scrollView)).scrollTo(0, timeline.getTop() + (int) timelineY(timeline, 9 * 60 + 40));
        tap(schedule, R.id.btnAdd);
        // Publishing must stay disabled until a range is selected.
        assertFalse(schedule.findViewById(R.id.btnPublish).isEnabled());
        // This drag alone still leaves publish disabled; the next drag, 9:45 to 10:00, completes a
        // selection that the server stores as 10:00–10:30.
        drag(timeline, 300, timelineY(timeline, 10 * 60), timelineY(timeline, 10 * 60 + 30));
        assertFalse(schedule.findViewById(R.id.btnPublish).isEnabled());
        drag(timeline, 300, timelineY(timeline, 9 * 60 + 45), timelineY(timeline, 10 * 60));
        tap(schedule, R.id.btnPublish);

        DialogFragment confirm = dialog(schedule, ConfirmBookingDialogFragment.TAG);
        // The wallet falls from 100 to 10 below: 90 is taken, the $60 total plus the $30 recording
        // shown here.
        assertEquals("Total: $60.0 (recording $30.0)", ((TextView) confirm.getView().findViewById(R.id.txtPrice)).getText().toString());
        // toastAfter clears earlier toasts, taps accept and returns the first toast that follows.
        assertEquals(schedule.getString(R.string.calendar_add_success), toastAfter(() -> tap(confirm.getView().findViewById(R.id.btnAccept))));
        // order-list is queried by the day string, and the new booking is expected to be the first
        // entry.
        JsonObject booked = buyer.call("schedule/order-list", "schedule_month", day).getAsJsonObject("data").getAsJsonArray("booking").get(0).getAsJsonObject();
        assertEquals(day + " 10:00:00", booked.get("startTime").getAsString());
        assertEquals(day + " 10:30:00", booked.get("endTime").getAsString());
        assertEquals(1, booked.get("recording").getAsInt());
        assertEquals(10, buyer.call("user/info").getAsJsonObject("data").get("wallet").getAsDouble(), 0);

        ((ScrollView) schedule.findViewById(R.id.scrollView)).scrollTo(0, timeline.getTop() + (int) timelineY(timeline, 10 * 60 + 30));
        // A second selection, 10:45–11:00, right after the first booking, which the $10 left
        // cannot pay for.
        tap(schedule, R.id.btnAdd);
        drag(timeline, 300, timelineY(timeline, 10 * 60 + 45), timelineY(timeline, 11 * 60));
        tap(schedule, R.id.btnPublish);
        tap(dialog(schedule, ConfirmBookingDialogFragment.TAG).getView().findViewById(R.id.btnAccept));
        // The shortfall prompt is registered under the dialog class's simple name, not a TAG
        // constant.
        DialogFragment prompt = dialog(schedule, ConfirmInfoDialogFragment.class.getSimpleName());
        assertTrue(((TextView) prompt.getView().findViewById(R.id.txtView_msg)).getText().toString().startsWith("The wallet has $10.00"));
        // OK on the prompt must lead to the add-money screen.
        tap(prompt.getView().findViewById(R.id.btn_ok));
        assertTrue(next() instanceof AddAmountActivity);
    }
}
