package com.braintreegateway;

import com.braintreegateway.util.NodeWrapper;

import java.util.Calendar;

public class AchMandate {
  private String text;
  private Calendar acceptedAt;

  /**
   * @param node {@link NodeWrapper} containing information to construct attributes
   */
  public AchMandate(NodeWrapper node) {
    // Field names map to hyphenated keys, e.g. acceptedAt reads "accepted-at".
    text = node.findString("text");
    acceptedAt = node.findDate("accepted-at");
  }
}
