/*
 * Declares typed, final references to an info screen's views: primary and secondary buttons, a
 * content frame, a title, and the included toolbar's binding.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored once in the field of the same role; the base class receives the local
   * field count for observed-field tracking.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, FrameLayout contentFrame,
      LayoutToolbarBinding toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
