// Stand-in for haibin CalendarView, written from the app's calls: one day of the calendar (month
// 1-12) with its schemes (marks). Days are equal when their dates are; toString() is yyyyMMdd,
// the key of CalendarView.setSchemeDate.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    boolean currentMonth;
    private List<Scheme> schemes;

    public static class Scheme implements Serializable {
        private int type;
        private int color;
        private String text;

        public Scheme() {
        }

        public Scheme(int type, int color, String text) {
            this.type = type;
            this.color = color;
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    static Calendar of(java.util.Calendar date) {
        Calendar calendar = new Calendar();
        calendar.year = date.get(java.util.Calendar.YEAR);
        calendar.month = date.get(java.util.Calendar.MONTH) + 1;
        calendar.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    java.util.Calendar toDate() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    Calendar plusDays(int days) {
        java.util.Calendar date = toDate();
        date.add(java.util.Calendar.DATE, days);
        return of(date);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getTimeInMillis() {
        return toDate().getTimeInMillis();
    }

    /** Whether the day belongs to the month the view shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        // Worked out from today's date on each call; the library stores this flag when it builds
        // the page.
        return equals(of(java.util.Calendar.getInstance()));
    }

    public boolean isWeekend() {
        int weekDay = toDate().get(java.util.Calendar.DAY_OF_WEEK);
        return weekDay == java.util.Calendar.SATURDAY || weekDay == java.util.Calendar.SUNDAY;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(scheme);
    }

    boolean hasScheme() {
        return schemes != null && !schemes.isEmpty();
    }

    /** The text of the first scheme, "" when there is none. */
    public String getScheme() {
        // The text comes from the first scheme; the library keeps a separate scheme string and
        // colour, set with setScheme and setSchemeColor, beside the list.
        return hasScheme() && schemes.get(0).text != null ? schemes.get(0).text : "";
    }

    /** The colour of the first scheme, 0 when there is none. */
    public int getSchemeColor() {
        return hasScheme() ? schemes.get(0).color : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
