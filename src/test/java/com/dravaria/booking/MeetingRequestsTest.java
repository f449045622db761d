/*
 * Tests how a seller answers time requests: live ones popping up as RequestScheduleDialog, and
 * older ones through the calendar badge, request list and answer screen. Requests are placed with
 * server calls from buyer accounts, while the seller's screens are driven with the Steps helpers.
 * Both tests set up two requests for the same half hour, so once one is booked the other must fail
 * to accept with "This time is already booked" and still be declinable. Results are checked on the
 * server, through the booking list and wallet, and on screen.
 */
package com.dravaria.booking;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.booking.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.customer.R;
import com.dravaria.dialogs.RequestScheduleDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MeetingRequestsTest {

    /**
     * Job 69: a request made while the seller is on the calendar pops up and is accepted; one made
     * earlier for the same time shows on the calendar's badge, cannot be accepted any more (the
     * time is booked) and is declined.
     */
    @Test
    public void sellerAnswersTimeRequests() {
        Account seller = seller("mentor");
        // A request price of 1 per minute; the accepted 30-minute request below costs the
        // requester $30.
        seller.call("user/update-request-price", "requestPrice", "1");
        Account early = withWallet(newAccount("early", true), 100);
        Account late = withWallet(newAccount("late", true), 100);
        String day = day(tomorrow());
        // The early request exists before the seller signs in, so it is not live and must surface
        // through the badge instead.
        early.call("request-time/add", "sellerId", "" + seller.id(), "startTime", day + " 15:00", "endTime", day + " 15:30",
                "message", "Same time please", "recordingFlag", "0");
        Activity dashboard = signIn(seller);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        FragmentActivity calendar = (FragmentActivity) next();
        // The dashboard is paused by hand so the calendar is the resumed screen when the next
        // request arrives; the live dialog is then looked up on the calendar.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);

        late.call("request-time/add", "sellerId", "" + seller.id(), "startTime", day + " 15:00", "endTime", day + " 15:30",
                "message", "Career advice", "recordingFlag", "0");
        // The request made while the calendar is open must appear as a dialog there.
        DialogFragment live = dialog(calendar, RequestScheduleDialog.TAG);
        assertEquals(late.username, ((TextView) live.getView().findViewById(R.id.txtUsername)).getText().toString());
        assertEquals("Career advice", ((TextView) live.getView().findViewById(R.id.txtDesc)).getText().toString());
        tap(live.getView().findViewById(R.id.btnAccept));
        gone(calendar, RequestScheduleDialog.TAG);
        JsonObject booked = late.call("schedule/order-list", "schedule_month", day).getAsJsonObject("data")
                .getAsJsonArray("booking").get(0).getAsJsonObject();
        assertEquals(day + " 15:00:00", booked.get("startTime").getAsString());
        // 100 − 30 for the accepted half hour at request price 1 leaves 70.
        assertEquals(70, late.call("user/info").getAsJsonObject("data").get("wallet").getAsDouble(), 0);

        TextView badge = calendar.findViewById(R.id.cart_badge);
        // The badge shows once pending requests load; the early request is the one still pending.
        waitUntil(badge::isShown);
        assertEquals("1", badge.getText().toString());
        // The badge's parent is the clickable view that opens the request list.
        tap((View) badge.getParent());
        Activity requests = next();
        RecyclerView list = requests.findViewById(R.id.recMeetings);
        waitUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.txtView));
        Activity answer = next();
        assertEquals("Same time please", ((TextView) answer.findViewById(R.id.txtDesc)).getText().toString());
        // The early request is for the half hour just booked, so accepting it is refused with a
        // toast.
        assertEquals("This time is already booked", toastAfter(() -> tap(answer, R.id.btnAccept)));
        // A refused accept leaves the answer screen open so the request can still be declined.
        assertFalse(answer.isFinishing());
        tap(answer, R.id.btnDecline);
        waitUntil(answer::isFinishing);
        // The list is resumed by hand so it reloads without the declined request and shows the
        // no-data message.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(requests);
        TextView info = requests.findViewById(R.id.txtInfo);
        waitUntil(info::isShown);
        assertEquals(requests.getString(R.string.no_data_found), info.getText().toString());
    }

    /** A live request whose time was booked meanwhile: accepting it says why, and it can still be declined. */
    @Test
    public void aLiveRequestForATimeBookedMeanwhileSaysWhy() {
        Account seller = seller("mentor");
        seller.call("user/update-request-price", "requestPrice", "1");
        String day = day(tomorrow());
        // The same arguments are passed as varargs for both requests, so both ask for the same
        // half hour.
        String[] time = {"sellerId", "" + seller.id(), "startTime", day + " 15:00", "endTime", day + " 15:30", "message", "Hi", "recordingFlag", "0"};
        // The id of the early request is kept so the seller can accept it on the server while the
        // live dialog is open.
        int early = withWallet(newAccount("early", true), 100).call("request-time/add", time).getAsJsonObject("data").get("id").getAsInt();
        FragmentActivity dashboard = (FragmentActivity) signIn(seller);
        // Made while the dashboard is showing, so the live dialog appears on the dashboard.
        withWallet(newAccount("late", true), 100).call("request-time/add", time);
        DialogFragment live = dialog(dashboard, RequestScheduleDialog.TAG);
        // Accepting the early request on the server books the half hour behind the open dialog.
        seller.call("request-time/accept", "id", "" + early);
        // The dialog's accept must now fail with the same toast as the answer screen.
        assertEquals("This time is already booked", toastAfter(() -> tap(live.getView().findViewById(R.id.btnAccept))));
        tap(live.getView().findViewById(R.id.btnDecline));
        // Decline closes the dialog even though accept failed.
        gone(dashboard, RequestScheduleDialog.TAG);
    }
}
