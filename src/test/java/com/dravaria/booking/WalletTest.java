/*
 * Tests topping up the wallet, by card and PayPal from the calendar and by credit pack from the
 * packs screen. Payment success is switched with the static Stripe.paidForTests and
 * BraintreeFragment.paidForTests flags. With a flag false the purchase screen shows "The payment
 * service is not available" and the wallet stays at 0; with it true the top-up lands and the app
 * returns to the calendar. Amounts charged are the credits times 1.1, the same factor withWallet
 * pays with.
 */
package com.dravaria.booking;

import static com.dravaria.AppTestSupport.*;
import static com.dravaria.booking.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.BraintreeFragment;
import com.dravaria.AppTestRunner;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.BottomSheet.AddAmountBottomSheet;
import com.dravaria.BottomSheet.MonthYearBottomSheetFragment;
import com.dravaria.activity.BuyCreditActivity;
import com.dravaria.activity.CalendarActivity;
import com.dravaria.customer.R;
import com.dravaria.dialogs.InfoDialogFragment;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class WalletTest {

    /**
     * Runs after every test and clears both static flags, so a payment switched on in one test
     * does not carry into the next.
     */
    @After
    public void unpaid() {
        Stripe.paidForTests = false;
        BraintreeFragment.paidForTests = false;
    }

    /**
     * Job 72: from the calendar the person adds a custom $25 (a $5 try is refused); card and
     * PayPal both come back unpaid from the payment services; once the card service pays, the
     * wallet shows $25 on the calendar.
     */
    @Test
    public void personAddsMoneyByCard() {
        // No withWallet call, so the wallet starts at 0.
        Account person = newAccount("payer", true);
        Activity dashboard = signIn(person);
        shadowOf(dashboard).clickMenuItem(R.id.action_calender);
        // next() here is the calendar screen the menu item opened.
        tap(next(), R.id.btnReloadWallet);
        FragmentActivity addAmount = (FragmentActivity) next();
        RecyclerView options = addAmount.findViewById(R.id.recOptions);
        // Four amount options load, and the last one opens the custom-amount sheet.
        waitUntil(() -> options.getChildCount() == 4);
        tap(options.getChildAt(3));
        DialogFragment custom = dialog(addAmount, AddAmountBottomSheet.TAG);
        EditText amount = custom.getView().findViewById(R.id.amountInput);
        amount.setText("5");
        // An amount under $10 is refused with a toast and the sheet stays open.
        assertEquals("Please enter minimum $10", toastAfter(() -> tap(custom.getView().findViewById(R.id.btnAddToWallet))));
        amount.setText("25");
        tap(custom.getView().findViewById(R.id.btnAddToWallet));
        FragmentActivity purchase = (FragmentActivity) next();
        // The checkout shows the charge, credits times 1.1: 25 × 1.1 = $27.50.
        assertEquals("$27.50", ((TextView) purchase.findViewById(R.id.label8Text)).getText().toString());

        ((EditText) purchase.findViewById(R.id.firstEditText)).setText("Pat Payer");
        ((EditText) purchase.findViewById(R.id.secondEditText)).setText("4242424242424242");
        ((EditText) purchase.findViewById(R.id.thirdEditText)).setText("123");
        // Card number and code alone leave the pay button disabled.
        assertFalse(purchase.findViewById(R.id.btnPaySecure).isEnabled());
        // The header opens the expiry month/year sheet; saving it is what enables paying by card.
        tap(purchase, R.id.headerText);
        tap(dialog(purchase, MonthYearBottomSheetFragment.TAG).getView().findViewById(R.id.btn_save));
        String unpaid = "The payment service is not available";
        // With both flags false, card and PayPal each fail with the same toast and credit nothing.
        assertEquals(unpaid, toastAfter(() -> tap(purchase, R.id.btnPaySecure)));
        assertEquals(unpaid, toastAfter(() -> tap(purchase, R.id.btnPaypal)));
        assertEquals(0, person.call("user/info").getAsJsonObject("data").get("wallet").getAsDouble(), 0);

        // The card service now reports payment, so the same tap succeeds.
        Stripe.paidForTests = true;
        tap(purchase, R.id.btnPaySecure);
        DialogFragment info = dialog(purchase, InfoDialogFragment.TAG);
        // The message names the credits added, $25.00, not the $27.50 charged.
        assertEquals("$25.00 has been added to your wallet", ((TextView) info.getView().findViewById(R.id.txtView_msg)).getText().toString());
        tap(info.getView().findViewById(R.id.btn_ok));
        Activity calendar = next();
        assertTrue(calendar instanceof CalendarActivity);
        // The calendar reached from the info dialog shows the new balance.
        assertEquals("$25.00", ((TextView) calendar.findViewById(R.id.txtCreditWallet)).getText().toString());
    }

    /**
     * Job 73: the credit packs screen (nothing in the app opens it) sends the chosen pack, once
     * one is chosen, to checkout, where PayPal pays it.
     */
    @Test
    public void personBuysCreditPackWithPayPal() {
        Account person = newAccount("packer", true);
        signIn(person);
        // Built directly with Robolectric because no screen in the app opens it.
        Activity packs = Robolectric.buildActivity(BuyCreditActivity.class).setup().get();
        // Purchase stays disabled until a pack is chosen.
        assertFalse(packs.findViewById(R.id.btnPurchase).isEnabled());
        RecyclerView list = packs.findViewById(R.id.recPackageList);
        // More than one row must load so the second row, the Silver Pack, can be tapped.
        waitUntil(() -> list.getChildCount() > 1);
        assertEquals("Silver Pack", ((TextView) list.getChildAt(1).findViewById(R.id.txtPackName)).getText().toString());
        tap(list.getChildAt(1));
        tap(packs, R.id.btnPurchase);
        FragmentActivity purchase = (FragmentActivity) next();
        // The charge is the pack's credits times 1.1: 10 × 1.1 = $11.00, matching the 10 credited
        // below.
        assertEquals("$11.00", ((TextView) purchase.findViewById(R.id.label8Text)).getText().toString());

        // Only PayPal is switched to paid here; the card flag stays false.
        BraintreeFragment.paidForTests = true;
        tap(purchase, R.id.btnPaypal);
        tap(dialog(purchase, InfoDialogFragment.TAG).getView().findViewById(R.id.btn_ok));
        assertTrue(next() instanceof CalendarActivity);
        assertEquals(10, person.call("user/info").getAsJsonObject("data").get("wallet").getAsDouble(), 0);
    }
}
