package com.dravaria.utils.pickers;

import android.content.Context;
import android.util.AttributeSet;

import com.dravaria.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePickerView extends NumberPickerView {

    // Fields
    private ArrayList<String> dateLabels = new ArrayList<>();
    private boolean includePastYear = true; // Defines whether we go back a year in the list

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        populateDates();
    }

    // region Getters
    public Calendar getDate()
    {
        // Labels run in date order from the start date, so the wheel index maps straight onto the
        // list.
        String dateString = dateLabels.get(getValue());
        // The current day is labelled "Today" instead of a date, so it cannot go through the date
        // parser.
        if (dateString.equals("Today"))
        {
            return Calendar.getInstance();
        }

        // The pattern must match the one used to build the labels in populateDates, or parsing
        // fails.
        return DateTimeHelper.parseDate(dateString, "EEE, dd MMM yyyy");
    }
    // endregion

    // region Setup
    public void populateDates() {

        // Set the wheel to be not wrapping
        setWrapSelectorWheel(false);

        int todayIndex = 0;

        // Start date (today, optionally one year back)
        Calendar dateStart = Calendar.getInstance();
        // With the past year included, the list starts one year back, so today sits near index 365
        // instead of 0.
        if (includePastYear) {
            dateStart.add(Calendar.YEAR, -1);
        }

        // End date (2 yrs later)
        Calendar dateEnd = Calendar.getInstance();
        dateEnd.add(Calendar.YEAR, 2);

        // run the loop
        int index = 0;
        // Stops once the day matches today two years on, so that end day itself is never added.
        do {
            // Remembers where today falls so the wheel can open on it instead of the first past
            // date.
            if (DateTimeHelper.isToday(dateStart)) {
                dateLabels.add("Today");
                todayIndex = index;
            } else {
                dateLabels.add(DateTimeHelper.formatDate(dateStart, "EEE, dd MMM yyyy"));
            }

            index++;
            dateStart.add(Calendar.DAY_OF_MONTH, 1);
        } while (!(dateStart.get(Calendar.YEAR) == dateEnd.get(Calendar.YEAR) &&
                dateStart.get(Calendar.MONTH) == dateEnd.get(Calendar.MONTH) &&
                dateStart.get(Calendar.DAY_OF_MONTH) == dateEnd.get(Calendar.DAY_OF_MONTH)));

        // Assign to the date picker
        setLabelsAt(dateLabels.toArray(new String[] {}), todayIndex, true);

        // Setup the min/max value
        setMaxValue(dateLabels.size() - 1);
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
