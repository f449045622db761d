// Stand-in for haibin CalendarView, written from the app's calls: shows one page (a month, or a
// week when the layout gives only week_view) drawn by the project's view class named in the
// layout attribute month_view or week_view (a full class name; a MultiMonthView selects many
// days). It keeps the selected day(s) and the schemes, pages with scrollToNext/scrollToPre and
// reports selections and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    private final BaseView pageView;
    private final boolean weekPages;
    private final boolean multiSelect;
    /** A day of the page shown: the first of the month, or any day of the week. */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Calendar selected = Calendar.of(shown);
    private final List<Calendar> multiSelected = new ArrayList<>();
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthView = attribute(attrs, "month_view");
        String viewClass = monthView != null ? monthView : attribute(attrs, "week_view");
        try {
            pageView = (BaseView) Class.forName(viewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("CalendarView needs month_view or week_view naming a view class: " + viewClass, e);
        }
        weekPages = monthView == null;
        multiSelect = pageView instanceof MultiMonthView;
        if (!weekPages) shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        pageView.calendarView = this;
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static String attribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks days: the schemes of each Calendar are drawn on the day whose toString() is its key. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemeDates = mSchemeDates != null ? mSchemeDates : new HashMap<>();
        pageView.invalidate();
    }

    /** The selected day with its schemes. */
    public Calendar getSelectedCalendar() {
        return day(selected.toDate());
    }

    public List<Calendar> getMultiSelectCalendars() {
        return multiSelected;
    }

    /** Shows the page of the day, and selects it unless many days are selected by tapping. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        if (!multiSelect) {
            selected = day(date);
            if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(selected, false);
        }
        show(date);
    }

    public void scrollToNext(boolean smoothScroll) {
        move(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        move(-1);
    }

    private void move(int pages) {
        java.util.Calendar date = (java.util.Calendar) shown.clone();
        date.add(weekPages ? java.util.Calendar.DATE : java.util.Calendar.MONTH, weekPages ? 7 * pages : pages);
        show(date);
    }

    private void show(java.util.Calendar date) {
        boolean monthChanged = date.get(java.util.Calendar.YEAR) != shown.get(java.util.Calendar.YEAR)
                || date.get(java.util.Calendar.MONTH) != shown.get(java.util.Calendar.MONTH);
        shown.setTimeInMillis(date.getTimeInMillis());
        if (!weekPages) shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        pageView.invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
        }
    }

    /** The day with its schemes and whether it is in the month shown. */
    private Calendar day(java.util.Calendar date) {
        Calendar day = Calendar.of(date);
        day.currentMonth = date.get(java.util.Calendar.MONTH) == shown.get(java.util.Calendar.MONTH)
                && date.get(java.util.Calendar.YEAR) == shown.get(java.util.Calendar.YEAR);
        Calendar marked = schemeDates.get(day.toString());
        if (marked != null && marked.getSchemes() != null) {
            for (Calendar.Scheme scheme : marked.getSchemes()) day.addScheme(scheme);
        }
        return day;
    }

    /** The days of the page shown, from its first Sunday. */
    List<Calendar> page() {
        java.util.Calendar date = (java.util.Calendar) shown.clone();
        date.add(java.util.Calendar.DATE, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < pageView.rows() * 7; i++) {
            days.add(day(date));
            date.add(java.util.Calendar.DATE, 1);
        }
        return days;
    }

    boolean isSelected(Calendar calendar) {
        return multiSelect ? multiSelected.contains(calendar) : calendar.equals(selected);
    }

    void onDayClick(Calendar day) {
        if (!pageView.isInRange(day)) {
            if (calendarSelectListener != null) calendarSelectListener.onCalendarOutOfRange(day);
            return;
        }
        if (multiSelect) {
            if (!multiSelected.remove(day)) multiSelected.add(day);
        } else {
            selected = day;
            if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(day, true);
        }
        if (!weekPages && !day.isCurrentMonth()) {
            show(day.toDate());
        } else {
            pageView.invalidate();
        }
    }
}
