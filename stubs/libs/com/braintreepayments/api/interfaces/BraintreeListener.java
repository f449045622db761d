// Stand-in for the Braintree SDK, written from the app's calls: any listener of a BraintreeFragment.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
