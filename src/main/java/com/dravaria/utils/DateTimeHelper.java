package com.dravaria.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses and formats dates. Server times ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") are the
 * device's local time; every request carries the zone as the timeZoneOffset header. A value that
 * does not parse gives null, and a null date formats as "".
 */
public class DateTimeHelper {

    /**
     * Offset of the device time zone from UTC in minutes, e.g. 330 for UTC+5:30.
     */
    public static long getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static Calendar calendarFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Calendar toCalendar(String date, String pattern) {
        if (StringHelper.isBlank(date))
            return null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar parseCalendar(String date, String pattern) {
        return toCalendar(date, pattern);
    }

    public static Calendar parseDate(String date, String pattern) {
        return toCalendar(date, pattern);
    }

    public static String formatDate(Calendar calendar, String pattern) {
        if (calendar == null)
            return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String format(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return formatDate(calendarFromMillis(millis), pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatTimestamp(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "2020-01-31 18:30:00" to "January 31,2020".
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        return formatDate(toCalendar(date, fromPattern), toPattern);
    }

    public static String convertFormat(String date, String fromPattern, String toPattern) {
        return formatDate(date, fromPattern, toPattern);
    }

    /**
     * The server form of a local time: the date parsed and written again in the pattern.
     */
    public static String toServerTime(String date, String pattern) {
        return formatDate(date, pattern, pattern);
    }

    public static String reformatDate(String date, String pattern) {
        return toServerTime(date, pattern);
    }

    public static String convertDateTime(String date, String pattern) {
        return toServerTime(date, pattern);
    }

    /**
     * Length between two times, e.g. "45 min", "1 hr" or "1 hr 30 min".
     */
    public static String getDuration(Calendar start, Calendar end) {
        if (start == null || end == null)
            return "";
        long minutes = (end.getTimeInMillis() - start.getTimeInMillis()) / 60000;
        if (minutes < 60)
            return minutes + " min";
        return (minutes / 60) + " hr" + (minutes % 60 > 0 ? " " + (minutes % 60) + " min" : "");
    }

    /**
     * Full month name for a month from 1 (January) to 12.
     */
    public static String getMonthName(int month) {
        return new DateFormatSymbols(Locale.getDefault()).getMonths()[month - 1];
    }

    public static boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
