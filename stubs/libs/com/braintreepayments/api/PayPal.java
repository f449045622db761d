// Stand-in for the Braintree SDK, written from the app's calls: PayPal one-time payments, answered
// unpaid (see BraintreeFragment).
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        fragment.answer(new PayPalAccountNonce(BraintreeFragment.newNonce()));
    }
}
