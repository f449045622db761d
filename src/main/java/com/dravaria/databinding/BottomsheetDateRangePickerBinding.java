/*
 * Holds the date range sheet's views as public final fields: a layout, label and text for the
 * start date and for the end date, the present check box, the calendar picker and done. They are
 * set once through the protected constructor. The picker field has a project view type, so the
 * view passed in must be a CalendarPickerView or a subclass of it.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the date range sheet: the start and end tabs, the present check box, the date picker
 * and done.
 */
public abstract class BottomsheetDateRangePickerBinding extends ViewDataBinding {
    @NonNull
    public final com.dravaria.utils.pickers.CalendarPickerView calendarPicker;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.LinearLayout endDateLayout;
    @NonNull
    public final android.widget.TextView endDateText;
    @NonNull
    public final android.widget.TextView endLabel;
    @NonNull
    public final android.widget.CheckBox presentCheckBox;
    @NonNull
    public final android.widget.LinearLayout startDateLayout;
    @NonNull
    public final android.widget.TextView startDateText;
    @NonNull
    public final android.widget.TextView startLabel;

    /**
     * Nine parameters in alphabetical field order, picker first; the start date group comes after
     * everything for the end date.
     */
    protected BottomsheetDateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravaria.utils.pickers.CalendarPickerView calendarPicker
        , android.widget.Button doneButton
        , android.widget.LinearLayout endDateLayout
        , android.widget.TextView endDateText
        , android.widget.TextView endLabel
        , android.widget.CheckBox presentCheckBox
        , android.widget.LinearLayout startDateLayout
        , android.widget.TextView startDateText
        , android.widget.TextView startLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarPicker = calendarPicker;
        this.doneButton = doneButton;
        this.endDateLayout = endDateLayout;
        this.endDateText = endDateText;
        this.endLabel = endLabel;
        this.presentCheckBox = presentCheckBox;
        this.startDateLayout = startDateLayout;
        this.startDateText = startDateText;
        this.startLabel = startLabel;
    }
}
