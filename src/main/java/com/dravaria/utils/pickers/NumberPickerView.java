package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A number wheel showing text labels; the pickers of this package fill it with their values.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(String[] labels) {
        setDisplayedValues(labels);
    }

    /**
     * Shows the labels and selects the one at index, widening the range to cover them all first.
     */
    public void setLabelsAt(String[] labels, int index, boolean animated) {
        setLabels(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setLabels(labels);
        setValueAnimated(index, animated);
    }

    /**
     * Moves the wheel to the value without reporting a change, as setValue does.
     */
    public void setValueAnimated(int value, boolean animated) {
        setValue(value);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
