/*
 * Shows the days of a month as a wheel labelled 1 to 31 and returns the selected zero-based index.
 * Both fading edges are drawn at full strength.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

public class DayPickerView extends NumberPickerView {

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String minutes[] = new String[31];
        for(int i=0; i < 31; i++) {
            // Index i shows day i+1, so index 0 shows "1" and index 30 shows "31".
            minutes[i] = String.format(Locale.getDefault(), "%d", i+1);
        }

        setDisplayedValues(minutes);
        setMaxValue(30);
        setMinValue(0);
    }

    /**
     * The value is zero-based, so selecting "15" returns 14.
     */
    public int getDay() { return getValue(); }

    // region Overrides
    @Override
    protected float getTopFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Full strength here matches the top edge.
        return 1.0f;
    }
    // endregion
}
