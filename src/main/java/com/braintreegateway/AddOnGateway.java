/*
 * Declares a public class with no members beyond its implicit constructor.
 */
package com.braintreegateway;

public class AddOnGateway {
}
