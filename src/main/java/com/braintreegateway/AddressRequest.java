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
   * Used as the XML root by toXML. Subclasses can reassign it because it is protected.
   */
  protected String elementName = "address";

  /**
   * @param root root of XML to be generated
   * @return RequestBuilder
   */
  protected RequestBuilder buildRequest(String root) {
    // A fresh builder is made on every call, so repeated calls share no state. Keys are the
    // camelCase field names.
    return new RequestBuilder(root)
      .a("firstName", firstName)
      .a("lastName", lastName)
      .a("company", company)
      .a("countryName", countryName)
      .a("countryCodeAlpha2", countryCodeAlpha2)
      .a("countryCodeAlpha3", countryCodeAlpha3)
      .a("countryCodeNumeric", countryCodeNumeric)
      .a("extendedAddress", extendedAddress)
      .a("locality", locality)
      .a("postalCode", postalCode)
      .a("region", region)
      .a("streetAddress", streetAddress);
  }

  /**
   * @return XML generated from request
   */
  @Override
  public String toXML() {
    return buildRequest(elementName).d();
  }
}
