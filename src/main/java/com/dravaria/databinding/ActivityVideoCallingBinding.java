/*
 * Declares typed view references for the video-calling screen as public final fields, which a
 * subclass fills once through the protected constructor. The subclass resolves each view from the
 * inflated layout and passes it in. The data binding component, the root and the local field count
 * go straight to ViewDataBinding. toolbarLayout differs from the rest: it holds a nested
 * LayoutToolbarBinding for an included layout, not a View.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customView.RoundedFrameLayout;

public abstract class ActivityVideoCallingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView btnDisconnect;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupExtraTime;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupRecord;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupReport;

  /**
   * Holds a binding rather than a view, so the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatImageView icnRecording;

  @NonNull
  public final ImageView imgAddTime;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final RoundedFrameLayout publisherContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RelativeLayout subscriberContainer;

  @NonNull
  public final TextView txtAddTime;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtRecording;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Arguments arrive in this parameter order, not layout order, and each one lands in the field of
   * the same name. The fields are final, so they cannot change after construction.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityVideoCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, TextView btnDisconnect, Guideline endGuideline,
      androidx.constraintlayout.widget.Group groupExtraTime,
      androidx.constraintlayout.widget.Group groupRecord,
      androidx.constraintlayout.widget.Group groupReport, LayoutToolbarBinding toolbarLayout,
      AppCompatImageView icnRecording, ImageView imgAddTime, ImageView imgReport,
      RoundedFrameLayout publisherContainer, Guideline startGuideline,
      RelativeLayout subscriberContainer, TextView txtAddTime, TextView txtHint,
      TextView txtRecording, TextView txtReport, TextView txtTime, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnDisconnect = btnDisconnect;
    this.endGuideline = endGuideline;
    this.groupExtraTime = groupExtraTime;
    this.groupRecord = groupRecord;
    this.groupReport = groupReport;
    this.toolbarLayout = toolbarLayout;
    this.icnRecording = icnRecording;
    this.imgAddTime = imgAddTime;
    this.imgReport = imgReport;
    this.publisherContainer = publisherContainer;
    this.startGuideline = startGuideline;
    this.subscriberContainer = subscriberContainer;
    this.txtAddTime = txtAddTime;
    this.txtHint = txtHint;
    this.txtRecording = txtRecording;
    this.txtReport = txtReport;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }
}
