/*
 * Declares typed, final references to the eighteen views of an incoming-call screen with accept
 * and decline panels. Static factories inflate the layout and return its binding. The subclass
 * constructor supplies the views, while inflate goes through the data binding runtime, which
 * builds the concrete binding for that layout.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityIncomingCallBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  /**
   * Typed as a TextView; the subclass fills it from the cancel-button slot.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView acceptNameText;

  @NonNull
  public final TextView declineNameText;

  @NonNull
  public final CircleImageView acceptImage;

  @NonNull
  public final CircleImageView declineImage;

  @NonNull
  public final ConstraintLayout acceptLayout;

  @NonNull
  public final ConstraintLayout declineLayout;

  @NonNull
  public final TextView declineCallText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView declineTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView declineTitleText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView declineUsernameText;

  @NonNull
  public final TextView warningText;

  /**
   * Parameter order must match the subclass's casts one for one; a swapped pair of same-typed
   * views, such as two TextViews, would compile yet bind the wrong view.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, TextView cancelText, Button declineButton, TextView acceptNameText,
      TextView declineNameText, CircleImageView acceptImage, CircleImageView declineImage,
      ConstraintLayout acceptLayout, ConstraintLayout declineLayout, TextView declineCallText,
      TextView descriptionText, TextView timeText, TextView declineTimeText, TextView titleText,
      TextView declineTitleText, TextView usernameText, TextView declineUsernameText,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelText = cancelText;
    this.declineButton = declineButton;
    this.acceptNameText = acceptNameText;
    this.declineNameText = declineNameText;
    this.acceptImage = acceptImage;
    this.declineImage = declineImage;
    this.acceptLayout = acceptLayout;
    this.declineLayout = declineLayout;
    this.declineCallText = declineCallText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.declineTimeText = declineTimeText;
    this.titleText = titleText;
    this.declineTitleText = declineTitleText;
    this.usernameText = usernameText;
    this.declineUsernameText = declineUsernameText;
    this.warningText = warningText;
  }

  /**
   * Uses the application's default binding component, so callers need not pass one.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and is marked deprecated; the one-argument form
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent is false, so the root view comes back detached and the
    // caller must add it to a window or container itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dravaria.customer.R.layout.activity_incoming_call, null, false, component);
  }
}
