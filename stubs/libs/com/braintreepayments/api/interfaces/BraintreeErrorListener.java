// Stand-in for the Braintree SDK, written from the app's calls: told when a payment request fails.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
