// Stand-in for the Braintree SDK, written from the app's calls: receives the nonce of a payment.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
