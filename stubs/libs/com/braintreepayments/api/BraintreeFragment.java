// Stand-in for the Braintree SDK, written from the app's calls: holds the listeners of card and
// PayPal requests. The payment service is not available, so every request ends in onError of the
// BraintreeErrorListeners, unless a test has set paidForTests.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BraintreeFragment {
    /** For tests only: when true, requests answer with a nonce instead of the error. */
    public static volatile boolean paidForTests;

    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment() {
    }

    public static BraintreeFragment newInstance(AppCompatActivity activity, String authorization) {
        return new BraintreeFragment();
    }

    public void addListener(BraintreeListener listener) {
        listeners.add(listener);
    }

    /** Answers a card or PayPal request on the main thread: the error, or paidNonce when a test set paidForTests. */
    void answer(final PaymentMethodNonce paidNonce) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BraintreeListener listener : listeners) {
                if (paidForTests && listener instanceof PaymentMethodNonceCreatedListener) {
                    ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(paidNonce);
                } else if (!paidForTests && listener instanceof BraintreeErrorListener) {
                    ((BraintreeErrorListener) listener).onError(new Exception("The payment service is not available"));
                }
            }
        });
    }

    static String newNonce() {
        return "nonce-" + UUID.randomUUID();
    }
}
