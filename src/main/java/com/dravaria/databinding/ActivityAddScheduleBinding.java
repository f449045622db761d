/*
 * Holds typed references to a layout built from a month calendar, two edit texts, several text
 * views and buttons, guidelines and a timeline container. The subclass locates each view and
 * passes it to the constructor, which stores it once in a final field. toolbarLayout and weekBar
 * hold nested binding objects rather than views, so their own child views are reached through
 * them.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dravaria.customView.TimelineFrameLAyout;

public abstract class ActivityAddScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final Button btnRequestTime;

  /**
   * CalendarLayout and CalendarView come from the com.haibin.calendarview library that this layout
   * uses.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Guideline fields are ConstraintLayout positioning guides. They draw nothing, but other views
   * are constrained to them.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout constRequest;

  @NonNull
  public final ConstraintLayout constSetPrice;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintGradient;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  /**
   * This field keeps the TimelineFrameLAyout type exactly as it is declared.
   */
  @NonNull
  public final TimelineFrameLAyout timeLineView;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtMonthName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtScheduleWith;

  @NonNull
  public final TextView txtUsdPer;

  @NonNull
  public final TextView txtUsername;

  /**
   * The subclass builds this with WeekBarBinding.bind on the view found in its slot. It is left
   * null when that slot holds no view.
   */
  @NonNull
  public final WeekBarBinding weekBar;

  /**
   * Views arrive by position, and many parameters share a type: six TextViews, four
   * ConstraintLayouts and three Guidelines. A swapped pair of same-typed arguments would still
   * compile and bind the wrong view.
   */
  protected ActivityAddScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageButton btnAdd, ImageView btnNextMonth, ImageView btnPrevMonth,
      TextView btnPublish, Button btnRequestTime, CalendarLayout calendarLayout,
      CalendarView calendarView, Guideline centerGuideline, ConstraintLayout constRequest,
      ConstraintLayout constSetPrice, ConstraintLayout constraint,
      ConstraintLayout constraintGradient, Guideline endGuideline, EditText etPrice, EditText etTime,
      LayoutToolbarBinding toolbarLayout, ScrollView scrollView, View separator,
      Guideline startGuideline, TimelineFrameLAyout timeLineView, TextView txtMinute,
      TextView txtMonthName, TextView txtNote, TextView txtScheduleWith, TextView txtUsdPer,
      TextView txtUsername, WeekBarBinding weekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnAdd = btnAdd;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.btnPublish = btnPublish;
    this.btnRequestTime = btnRequestTime;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.centerGuideline = centerGuideline;
    this.constRequest = constRequest;
    this.constSetPrice = constSetPrice;
    this.constraint = constraint;
    this.constraintGradient = constraintGradient;
    this.endGuideline = endGuideline;
    this.etPrice = etPrice;
    this.etTime = etTime;
    this.toolbarLayout = toolbarLayout;
    this.scrollView = scrollView;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.timeLineView = timeLineView;
    this.txtMinute = txtMinute;
    this.txtMonthName = txtMonthName;
    this.txtNote = txtNote;
    this.txtScheduleWith = txtScheduleWith;
    this.txtUsdPer = txtUsdPer;
    this.txtUsername = txtUsername;
    this.weekBar = weekBar;
  }
}
