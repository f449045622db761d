package com.dravaria.customView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A span of time a seller is open for bookings, at a price per minute, with the confirmed
 * bookings that fall inside it. Times are server strings "yyyy-MM-dd HH:mm[:ss]".
 */
public class AvailabilitySlot {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("price")
    @Expose
    private String price;

    private ArrayList<BookedSlot> bookings = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public Calendar getStartCalendar() {
        return DateTimeHelper.toCalendar(startTime, "yyyy-MM-dd HH:mm");
    }

    public Calendar getEndCalendar() {
        return DateTimeHelper.toCalendar(endTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * The day the slot is on, which is the day it starts.
     */
    public Calendar getDateCalendar() {
        return getStartCalendar();
    }

    public ArrayList<BookedSlot> getBookings() {
        return bookings;
    }

    public void attachBooking(BookedSlot booking) {
        bookings.add(booking);
    }
}
