/*
 * Lists the 24 hours as two-digit labels and returns the selected index as the hour. The
 * constructor fills the labels at once. populateHours rebuilds the same 0 to 23 range each time it
 * is called.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

public class HourPickerView extends NumberPickerView {

    // Fields
    private boolean populated = false;

    public HourPickerView(Context context) {
        this(context, null);
    }

    public HourPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The labels are filled at construction, so the wheel shows hours before any setup call.
        populateHours();
    }

    // region Getters
    public int getHour() {
        // Label i is hour i, so the index is the hour itself: selecting "09" returns 9.
        return getValue();
    }
    // endregion

    // region Setup
    public void populateHours() {

        populated = false;

        String hours[] = new String[24];
        for (int i = 0; i <= 23; i++)  {
            // The "%02d" format pads single digits, so 7 becomes "07".
            String amPmString = String.format(Locale.getDefault(), "%02d", i);
            hours[i] = amPmString;
        }

        setLabels(hours);
        setMaxValue(23);
        setMinValue(0);
    }
    // endregion

    // region Overrides
    @Override
    protected float getTopFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 1.0f;
    }
    // endregion

}
