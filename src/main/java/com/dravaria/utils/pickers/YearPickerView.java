/*
 * Offers the years 1900 to 2100 on a wheel. getYear turns the index back into a year, and setYear
 * finds the index by matching the label text. A year with no label selects the first entry.
 */
package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.Locale;

public class YearPickerView extends NumberPickerView {

    // Fields
    private ArrayList<String> yearLabels = new ArrayList<>();

    public YearPickerView(Context context) {
        this(context, null);
    }

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inclusive bounds give 201 labels, so the maximum index is 200.
        for (int i = 1900; i <= 2100; i++) {
            yearLabels.add(String.format(Locale.getDefault(), "%d", i));
        }

        setDisplayedValues(yearLabels.toArray(new String[]{}));
        setMaxValue(yearLabels.size() - 1);
        setMinValue(0);
    }

    // region Getters
    public int getYear() {
        // Index 0 corresponds to the year 1900
        return getValue() + 1900;
    }

    // endregion

    // region Setters
    public void setYear(int year, boolean animated) {
        // The lookup matches text, so it only finds a year when formatInt yields the same string
        // as these labels.
        int index = yearLabels.indexOf(StringHelper.formatInt(year));
        // A year with no label, such as 1850 or 2200, falls back to index 0, which is 1900.
        if (index == -1) {
            index = getMinValue();
        }
        // Either path selects the same index; only the transition differs.
        if (animated) {
            setValueAnimated(index, true);
        } else {
            setValue(index);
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
