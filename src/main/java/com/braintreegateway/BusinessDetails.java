/*
 * Copies the business names, tax id and an optional nested address out of a response node into
 * final fields.
 */
package com.braintreegateway;

import com.braintreegateway.util.NodeWrapper;

public final class BusinessDetails {
  private final String dbaName;
  private final String legalName;
  private final String taxId;
  private final Address address;

  public BusinessDetails(NodeWrapper node) {
    this.dbaName = node.findString("dba-name");
    this.legalName = node.findString("legal-name");
    this.taxId = node.findString("tax-id");

    NodeWrapper addressNode = node.findFirst("address");

    // If there is no address element, address is left null. The else branch is needed because a
    // final field must be assigned on every path.
    if (addressNode != null) {
      this.address = new Address(addressNode);
    } else {
      this.address = null;
    }
  }

}
