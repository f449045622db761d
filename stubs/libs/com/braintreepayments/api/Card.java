// Stand-in for the Braintree SDK, written from the app's calls: card tokenizing, answered unpaid
// (see BraintreeFragment).
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class Card {
    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        fragment.answer(new PaymentMethodNonce(BraintreeFragment.newNonce()));
    }
}
