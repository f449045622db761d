/*
 * Runs a booked video call into the extra-time flow from each side. Both tests use the Calls
 * helpers to make a $2-a-minute seller, a funded customer and a booking two minutes ahead, then
 * answer the ring so a meeting screen is open. The customer test asks for time in the add-time
 * sheet and has the seller answer through the backend; the seller test has the customer ask
 * through the backend and answers in the request sheet. Server replies and socket events arrive
 * asynchronously, so each step waits on a toast, a fragment found by tag or a booking field read
 * back.
 */
package com.dravaria.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.BottomSheet.AddTimeBottomSheet;
import com.dravaria.BottomSheet.RequestTimeBottomSheet;
import com.dravaria.activity.VidCallActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.dialogs.VideoCallReviewDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Job 78: asking for and granting extra call time. */
@RunWith(AppTestRunner.class)
public class ExtraTimeTest {

    @Test
    public void customerAsksForMoreTimeUntilTheSellerAgrees() {
        Account seller = Calls.seller();
        Account me = Calls.customer(40);
        Calls.signIn(me);
        // Two minutes ahead falls inside the five-minute window that meet rings, so this is the
        // booking answered.
        int id = Calls.book(me, seller, 2);
        VidCallActivity call = Calls.meet(5).get();
        Calls.otherPartyJoins(call);
        // The add-time link shows for the customer once the other party's video is in; the seller
        // test checks it stays hidden on the seller's side.
        assertEquals(View.VISIBLE, call.findViewById(R.id.txtAddTime).getVisibility());

        View sheet = askForTime(call);
        assertEquals("$2 per minute", ((TextView) sheet.findViewById(R.id.titleText)).getText().toString());
        // One minus press leaves the count at 1 minute; the five plus presses that follow raise it
        // above that.
        sheet.findViewById(R.id.imgMinus).performClick();
        assertEquals("1 minutes", ((TextView) sheet.findViewById(R.id.timeText)).getText().toString());
        for (int i = 0; i < 5; i++) {
            sheet.findViewById(R.id.imgPlus).performClick();
        }
        // The 15-minute booking at $2 a minute takes 30 of the 40 credits and leaves 10, and this
        // larger request is expected to be refused with the toast below.
        sheet.findViewById(R.id.btnRequest).performClick();
        toast("Could not request extra time.");

        // A freshly opened sheet starts from its default count, which the wait below reads back as
        // 1 requested minute on the seller's booking.
        askForTime(call).findViewById(R.id.btnRequest).performClick();
        // The seller answers only once the server holds the pending request, so the confirm call
        // has a request to act on.
        AppTestSupport.waitUntil(() -> Calls.booking(seller, id).get("requestedMinutes").getAsInt() == 1);
        // Answer 0 declines and answer 1 accepts; the customer gets a different toast for each.
        seller.call("booking/confirm-extended-time", "id", "" + id, "answer", "0");
        toast("Sorry, I’m busy another time.");

        askForTime(call).findViewById(R.id.btnRequest).performClick();
        AppTestSupport.waitUntil(() -> Calls.booking(seller, id).get("requestedMinutes").getAsInt() == 1);
        seller.call("booking/confirm-extended-time", "id", "" + id, "answer", "1");
        toast("Yes! Let's talk more...");

        // Example: with the booking starting at S, this idles to S+15:30, past the booked end but
        // inside the one accepted extra minute, so no review dialog yet; one more minute reaches
        // S+16:30 and the call ends.
        Calls.idle(Duration.ofMillis(millisAfterStart(seller, id, 15) + 30_000));
        assertNull(fragment(call, VideoCallReviewDialogFragment.TAG));
        Calls.idle(Duration.ofMinutes(1));
        AppTestSupport.waitUntil(() -> fragment(call, VideoCallReviewDialogFragment.TAG) != null);
    }

    @Test
    public void sellerAnswersRequestsForMoreTime() {
        Account me = Calls.seller();
        Account customer = Calls.customer(100);
        Calls.signIn(me);
        int id = Calls.book(customer, me, 2);
        VidCallActivity call = Calls.meet(5).get();
        // On the seller's side the add-time link stays hidden.
        assertEquals(View.GONE, call.findViewById(R.id.txtAddTime).getVisibility());

        // The customer's request reaches the seller's open call as a sheet showing the minutes
        // asked for.
        customer.call("booking/extended-time", "id", "" + id, "minutes", "5");
        View sheet = sheet(call, RequestTimeBottomSheet.TAG);
        assertEquals("5 minutes", ((TextView) sheet.findViewById(R.id.timeText)).getText().toString());
        sheet.findViewById(R.id.btnDecline).performClick();
        AppTestSupport.waitUntil(() -> Calls.booking(me, id).get("requestedMinutes").getAsInt() == 0);
        // 100 credits minus the 30 the booking took; the declined request charged nothing.
        assertEquals("70.00", customer.call("user/info").getAsJsonObject("data").get("wallet").getAsString());

        customer.call("booking/extended-time", "id", "" + id, "minutes", "5");
        sheet(call, RequestTimeBottomSheet.TAG).findViewById(R.id.btnAccept).performClick();
        toast("Yes! Let's talk more...");
        // Accepting five extra minutes at $2 a minute takes 10 more, from 70 to 60.
        assertEquals("60.00", customer.call("user/info").getAsJsonObject("data").get("wallet").getAsString());

        // The customer ends the call through the backend; the seller's screen then shows an info
        // dialog whose OK closes it.
        customer.call("booking/finish-call", "id", "" + id, "othernotappear", "0");
        AppTestSupport.waitUntil(() -> fragment(call, InfoDialogFragment.TAG) != null);
        fragment(call, InfoDialogFragment.TAG).requireView().findViewById(R.id.btn_ok).performClick();
        AppTestSupport.waitUntil(call::isFinishing);
    }

    private static View askForTime(VidCallActivity call) {
        call.findViewById(R.id.txtAddTime).performClick();
        return sheet(call, AddTimeBottomSheet.TAG);
    }

    private static View sheet(FragmentActivity screen, String tag) {
        // Waits for the view as well as the fragment, since a dialog fragment is found by tag
        // before its view is created.
        AppTestSupport.waitUntil(() -> fragment(screen, tag) != null && fragment(screen, tag).getView() != null);
        return fragment(screen, tag).requireView();
    }

    private static Fragment fragment(FragmentActivity screen, String tag) {
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void toast(String text) {
        // Compares only the most recent toast, so an earlier toast with the same text also
        // satisfies it.
        AppTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Milliseconds from now to the minutes after the booking's start as the stand-in holds it, so a
     * minute that turns while the test runs does not move the mark.
     */
    private static long millisAfterStart(Account party, int id, int minutes) {
        // The server returns startTime with seconds, unlike the minute-precision Calls.TIME used
        // when booking.
        LocalDateTime start = LocalDateTime.parse(Calls.booking(party, id).get("startTime").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return Duration.between(LocalDateTime.now(), start.plusMinutes(minutes)).toMillis();
    }
}
