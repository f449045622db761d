/*
 * Shows a two-entry AM/PM wheel. The selected index is read back as 0 or 1, and both fading edges
 * are drawn at full strength.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

public class AmPmPickerView extends NumberPickerView {

    public AmPmPickerView(Context context) {
        this(context, null);
    }

    public AmPmPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setDisplayedValues(new String[] { "AM", "PM" });
        setMaxValue(1);
        setMinValue(0);
    }

    // region Getters
    public int getAbbreviations()
    {
        // Index 0 is the "AM" label and index 1 is "PM".
        return getValue();
    }
    // endregion

    // region Overrides
    @Override
    protected float getTopFadingEdgeStrength() {
        // A fixed 1.0f fades the top edge fully, whatever the scroll position.
        return 1.0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 1.0f;
    }

    // endregion
}
