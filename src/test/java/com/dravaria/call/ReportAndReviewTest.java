/*
 * Covers what a customer does around a call besides talking: reporting the seller while connected,
 * and the review and tip dialogs once the call ends. Each test books a $2-a-minute, 15-minute slot
 * and answers it through the Calls helpers. The review dialog comes either when 18 minutes of
 * device time pass the slot's end or when the customer disconnects early, and the tip dialog
 * follows the review and is checked against the wallet. Dialogs are found by fragment tag and
 * waited on until their views exist.
 */
package com.dravaria.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.VidCallActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.dialogs.ReasonDescribeDialogFragment;
import com.dravaria.dialogs.VideoCallReviewDialogFragment;
import com.dravaria.dialogs.VideoCallTipDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 79 and 80: reporting the other party during a call, and the customer's review and tip after it. */
@RunWith(AppTestRunner.class)
public class ReportAndReviewTest {

    @Test
    public void customerReportsTheSellerDuringTheCall() {
        Account seller = Calls.seller();
        Account me = Calls.customer(100);
        Calls.signIn(me);
        Calls.book(me, seller, 2);
        VidCallActivity call = Calls.meet(5).get();
        Calls.otherPartyJoins(call);
        assertEquals(View.VISIBLE, call.findViewById(R.id.txtReport).getVisibility());

        call.findViewById(R.id.txtReport).performClick();
        View dialog = view(call, ReasonDescribeDialogFragment.TAG);
        ((EditText) dialog.findViewById(R.id.etReason)).setText("Rude language");
        // "Rude language" is 13 characters of a 140-character limit.
        assertEquals("13/140", ((TextView) dialog.findViewById(R.id.txtCounter)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        AppTestSupport.waitUntil(() -> "The user was reported.".equals(ShadowToast.getTextOfLatestToast()));
        // Once the report succeeds the reason dialog is dismissed.
        AppTestSupport.waitUntil(() -> fragment(call, ReasonDescribeDialogFragment.TAG) == null);
    }

    @Test
    public void customerReviewsAndTipsAfterTheCall() {
        Account seller = Calls.seller();
        // Of the 40 credits the booking takes 30, leaving 10 for a tip.
        Account me = Calls.customer(40);
        Calls.signIn(me);
        int id = Calls.book(me, seller, 2);
        VidCallActivity call = Calls.meet(5).get();
        Calls.otherPartyJoins(call);
        Calls.idle(Duration.ofMinutes(18));

        View review = view(call, VideoCallReviewDialogFragment.TAG);
        assertEquals(seller.username, ((TextView) review.findViewById(R.id.txtUsername)).getText().toString());
        review.findViewById(R.id.btnTipSeller).performClick();
        // With no review text the tip button only shows this toast and opens nothing.
        assertEquals("Please write a review.", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.etReview)).setText("Clear and helpful");
        review.findViewById(R.id.btnTipSeller).performClick();

        View tip = view(call, VideoCallTipDialogFragment.TAG);
        // Back does not close the tip dialog; it ends only through submit or its close icon.
        ((DialogFragment) fragment(call, VideoCallTipDialogFragment.TAG)).requireDialog().onBackPressed();
        // Lets the main looper run so any dismissal caused by back would already have happened
        // before the check.
        Calls.idle(Duration.ofSeconds(1));
        assertTrue(fragment(call, VideoCallTipDialogFragment.TAG) != null
                && ((DialogFragment) fragment(call, VideoCallTipDialogFragment.TAG)).requireDialog().isShowing());
        ((EditText) tip.findViewById(R.id.etCredit)).setText("50");
        tip.findViewById(R.id.btnSubmit).performClick();
        View refused = view(call, InfoDialogFragment.TAG);
        assertEquals("Your wallet can't cover this tip", ((TextView) refused.findViewById(R.id.txtView_msg)).getText().toString());
        refused.findViewById(R.id.btn_ok).performClick();

        ((EditText) tip.findViewById(R.id.etCredit)).setText("5");
        // A tip of 5 fits: the seller's earnings become 30 from the call plus 5, and the wallet
        // drops from 10 to 5.
        tip.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitUntil(call::isFinishing);
        JsonObject reviewed = Calls.booking(me, id);
        assertEquals("Clear and helpful", reviewed.get("review").getAsString());
        assertEquals("35.00", seller.call("user/info").getAsJsonObject("data").get("earned").getAsString());
        assertEquals("5.00", me.call("user/info").getAsJsonObject("data").get("wallet").getAsString());
    }

    @Test
    public void customerReviewsAfterEndingTheCallEarly() {
        Account seller = Calls.seller();
        Account me = Calls.customer(40);
        Calls.signIn(me);
        int id = Calls.book(me, seller, 2);
        VidCallActivity call = Calls.meet(5).get();
        Calls.otherPartyJoins(call);
        AppTestSupport.waitUntil(() -> "connected".equals(Calls.status(me, id)));
        // Disconnect goes through the confirm dialog; its OK ends the call early and brings the
        // review dialog.
        call.findViewById(R.id.btnDisconnect).performClick();
        view(call, ConfirmDialogFragment.TAG).findViewById(R.id.btn_ok).performClick();
        View review = view(call, VideoCallReviewDialogFragment.TAG);

        // Past the slot's end the screen and its review dialog stay open.
        Calls.idle(Duration.ofMinutes(18));
        assertFalse(call.isFinishing());
        ((EditText) review.findViewById(R.id.etReview)).setText("Short but useful");
        // Submitting the review without a tip closes the screen and stores the text on the
        // booking.
        review.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitUntil(call::isFinishing);
        assertEquals("Short but useful", Calls.booking(me, id).get("review").getAsString());
    }

    private static View view(VidCallActivity call, String tag) {
        // Waits for the view too, since the fragment is found by tag before its view is created.
        AppTestSupport.waitUntil(() -> fragment(call, tag) != null && fragment(call, tag).getView() != null);
        return fragment(call, tag).requireView();
    }

    private static Fragment fragment(VidCallActivity call, String tag) {
        return call.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
