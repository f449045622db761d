package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Day, month and year wheels side by side; every turn reports the date they show.
 */
public class CalendarPickerView extends LinearLayout {

    private DayPickerView dayPicker;
    private MonthPickerView monthPicker;
    private YearPickerView yearPicker;
    private OnDateChangedListener listener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds the three wheels, set to today.
     */
    public void initialize() {
        dayPicker = new DayPickerView(getContext());
        monthPicker = new MonthPickerView(getContext());
        yearPicker = new YearPickerView(getContext());
        NumberPickerView.OnValueChangeListener onChange = new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (listener != null)
                    listener.onDateChanged(new CalendarData(getDate()));
            }
        };
        for (NumberPickerView picker : new NumberPickerView[]{dayPicker, monthPicker, yearPicker}) {
            picker.setOnValueChangedListener(onChange);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setDate(Calendar.getInstance(), false);
    }

    public void setNumberPickerDayVisibility(int visibility) {
        dayPicker.setVisibility(visibility);
    }

    public void setNumberPickerMonthVisibility(int visibility) {
        monthPicker.setVisibility(visibility);
    }

    public void setNumberPickerYearVisibility(int visibility) {
        yearPicker.setVisibility(visibility);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    public void setDate(Calendar date, boolean animated) {
        dayPicker.setValueAnimated(date.get(Calendar.DAY_OF_MONTH) - 1, animated);
        monthPicker.setMonth(date.get(Calendar.MONTH), animated);
        yearPicker.setYear(date.get(Calendar.YEAR), animated);
    }

    /**
     * A day past the end of the chosen month falls back to its last day, so 31 February is the 28th
     * or 29th.
     */
    private Calendar getDate() {
        Calendar date = Calendar.getInstance();
        date.set(yearPicker.getYear(), monthPicker.getMonth(), 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getDay() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    public static class CalendarData {
        public Calendar date;

        public CalendarData(Calendar date) {
            this.date = date;
        }

        public Calendar getDate() {
            return date;
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData data);
    }
}
