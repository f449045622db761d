/*
 * Follows socket events to the signed-in user's screens: the calendar's wallet figure updates when
 * a booking is made, and a schedule request from another user opens a dialog. After logout the
 * socket disconnects, and when another account signs in, its own booking rings with its seller's
 * name.
 */
package com.dravaria.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.CalendarActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.RequestScheduleDialog;
import com.dravaria.service.MySocket;

import io.socket.client.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDateTime;

/** Job 85: the socket connection of the signed-in user and the events it brings to the screens. */
@RunWith(AppTestRunner.class)
public class SocketTest {

    @Test
    public void socketBringsEventsToTheSignedInUserOnly() {
        Account me = Calls.customer(100);
        Account other = Calls.customer(100);
        Account seller = Calls.seller();
        Account seller2 = Calls.seller();
        // Two customers and two sellers, so each later step can tell whose events arrive.
        FragmentActivity dashboard = (FragmentActivity) Calls.signIn(me);

        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        CalendarActivity calendar = AppTestSupport.open(CalendarActivity.class);
        TextView wallet = calendar.findViewById(R.id.txtCreditWallet);
        AppTestSupport.waitUntil(() -> "$100.00".equals(wallet.getText().toString()));
        Calls.book(me, seller, 2);
        // The 15-minute booking at $2 a minute takes 30, so the calendar moves from $100.00 to
        // $70.00 without being reopened.
        AppTestSupport.waitUntil(() -> "$70.00".equals(wallet.getText().toString()));

        // Makes this customer a seller with a request price, so the other customer can ask it for
        // a time.
        me.call("user/update", "is_phone_verified", "1");
        me.call("user/seller-registration", "charge", "2");
        me.call("user/update-request-price", "requestPrice", "3");
        LocalDateTime start = LocalDateTime.now().plusHours(1);
        // The request arrives as a RequestScheduleDialog on the open calendar, showing the sender
        // and message.
        other.call("request-time/add", "sellerId", "" + me.id(), "startTime", Calls.TIME.format(start),
                "endTime", Calls.TIME.format(start.plusMinutes(20)), "message", "Can we talk pricing?", "recordingFlag", "0");
        AppTestSupport.waitUntil(() -> fragment(calendar) != null && fragment(calendar).getView() != null);
        View request = fragment(calendar).requireView();
        assertEquals(other.username, ((TextView) request.findViewById(R.id.txtUsername)).getText().toString());
        assertEquals("Can we talk pricing?", ((TextView) request.findViewById(R.id.txtDesc)).getText().toString());

        calendar.logout();
        // The socket is taken from the MySocket instance after logout and waited on until it
        // reports disconnected.
        Socket socket = (Socket) Calls.field(MySocket.getInstance(calendar), "socket");
        AppTestSupport.waitUntil(() -> !socket.connected());

        Calls.book(other, seller2, 2);
        Calls.signIn(other);
        // The ring names seller2, the second customer's seller, so after the new sign-in the
        // events follow that account.
        Activity ringing = Calls.ring(5);
        assertEquals(seller2.username, ((TextView) ringing.findViewById(R.id.txtUsername)).getText().toString());
    }

    private static Fragment fragment(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag(RequestScheduleDialog.TAG);
    }
}
