/*
 * Checks the bank screen's transaction lists and withdrawal flow against backend state. Both tests
 * start from the same setup: a seller whose customer cancelled a booking for tomorrow, all built
 * through backend calls. The screen is reached through the dashboard's calendar and its activity
 * button, and the test reads its rows and dialogs.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.BillingInfoActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class BankTest {

    /** A seller whose customer booked tomorrow and cancelled late, so the seller earned half the price. */
    private static Account[] cancelledLate() {
        Account seller = seller("earner");
        // Tomorrow's booking falls inside the 48 set as cancellation_time_before, so the
        // customer's cancellation costs 50% of the 60 charge, which is 30.
        seller.call("user-setting/update", "cancellation_charges", "50", "cancellation_time_before", "48");
        String day = day(tomorrow());
        postSlot(seller, day, "09:00", "10:00", "2");
        Account buyer = withWallet(newAccount("payer", true), 100);
        int booking = buyer.call("booking/add", "sellerId", "" + seller.id(), "startTime", day + " 09:00", "endTime", day + " 09:30",
                "recordingFlag", "0").getAsJsonObject("data").get("id").getAsInt();
        buyer.call("booking/cancel-call", "id", "" + booking, "cancelReason", "Plans changed");
        // The order is seller first, then buyer, and the tests index the array by it.
        return new Account[]{seller, buyer};
    }

    private static FragmentActivity openBank(Account person) {
        Activity dashboard = signIn(person);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        tap(next(), R.id.btnActivity);
        return (FragmentActivity) next();
    }

    /** Job 74 as buyer: the transactions of the top-up, the refunded booking and the cancellation fee. */
    @Test
    public void buyerSeesTransactions() {
        Account[] people = cancelledLate();
        FragmentActivity bank = openBank(people[1]);
        // The seller section's label is hidden for an account that is only a buyer.
        assertFalse(bank.findViewById(R.id.txtAsSeller).isShown());
        TextView wallet = bank.findViewById(R.id.txtPendingAmount);
        // The 100 top-up less the 30 fee gives 70. The refund returned the 60 booking charge.
        waitUntil(() -> "$70.00".equals(wallet.getText().toString()));
        RecyclerView list = bank.findViewById(R.id.recBankTransitions);
        // Three rows, newest first: the fee, the refund and the top-up.
        waitUntil(() -> list.getChildCount() == 3);
        String seller = "@" + people[0].username;
        assertTrue(text(list.getChildAt(0), R.id.txt).endsWith("Cancellation charges to " + seller + " $30.00"));
        assertTrue(text(list.getChildAt(1), R.id.txt).contains("Refund from " + seller + " $60.00 for Meet time on "));
        assertEquals("Reason: Plans changed", text(list.getChildAt(1), R.id.txtDesc));
        assertTrue(text(list.getChildAt(2), R.id.txt).endsWith("Added $100.00 to wallet"));
        tap(list.getChildAt(2));
        Fragment buyer = bank.getSupportFragmentManager().findFragmentById(R.id.frameLayoutBuyer);
        // The dialog lives in the buyer fragment's child manager, not the activity's manager.
        DialogFragment alert = dialog(buyer.getChildFragmentManager(), InfoDialogFragment.TAG);
        assertTrue(((TextView) alert.getView().findViewById(R.id.txtView_msg)).getText().toString().startsWith("Transaction ID: tx-"));
    }

    /**
     * Job 74 as seller and job 75: the seller sees the earned fee, asks to withdraw it, is sent to
     * enter PayPal details first, and once they are on file the request is received.
     */
    @Test
    public void sellerWithdrawsEarnings() {
        Account[] people = cancelledLate();
        Account seller = people[0], customer = people[1];
        FragmentActivity bank = openBank(seller);
        Fragment sellerSide = bank.getSupportFragmentManager().findFragmentById(R.id.frameLayoutSeller);
        TextView earned = bank.findViewById(R.id.txtEarnedAmount);
        // The earned amount is the customer's 30 cancellation fee.
        waitUntil(() -> "$30.00".equals(earned.getText().toString()));
        RecyclerView list = sellerSide.getView().findViewById(R.id.recBankTransitions);
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(text(list.getChildAt(0), R.id.txt).endsWith("Cancellation charges from @" + customer.username + " $30.00"));
        // With no billing details on file, the request sends the seller to enter them first.
        tap(bank, R.id.btnRequestWith);
        DialogFragment alert = dialog(sellerSide.getChildFragmentManager(), ConfirmDialogFragment.TAG);
        assertEquals("Enter your PayPal details to get paid", ((TextView) alert.getView().findViewById(R.id.txtView_msg)).getText().toString());
        tap(alert.getView().findViewById(R.id.btn_ok));
        assertTrue(next() instanceof BillingInfoActivity);

        // The billing details are added through the backend, so the second request can go through.
        seller.call("billing-info/add", "fullName", "Earner Tester", "payPalAddress", "earner@example.com");
        tap(bank, R.id.btnRequestWith);
        DialogFragment received = dialog(sellerSide.getChildFragmentManager(), InfoDialogFragment.TAG);
        assertTrue(((TextView) received.getView().findViewById(R.id.txtView_msg)).getText().toString().startsWith("Request received."));
        // Counting the rows before confirming lets the wait below require exactly one more.
        int records = list.getAdapter().getItemCount();
        tap(received.getView().findViewById(R.id.btn_ok));
        waitUntil(() -> "$0.00".equals(earned.getText().toString()));
        // The reloaded list shows the new withdrawal record.
        waitUntil(() -> list.getAdapter().getItemCount() == records + 1);
        // The withdrawn 30 is recorded as redeem on the server.
        assertEquals(30, seller.call("user/info").getAsJsonObject("data").get("redeem").getAsDouble(), 0);
    }

    /**
     * Reads a text from one list row rather than from the whole activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
