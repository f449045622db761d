/*
 * Declares nine typed views and stores each as a final field from the protected constructor: two
 * ImageViews, a Button, a CalendarView from com.haibin.calendarview, a Guideline, a
 * ConstraintLayout and three TextViews. Subclasses look the views up and pass them positionally,
 * so the parameter order here fixes the order of their super call.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class RecurringAvabilityBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnNextMonth;
    @NonNull
    public final ImageView btnPrevMonth;
    @NonNull
    public final Button btnSetDates;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ConstraintLayout constMonth;
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final TextView txtJustToday;
    @NonNull
    public final TextView txtMonthName;

    /**
     * Several parameters share a type (three TextViews and two ImageViews), so swapped arguments
     * in a subclass compile without error and bind the wrong view.
     */
    protected RecurringAvabilityBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnNextMonth, ImageView btnPrevMonth, Button btnSetDates,
            CalendarView calendarView, Guideline centerGuideline, ConstraintLayout constMonth,
            TextView txtHeading, TextView txtJustToday, TextView txtMonthName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextMonth = btnNextMonth;
        this.btnPrevMonth = btnPrevMonth;
        this.btnSetDates = btnSetDates;
        this.calendarView = calendarView;
        this.centerGuideline = centerGuideline;
        this.constMonth = constMonth;
        this.txtHeading = txtHeading;
        this.txtJustToday = txtJustToday;
        this.txtMonthName = txtMonthName;
    }

}
