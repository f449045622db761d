/*
 * Holds public, final references to the booking confirmation dialog's thirteen views: accept and
 * decline buttons, a recording image and its container, a circular user image, and eight text
 * views. A subclass locates them in the inflated layout and supplies them through the protected
 * constructor, in the order its parameters are listed.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogConfirmBookingBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final AppCompatImageView cbRecording;

  @NonNull
  public final ConstraintLayout constRecording;

  @NonNull
  public final TextView dpName;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtRecordMeetDesc;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTnC;

  @NonNull
  public final TextView txtUsername;

  protected DialogConfirmBookingBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnAccept, Button btnDecline, AppCompatImageView cbRecording,
      ConstraintLayout constRecording, TextView dpName, CircleImageView imgUser,
      TextView txtPrice, TextView txtRecord, TextView txtRecordMeetDesc, TextView txtTime,
      TextView txtTitle, TextView txtTnC, TextView txtUsername) {
    super(bindingComponent, root, localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.cbRecording = cbRecording;
    this.constRecording = constRecording;
    this.dpName = dpName;
    this.imgUser = imgUser;
    this.txtPrice = txtPrice;
    this.txtRecord = txtRecord;
    this.txtRecordMeetDesc = txtRecordMeetDesc;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTnC = txtTnC;
    this.txtUsername = txtUsername;
  }
}
