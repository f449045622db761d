/*
 * Drives a person's request for a custom half hour of a seller's time, from the seller's schedule
 * to the request form. The form is filled through its real pickers. A first send with recording
 * must hit the wallet-shortfall prompt, and a second without recording must be sent and found in
 * the seller's request list on the server. pick opens the date field's DatePickerDialog, sets
 * tomorrow, then waits for the TimePickerDialog that follows and sets the time.
 */
package com.dravaria.booking;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.booking.Steps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmInfoDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(AppTestRunner.class)
public class RequestTimeTest {

    /**
     * Job 68: from a seller's schedule the person asks for half an hour of tomorrow afternoon; with
     * recording the wallet falls short (402), without it the request is sent.
     */
    @Test
    public void personRequestsCustomTime() {
        // Recording is offered at a recording price of 1, so ticking it raises the request's cost.
        Account seller = seller("coach", "recordingFlag", "1", "recordingPrice", "1");
        seller.call("user/update-request-price", "requestPrice", "1");
        // A $50 wallet: enough for the request alone, not with recording.
        Account buyer = withWallet(newAccount("asker", true), 50);
        // The seller following the buyer gives the buyer a notification from the seller, the one
        // openSellersSchedule taps.
        seller.call("follow/add", "followUserId", "" + buyer.id());
        FragmentActivity schedule = openSellersSchedule(signIn(buyer));
        tap(schedule, R.id.btnRequestTime);
        FragmentActivity request = (FragmentActivity) next();
        // The note shows the request price set above, per minute.
        assertEquals(seller.username + " charges $1.00 per minute for a requested time.",
                ((TextView) request.findViewById(R.id.txtNote)).getText().toString());

        // Sending with no reason is refused with a toast before any date check.
        assertEquals(request.getString(R.string.alert_empty_request_reason), toastAfter(() -> tap(request, R.id.btnRequest)));
        ((EditText) request.findViewById(R.id.etReason)).setText("A review of my plan");
        // Both fields are picked through their pickers; 14:00 to 14:30 tomorrow is what the server
        // later stores.
        pick(request, R.id.etFromDate, 14, 0);
        pick(request, R.id.etToDate, 14, 30);
        tap(request, R.id.cbRecording);
        // With recording ticked the cost exceeds the wallet, so the shortfall prompt appears
        // instead of sending.
        tap(request, R.id.btnRequest);
        DialogFragment prompt = dialog(request, ConfirmInfoDialogFragment.class.getSimpleName());
        assertTrue(((TextView) prompt.getView().findViewById(R.id.txtView_msg)).getText().toString().startsWith("The wallet has $50.00"));
        // Cancel closes the prompt and leaves the form filled for another try.
        tap(prompt.getView().findViewById(R.id.btn_cancel));

        // Unticking recording brings the cost within the $50 wallet.
        tap(request, R.id.cbRecording);
        assertEquals(request.getString(R.string.success_request_sent), toastAfter(() -> tap(request, R.id.btnRequest)));
        // A sent request closes the form.
        assertTrue(request.isFinishing());
        // The seller's own request list confirms what was sent, as the first entry.
        JsonObject sent = seller.call("request-time/get-allbooking-request").getAsJsonObject("data")
                .getAsJsonArray("booking").get(0).getAsJsonObject();
        String day = day(tomorrow());
        assertEquals(day + " 14:00:00", sent.get("startTime").getAsString());
        assertEquals(day + " 14:30:00", sent.get("endTime").getAsString());
        assertEquals("A review of my plan", sent.get("description").getAsString());
        // Recording is stored as 0 because it was unticked before the send that succeeded.
        assertEquals(0, sent.get("recording").getAsInt());
    }

    /** Picks tomorrow in the date picker the field opens, then the time in the time picker that follows. */
    private static void pick(Activity screen, int dateField, int hour, int minute) {
        tap(screen, dateField);
        // The date field opens a DatePickerDialog, which is then the latest dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = tomorrow();
        // Calendar.DATE is the day of the month, the third argument updateDate takes.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker opens only after the date is confirmed, so the test waits for it to
        // become the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the picker to close keeps the next pick from reading this dialog as the
        // latest one.
        waitUntil(() -> !time.isShowing());
    }
}
