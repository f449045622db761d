/*
 * Tests three settings screens through their views: the billing form, the seller's recording
 * switch and price, and the buyer's recordings list with its player. Each test creates accounts
 * over the API, opens settings through the Screens helpers, and follows next() to each newly
 * started activity. It then checks toasts, dialogs and what the backend or stored() holds. Backend
 * calls build the state the screens only display, such as a finished, recorded meeting.
 */
package com.dravaria.settings;

import static com.dravaria.AppTestSupport.BACKEND;
import static com.dravaria.AppTestSupport.newAccount;
import static com.dravaria.AppTestSupport.next;
import static com.dravaria.AppTestSupport.waitUntil;
import static com.dravaria.settings.Screens.sheet;
import static com.dravaria.settings.Screens.stored;
import static com.dravaria.settings.Screens.tapSetting;
import static com.dravaria.settings.Screens.text;
import static com.dravaria.settings.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.ui.recordingPlayer.RecordingPlayerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Jobs 61 (billing and PayPal information), 62 (recording offer and price) and 63 (watch, download, share, delete recordings). */
@RunWith(AppTestRunner.class)
public class BillingAndRecordingsTest {

    /**
     * The latest toast stays latest until another one is shown or toasts are reset. Waiting twice
     * for the same text therefore needs a reset in between.
     */
    private static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void billingInformation() {
        Account seller = Screens.seller("billing");
        Activity settings = Screens.openSettings(seller);
        tapSetting(settings, R.string.billing_information);
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        // The form is filled only after it becomes visible, which happens once the screen's load
        // finishes.
        waitUntil(() -> root.findViewById(R.id.nestedView).getVisibility() == View.VISIBLE);
        type(root, R.id.etName, "Billing Seller");
        type(root, R.id.etAddress, "1 Main Street");
        type(root, R.id.etCity, "Austin");
        // The country picker, then a state from the list, which makes the country the United States.
        root.findViewById(R.id.tvCountry).performClick();
        // Clicks every entry that matches the name, without stopping at the first.
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < countries.getCount(); i++)
            if ("United Kingdom".equals(countries.getItemAtPosition(i))) shadowOf(countries).performItemClick(i);
        // Picking the country sets its dialling code.
        assertEquals("+44-", text(root, R.id.tvCountryCode));
        AutoCompleteTextView state = root.findViewById(R.id.autoTxtState);
        // "Tex" should filter the suggestions to exactly one before the drop-down is shown.
        state.setText("Tex");
        waitUntil(() -> state.getAdapter().getCount() == 1);
        state.showDropDown();
        waitUntil(state::isPopupShowing);
        tapSuggestion(state, 0);
        assertEquals("Texas", state.getText().toString());
        // Choosing a state replaces the country chosen earlier and its code.
        assertEquals("United States", text(root, R.id.tvCountry));
        assertEquals("+1-", text(root, R.id.tvCountryCode));
        type(root, R.id.etZip, "73301");
        type(root, R.id.etPhone, "5125550100");
        type(root, R.id.etPaypalAddr, "paypal-at-example");
        root.findViewById(R.id.btnSubmit).performClick();
        // The malformed payout address is rejected with a toast, and the form stays on screen.
        assertEquals(screen.getString(R.string.please_enter_valid_paypal_addr), ShadowToast.getTextOfLatestToast());
        type(root, R.id.etPaypalAddr, "seller@paypal.example");
        root.findViewById(R.id.btnSubmit).performClick();
        waitToast("Billing information saved");
        // Keeps the record's id to compare after the second save.
        String id = seller.call("billing-info/info").getAsJsonObject("data").get("id").getAsString();
        // A second save updates the same record.
        ShadowToast.reset();
        type(root, R.id.etZip, "73344");
        root.findViewById(R.id.btnSubmit).performClick();
        // Toasts were reset before this save, so this wait sees the second save's toast, not the
        // first.
        waitToast("Billing information saved");
        JsonObject saved = seller.call("billing-info/info").getAsJsonObject("data");
        // The same id with the new zip means the second save updated the record instead of adding
        // one.
        assertEquals(id, saved.get("id").getAsString());
        assertEquals("73344", saved.get("zip").getAsString());
        assertEquals("seller@paypal.example", saved.get("payPalAddress").getAsString());
        assertEquals("Texas", saved.get("state").getAsString());
        assertEquals("United States", saved.get("country").getAsString());
    }

    /** A seller who offers recording, and a finished, recorded meeting with a customer. */
    private static Account recordedMeeting(Account seller) {
        Account customer = newAccount("viewer", true);
        // Gives the customer credits to pay for the booking.
        customer.call("user/payment", "amount", "100", "nonce", "test-nonce", "credits", "100");
        // The seller offers recording at price 1 before the booking is made.
        seller.call("user/update", "recordingFlag", "1", "recordingPrice", "1");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // The slot opens at 10:00 on the next day and lasts two hours; the booking takes its first
        // 30 minutes.
        LocalDateTime start = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0);
        seller.call("schedule/add", "booking_schedule", "[{\"startTime\":\"" + f.format(start) + "\",\"endTime\":\""
                + f.format(start.plusHours(2)) + "\",\"price\":\"1\"}]");
        String booking = customer.call("booking/add", "sellerId", "" + seller.id(), "startTime", f.format(start),
                "endTime", f.format(start.plusMinutes(30)), "recordingFlag", "1").getAsJsonObject("data").get("id").getAsString();
        // The two-day span reaches the booking set for the next day.
        BACKEND.startDueCalls(Duration.ofDays(2));
        // The call is accepted and then finished, so the booking ends as a finished, recorded
        // meeting.
        seller.call("booking/accept-call", "id", booking);
        seller.call("booking/finish-call", "id", booking);
        return customer;
    }

    @Test
    public void offerRecordingAndPrice() {
        Activity settings = Screens.openSettings(Screens.seller("recorder"));
        tapSetting(settings, R.string.meet_recordings);
        Activity screen = next();
        View root = screen.getWindow().getDecorView();
        CompoundButton offer = root.findViewById(R.id.switchRecording);
        // A seller sees the update button; a buyer does not, as checked further down.
        assertTrue(root.findViewById(R.id.btnUpdate).isShown());
        offer.performClick();
        // An empty price with recording switched on is refused.
        type(root, R.id.etPrice, "");
        root.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please enter a valid price", ShadowToast.getTextOfLatestToast());
        type(root, R.id.etPrice, "2");
        root.findViewById(R.id.btnUpdate).performClick();
        waitToast("Meet recording price successfully updated!");
        // stored() shows the flag and price the screen saved.
        assertEquals(1, stored().getRecordingFlag());
        assertEquals(2f, stored().getRecordingPrice(), 0f);
        offer.performClick();
        // Switching recording off clears the price field.
        assertEquals("", text(root, R.id.etPrice));
        root.findViewById(R.id.btnUpdate).performClick();
        waitToast("Meet recording feature off successfully");
        assertEquals(0, stored().getRecordingFlag());
    }

    @Test
    public void watchDownloadShareAndDeleteRecording() {
        Account seller = Screens.seller("host");
        Account customer = recordedMeeting(seller);
        Activity settings = Screens.openSettings(customer);
        tapSetting(settings, R.string.meet_recordings);
        Activity recordings = next();
        RecyclerView list = recordings.findViewById(R.id.recRecordings);
        // A buyer sees the list, not the seller's offer.
        assertEquals(View.GONE, recordings.findViewById(R.id.btnUpdate).getVisibility());
        // Waits until row 0 is a recording row, not the empty layout, and has been laid out.
        waitUntil(() -> list.getAdapter().getItemViewType(0) == R.layout.item_recording && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(seller.username, rowText(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecordingPlayerActivity player = (RecordingPlayerActivity) next();

        player.findViewById(R.id.downloadLayout).performClick();
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) player.getSystemService(Activity.DOWNLOAD_SERVICE);
        // One download request is made.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        player.findViewById(R.id.shareLayout).performClick();
        // Share does not start a second download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The system finishes the download and says so; the screen then offers the file to share.
        Cursor cursor = downloads.query(new DownloadManager.Query());
        cursor.moveToFirst();
        long download = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        // The request is marked successful before the broadcast, so the player finds a finished
        // file when it handles the broadcast.
        shadowOf(shadowOf(downloads).getRequest(download)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        player.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download));
        waitUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must share the URI of the downloaded file.
        assertEquals(downloads.getUriForDownloadedFile(download),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        player.findViewById(R.id.deleteLayout).performClick();
        // Deleting asks for confirmation first, then reports the result in an info dialog.
        sheet(player, ConfirmDialogFragment.TAG).findViewById(R.id.btn_ok).performClick();
        View info = sheet(player, InfoDialogFragment.TAG);
        waitUntil(() -> "Recording deleted".equals(text(info, R.id.txtView_msg)));
        info.findViewById(R.id.btn_ok).performClick();
        // Dismissing the info dialog finishes the player.
        waitUntil(player::isFinishing);
        // Robolectric does not pass the result back by itself, so the player's result code is
        // handed to the recordings screen, which then reloads.
        shadowOf(recordings).receiveResult(player.getIntent(), shadowOf(player).getResultCode(), null);
        // With the only recording deleted, the list shows the no-data row.
        waitUntil(() -> list.getAdapter().getItemViewType(0) == R.layout.layout_no_data);
        assertEquals(0, customer.call("booking/recording-list").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Taps a suggestion in the drop-down list on screen (a list the widget keeps to itself). */
    private static void tapSuggestion(AutoCompleteTextView view, int position) {
        try {
            // Reads the widget's private mPopup field and clicks the row at the given position in
            // it.
            Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ((ListPopupWindow) popup.get(view)).performItemClick(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String rowText(RecyclerView list) {
        // Depends on the row's layout: its second child's first child holds the seller's name.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        TextView name = (TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        return name.getText().toString();
    }
}
