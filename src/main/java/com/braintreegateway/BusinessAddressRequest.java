/*
 * Inherits all of AddressRequest unchanged, so it builds the same XML.
 */
package com.braintreegateway;

public class BusinessAddressRequest extends AddressRequest {
}
