package com.braintreegateway;

/**
 * Add modification request object
 */
public class AddModificationRequest extends ModificationRequest {
  private String inheritedFromId;

  public AddModificationRequest(ModificationsRequest parent) {
    super(parent);
  }

  /**
   * @param root root of XML to be generated
   * @return RequestBuilder
   */
  @Override
  protected RequestBuilder buildRequest(String root) {
    // Starts from the parent's builder so its fields are kept, and inheritedFromId follows them.
    RequestBuilder builder = super.buildRequest(root);
    return builder
      .addElement("inheritedFromId", inheritedFromId);
  }
}
