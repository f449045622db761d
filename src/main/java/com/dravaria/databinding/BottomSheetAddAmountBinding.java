/*
 * Holds typed references to a layout's submit button, close image, container, amount EditText, two
 * guidelines, a separator view and a title text. Each is public final and set once by a subclass
 * through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetAddAmountBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the eight views in the
   * same-named fields. separatorView is typed as a plain View, so any view subclass fits there.
   */
  protected BottomSheetAddAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView closeImage, ConstraintLayout containerLayout,
      EditText amountInput, Guideline startGuideline, Guideline endGuideline, View separatorView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.amountInput = amountInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }
}
