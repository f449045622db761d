/*
 * Shows the twelve month names as a wheel. The value is a zero-based index from January to
 * December. setMonth wraps an out-of-range month to the opposite end before selecting it, with or
 * without animation.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

public class MonthPickerView extends NumberPickerView {

    public MonthPickerView(Context context) {
        this(context, null);
    }

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The array order sets the index, so January is 0 and December is 11.
        setDisplayedValues(new String[] { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" });
        setMaxValue(11);
        setMinValue(0);
    }


    // region Getters
    public int getMonth() {
        // The result is zero-based, so March returns 2.
        return getValue();
    }
    // endregion

    // region Setters
    public void setMonth(int month, boolean animated) {
        // Wrapping happens before selection: 12 becomes 0 (January), and -1 becomes 11 (December).
        if (month > getMaxValue()) {
            month = getMinValue();
        }
        if (month < getMinValue()) {
            month = getMaxValue();
        }
        // The animated path passes true as its second argument to setValueAnimated. The other path
        // jumps straight to the index.
        if (animated) {
            setValueAnimated(month, true);
        } else {
            setValue(month);
        }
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
