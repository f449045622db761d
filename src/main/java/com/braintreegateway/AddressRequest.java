/*
 * Turns a set of address fields into XML. buildRequest adds every field to a RequestBuilder under
 * a root name chosen by the caller. toXML supplies elementName as that root.
 */
package com.braintreegateway;

/**
 * Address request object
 */
public class AddressRequest extends Request {

  private String countryCodeAlpha2;
  private String countryCodeAlpha3;
  private String countryCodeNumeric;
  private String countryName;
  private String streetAddress;
  private String extendedAddress;
  private String firstName;
  private String lastName;
  private String company;
  private String locality;
  private String region;
  private String postalCode;

  /**
   * This field is protected and not final, so a subclass can reassign it to rename the root that
   * toXML uses. A field of the same name declared in a subclass would only hide this one, and
   * toXML would still read this one.
   */
  protected String elementName = "address";

  /**
   * @param root root of XML to be generated
   * @return RequestBuilder
   */
  protected RequestBuilder buildRequest(String root) {
    // Each field is written under its camelCase name, and the root comes from the argument, so the
    // same set can be written under any element.
    return new RequestBuilder(root)
      .addElement("firstName", firstName)
      .addElement("lastName", lastName)
      .addElement("company", company)
      .addElement("countryName", countryName)
      .addElement("countryCodeAlpha2", countryCodeAlpha2)
      .addElement("countryCodeAlpha3", countryCodeAlpha3)
      .addElement("countryCodeNumeric", countryCodeNumeric)
      .addElement("extendedAddress", extendedAddress)
      .addElement("locality", locality)
      .addElement("postalCode", postalCode)
      .addElement("region", region)
      .addElement("streetAddress", streetAddress);
  }

  /**
   * @return XML generated from request
   */
  @Override
  public String toXML() {
    // This call is dispatched virtually, so a subclass that overrides buildRequest also changes
    // what toXML returns.
    return buildRequest(elementName).toXML();
  }
}
