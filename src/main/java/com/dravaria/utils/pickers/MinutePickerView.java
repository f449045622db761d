/*
 * Builds minute labels spaced by a chosen gap and returns the selected minute by parsing its
 * label. setupMinutes replaces the label array that getMinute reads, so the two must stay in step.
 * The constructor starts with one-minute steps.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

import com.dravaria.utils.StringHelper;

import java.util.Locale;

public class MinutePickerView extends NumberPickerView {

    // Fields
    String[] minuteLabels;

    public MinutePickerView(Context context) {
        this(context, null);
    }

    public MinutePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A gap of 1 gives 60 labels, "00" to "59".
        setupMinutes(1);
    }

    // region Getters
    public int getMinute() {
        // The index only matches the minute when the gap is 1, so the label is parsed instead:
        // with a gap of 15, index 2 shows "30" and returns 30.
        return StringHelper.parseIntSafe(minuteLabels[getValue()]);
    }
    // endregion

    // region Setup
    public void setupMinutes(int minutesGapCount) {

        // The gap must be positive, because zero makes this division throw. A gap that does not
        // divide 60, such as 7, gives 8 labels from "00" to "49".
        int count = 60 / minutesGapCount;
        minuteLabels = new String[count];
        int index = 0;
        for (int i = 0; i < count; i++)  {

            String label = String.format(Locale.getDefault(), "%02d",
                    index
            );
            minuteLabels[i] = label;
            index += minutesGapCount;
        }

        setLabels(minuteLabels);
        // The maximum comes from the rebuilt array, so a new gap also resets the wheel's range.
        setMaxValue(minuteLabels.length - 1);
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
