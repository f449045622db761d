/*
 * Checks the incoming-call screen that opens when a due booking rings: it names the seller, plays
 * the ringtone registered by Calls.signIn, and asks for confirmation before declining. The second
 * test shows the screen closing when the seller cancels through the backend and when device time
 * runs past the slot.
 */
package com.dravaria.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.IncomingCallActivity;
import com.dravaria.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** Job 76: an incoming call rings over the socket and is answered or ends. */
@RunWith(AppTestRunner.class)
public class IncomingCallTest {

    @Test
    public void ringingCallIsDeclinedAfterConfirming() {
        Account seller = Calls.seller();
        Account me = Calls.customer(100);
        Calls.signIn(me);
        int id = Calls.book(me, seller, 2);
        IncomingCallActivity ringing = Calls.ring(5);
        assertEquals(seller.username, ((TextView) ringing.findViewById(R.id.txtUsername)).getText().toString());
        // The player is read by reflection; it can play because Calls.signIn gave
        // ShadowMediaPlayer media info for the ringtone resource.
        assertTrue(((MediaPlayer) Calls.field(ringing, "mediaPlayer")).isPlaying());

        ringing.findViewById(R.id.txtDeclineCall).performClick();
        // Cancelling the confirmation returns to the accept layout and keeps the screen open.
        ringing.findViewById(R.id.btnCancel).performClick();
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.layoutAcceptCall).getVisibility());
        assertFalse(ringing.isFinishing());

        ringing.findViewById(R.id.txtDeclineCall).performClick();
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.layoutDeclineCall).getVisibility());
        ringing.findViewById(R.id.btnDecline).performClick();
        AppTestSupport.waitUntil(ringing::isFinishing);
        assertEquals("declined", Calls.status(me, id));
        // After declining, the screen's player field is cleared.
        assertEquals(null, Calls.field(ringing, "mediaPlayer"));
    }

    @Test
    public void ringingStopsWhenTheSellerCancelsOrTheSlotEnds() {
        Account seller = Calls.seller();
        Account me = Calls.customer(100);
        Calls.signIn(me);
        int first = Calls.book(me, seller, 2);
        IncomingCallActivity ringing = Calls.ring(5);
        seller.call("booking/cancel-call", "id", "" + first, "cancelReason", "Something came up");
        AppTestSupport.waitUntil(ringing::isFinishing);

        // A second booking in the same window rings anew after the first was cancelled.
        Calls.book(me, seller, 2);
        ringing = Calls.ring(5);
        // This booking runs from 2 to 17 minutes from now, so 18 minutes of device time passes its
        // end and the ringing screen finishes by itself.
        Calls.idle(Duration.ofMinutes(18));
        assertTrue(ringing.isFinishing());
    }
}
