// Stand-in for haibin CalendarView, written from the app's calls: a month page where any number of
// days can be selected; the hooks also learn whether the days before and after are selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MultiMonthView extends BaseView {

    public MultiMonthView(Context context) {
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
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme,
                isSelected(calendar.plusDays(-1)), isSelected(calendar.plusDays(1)));
        if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y, isSelected);
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
