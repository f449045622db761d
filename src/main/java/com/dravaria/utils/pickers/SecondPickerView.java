/*
 * Lists the seconds 0 to 59 as two-digit labels and returns the selected index as the second. Both
 * fading edges are drawn at full strength.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

public class SecondPickerView extends NumberPickerView {

    public SecondPickerView(Context context) {
        this(context, null);
    }

    public SecondPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String seconds[] = new String[60];
        for(int i=0; i <= 59; i++) {
            // Padding gives labels such as "05". Label i stands for second i, so getSecond can
            // return the index directly.
            seconds[i] = String.format(Locale.getDefault(), "%02d", i);
        }

        setDisplayedValues(seconds);
        setMaxValue(59);
        setMinValue(0);
    }

    /**
     * Selecting "42" returns 42, because index and second match.
     */
    public int getSecond() { return getValue(); }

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
