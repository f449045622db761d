// Stand-in for haibin CalendarView, written from the app's calls: a month page of six weeks drawn
// through the subclass's hooks (selection background, scheme marks, day text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    final void drawDay(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        // The selection hook returns whether the scheme is still to be drawn.
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y);
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
