// Stand-in for the Braintree SDK, written from the app's calls: the nonce of a PayPal payment.
package com.braintreepayments.api.models;

public class PayPalAccountNonce extends PaymentMethodNonce {
    public PayPalAccountNonce(String nonce) {
        super(nonce);
    }
}
