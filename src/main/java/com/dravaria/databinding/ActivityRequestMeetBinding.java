/*
 * Holds typed, final references to the meeting-request screen: text fields for a reason and
 * from/to dates and times, user name and image views, hint and info labels, a request button, and
 * ConstraintLayout helpers. It also holds the binding of the included toolbar layout. A subclass
 * constructor assigns every field once, and nothing here changes them afterwards.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRequestMeetBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRecord;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final AppCompatImageView cbRecording;

  @NonNull
  public final ConstraintLayout constFrom;

  @NonNull
  public final ConstraintLayout constReason;

  @NonNull
  public final ConstraintLayout constTo;

  @NonNull
  public final TextView dpName;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etFromTime;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etToTime;

  @NonNull
  public final Group groupRecord;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtHintFrom;

  @NonNull
  public final TextView txtHintRequestTime;

  @NonNull
  public final TextView txtHintTo;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtReasonCounter;

  @NonNull
  public final TextView txtRecordMeetDesc;

  @NonNull
  public final TextView txtRecordMeetTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Twenty-eight references arrive in this exact order. Twelve are TextViews and five are
   * EditTexts, so swapping two arguments of the same type would still compile but bind the wrong
   * field. Any caller must therefore match this order parameter by parameter.
   */
  protected ActivityRequestMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRecord, Button btnRequest, AppCompatImageView cbRecording,
      ConstraintLayout constFrom, ConstraintLayout constReason, ConstraintLayout constTo,
      TextView dpName, Guideline endGuideline, EditText etFromDate, EditText etFromTime,
      EditText etReason, EditText etToDate, EditText etToTime, Group groupRecord,
      LayoutToolbarBinding toolbarBinding, CircleImageView imgUser, Guideline startGuideline,
      TextView txtHintFrom, TextView txtHintRequestTime, TextView txtHintTo, TextView txtInfo,
      TextView txtName, TextView txtNote, TextView txtReasonCounter, TextView txtRecordMeetDesc,
      TextView txtRecordMeetTitle, TextView txtTitle, TextView txtUserName) {
    // The local field count passes straight to ViewDataBinding, which sizes its table of per-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRecord = barrierRecord;
    this.btnRequest = btnRequest;
    this.cbRecording = cbRecording;
    this.constFrom = constFrom;
    this.constReason = constReason;
    this.constTo = constTo;
    this.dpName = dpName;
    this.endGuideline = endGuideline;
    this.etFromDate = etFromDate;
    this.etFromTime = etFromTime;
    this.etReason = etReason;
    this.etToDate = etToDate;
    this.etToTime = etToTime;
    this.groupRecord = groupRecord;
    this.toolbarBinding = toolbarBinding;
    this.imgUser = imgUser;
    this.startGuideline = startGuideline;
    this.txtHintFrom = txtHintFrom;
    this.txtHintRequestTime = txtHintRequestTime;
    this.txtHintTo = txtHintTo;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtReasonCounter = txtReasonCounter;
    this.txtRecordMeetDesc = txtRecordMeetDesc;
    this.txtRecordMeetTitle = txtRecordMeetTitle;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }
}
