/*
 * Holds a schedule reply as Gson parses it: the schedules key into AvailabilitySlot items, booking
 * into BookedSlot items, and users into UserData. Each list stays null when its key is absent, so
 * callers must check before iterating. Nothing here links a booking to a user.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.customView.AvailabilitySlot;
import com.dravaria.customView.BookedSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * A seller's availability slots, bookings and the users the bookings name.
 */
public class ScheduleListServer {

    @SerializedName("schedules")
    @Expose
    private ArrayList<AvailabilitySlot> schedules = null;
    @SerializedName("booking")
    @Expose
    private ArrayList<BookedSlot> booking = null;
    @SerializedName("users")
    @Expose
    private List<UserData> users = null;

    public ArrayList<AvailabilitySlot> getSchedules() {
        return schedules;
    }

    public ArrayList<BookedSlot> getBooking() {
        return booking;
    }

    public List<UserData> getUsers() {
        return users;
    }
}
