/*
 * Tests the seller's calendar screens. One test posts an hour and shares it with followers; the
 * other cancels a booked hour and then meets the add-money prompt. Setup and checks go through
 * backend calls, such as follow/add, booking/add and user/info, while the screens are driven with
 * the Steps helpers tap, dialog, toastAfter and gone. Timeline positions are computed as (20 +
 * minutes × 2) × density. For example, 10:00 gives 20 + 1200 = 1220 dp and 10:30 gives 1280 dp,
 * which matches the asserted 10:00 start.
 */
package com.dravaria.booking;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.booking.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.BottomSheet.PostAvailabilityShareBottomSheet;
import com.dravaria.activity.AddAmountActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.CancelAvailabilityDialogFragment;
import com.dravaria.dialogs.ConfirmInfoDialogFragment;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(AppTestRunner.class)
public class AvailabilityTest {

    /** Job 65: a seller posts an hour of tomorrow from the calendar screen and shares it with followers. */
    @Test
    public void sellerPostsAvailabilityAndSharesIt() {
        Account seller = seller("poster");
        Account fan = newAccount("fan", true);
        // The fan follows the seller so that the published slot reaches the fan's activity list.
        fan.call("follow/add", "followUserId", "" + seller.id());
        Activity dashboard = signIn(seller);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        Activity calendar = next();
        tap(calendar, R.id.btnSetSchedule);
        FragmentActivity schedule = (FragmentActivity) next();

        tapDay(schedule.findViewById(R.id.calendarView), tomorrow());
        ScrollView scroll = schedule.findViewById(R.id.scrollView);
        View timeline = schedule.findViewById(R.id.timeLineView);
        // Scrolls to 1220 dp below the timeline's top, the 10:00 position, where btnAdd places the
        // new hour.
        scroll.scrollTo(0, timeline.getTop() + (int) ((20 + 10 * 60 * 2) * timeline.getResources().getDisplayMetrics().density));
        tap(schedule, R.id.btnAdd);
        EditText price = schedule.findViewById(R.id.etPrice);
        price.setText("");
        // Publishing with an empty price is refused by toast, before the dates sheet appears.
        assertEquals(schedule.getString(R.string.alert_empty_price), toastAfter(() -> tap(schedule, R.id.btnPublish)));

        price.setText("3");
        // The Done action saves the price as the seller's charge on the server, which the wait
        // below confirms.
        price.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> seller.call("user/info").getAsJsonObject("data").get("charge").getAsDouble() == 3);
        tap(schedule, R.id.btnAdd);
        tap(schedule, R.id.btnPublish);
        // Publishing opens the dates sheet. Setting dates leads on to the share sheet, where
        // notifications are switched on before submitting.
        DialogFragment dates = dialog(schedule, "RecurringAvaibilityBottomSheet");
        tap(dates.getView().findViewById(R.id.btnSetDates));
        DialogFragment share = dialog(schedule, PostAvailabilityShareBottomSheet.TAG);
        tap(share.getView().findViewById(R.id.switchNotif));
        tap(share.getView().findViewById(R.id.btnSubmit));

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is built from the seller's name and a fixed store link.
        assertTrue(text, text.startsWith("poster Tester  just posted available time on Meet https://play.google.com/store/apps/details?id=com.dravaria.customer"));
        waitUntil(() -> fan.call("activity/list").toString().contains("free gap"));
        JsonObject slot = seller.call("user/info").getAsJsonObject("data");
        Calendar day = tomorrow();
        // %tF formats tomorrow as yyyy-MM-dd, so the slot is 10:00–11:00 on that day.
        assertEquals(String.format("%tF 10:00:00", day), slot.get("startTime").getAsString());
        assertEquals(String.format("%tF 11:00:00", day), slot.get("endTime").getAsString());
        assertEquals(3, slot.get("price").getAsInt());
        CalendarView days = schedule.findViewById(R.id.calendarView);
        // The selected day gains schemes once the calendar reloads and marks the posted slot.
        waitUntil(() -> days.getSelectedCalendar().getSchemes() != null);
    }

    /**
     * Job 66, and job 65's 402: the seller cancels a booked hour (the booking goes too, with the
     * seller's cancellation fee), so the wallet is below zero and the next post leads to Add money.
     */
    @Test
    public void sellerCancelsSlotThenMustAddMoneyToPost() {
        Account seller = seller("canceller");
        // A 50 setting charges the seller half the booking when the seller cancels. The same price
        // and length gives a $60 refund in the bank test, so the fee is 30.
        seller.call("user-setting/update", "cancellation_charges", "50");
        String day = day(tomorrow());
        postSlot(seller, day, "10:00", "11:00", "2");
        Account buyer = withWallet(newAccount("guest", true), 100);
        buyer.call("booking/add", "sellerId", "" + seller.id(), "startTime", day + " 10:00", "endTime", day + " 10:30", "recordingFlag", "0");
        Activity dashboard = signIn(seller);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        tap(next(), R.id.btnSetSchedule);
        FragmentActivity schedule = (FragmentActivity) next();
        openDay(schedule, tomorrow());

        View timeline = schedule.findViewById(R.id.timeLineView);
        // 20 + 10.5 × 120 = 1280 dp, the 10:30 position inside the booked half hour.
        float y = (20 + 10.5f * 60 * 2) * timeline.getResources().getDisplayMetrics().density;
        touch(timeline, MotionEvent.ACTION_DOWN, 300, y);
        // A DOWN and UP at the same point make up a tap, which opens the cancel dialog for that
        // slot.
        touch(timeline, MotionEvent.ACTION_UP, 300, y);
        DialogFragment cancel = dialog(schedule, CancelAvailabilityDialogFragment.TAG);
        View withBookings = cancel.getView().findViewById(R.id.btnWithBookings);
        // Cancelling with bookings needs a reason, so the first tap only shows the toast.
        assertEquals(schedule.getString(R.string.alert_empty_reason_cancel), toastAfter(() -> tap(withBookings)));
        ((EditText) cancel.getView().findViewById(R.id.etReason)).setText("Ill today");
        tap(withBookings);
        gone(schedule, CancelAvailabilityDialogFragment.TAG);
        // No availability is left once the slot and its booking are gone.
        assertEquals(0, seller.call("user/info").getAsJsonObject("data").get("availability").getAsInt());
        JsonObject refunded = buyer.call("user/info").getAsJsonObject("data");
        // The buyer gets the full charge back, returning to 100.
        assertEquals(100, refunded.get("wallet").getAsDouble(), 0);
        // The seller's 30 fee leaves the wallet at −30, below zero.
        assertEquals(-30, seller.call("user/info").getAsJsonObject("data").get("wallet").getAsDouble(), 0);

        ScrollView scroll = schedule.findViewById(R.id.scrollView);
        scroll.scrollTo(0, timeline.getTop() + (int) y);
        tap(schedule, R.id.btnAdd);
        // This time "just today" is chosen. A negative wallet then shows the add-money prompt
        // instead of posting.
        tap(schedule, R.id.btnPublish);
        DialogFragment dates = dialog(schedule, "RecurringAvaibilityBottomSheet");
        tap(dates.getView().findViewById(R.id.txtJustToday));
        DialogFragment prompt = dialog(schedule, ConfirmInfoDialogFragment.class.getSimpleName());
        TextView message = prompt.getView().findViewById(R.id.txtView_msg);
        assertTrue(message.getText().toString(), message.getText().toString().contains("Add money to post availability"));
        tap(prompt.getView().findViewById(R.id.btn_ok));
        assertTrue(next() instanceof AddAmountActivity);
    }
}
