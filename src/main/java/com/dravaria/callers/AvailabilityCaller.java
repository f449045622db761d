/*
 * Sends scheduling and booking requests. Each method packs its arguments into a string map and
 * hands it to the inherited post, which sends the map as form fields and reports the parsed reply
 * to the listener given at construction. Booleans travel as 1 or 0 and numbers as decimal text.
 */
package com.dravaria.callers;

import android.content.Context;

import com.dravaria.BaseApiListener;

import java.util.HashMap;

import org.json.JSONArray;

public class AvailabilityCaller extends BaseCaller {
    private String TAG2 = AvailabilityCaller.class.getSimpleName();

    /**
     * The name of clazz becomes apiPrefix, the tag carried by every request from this caller, so
     * its requests can be grouped and cancelled per calling class.
     */
    public AvailabilityCaller(Context context, Class clazz, BaseApiListener listener) {
        super(context, clazz.getName(), listener);
    }

    /**
     * recordingFlag is a boxed Boolean, so passing null throws NullPointerException while
     * unboxing, before any request is made; true is sent as 1 and false as 0.
     */
    public void addBooking(String sellerId, String startTime, String endTime, Boolean recordingFlag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sellerId", sellerId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("recordingFlag", recordingFlag ? "1" : "0");

        post(Apis.bookingAddUrl, params);
    }

    public void addRequestTime(String startTime, String endTime, String sellerId, String message, boolean recordingFlag) {

        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("sellerId", sellerId);
        params.put("message", message);
        params.put("recordingFlag", recordingFlag ? "1" : "0");

        post(Apis.requestTimeAddUrl, params);
    }


    public void cancelCall(String id, String cancelReason) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("cancelReason", cancelReason);
        post(Apis.bookingCancelCallUrl, params);
    }

    /**
     * Posts an empty field map, so only the common headers go with this request.
     */
    public void clearSchedule() {
        HashMap<String, String> params = new HashMap<>();

        post(Apis.scheduleClearUrl, params);
    }

    public void getScheduleOrderList(String scheduleMonth) {
        HashMap<String, String> params = new HashMap<>();
        params.put("schedule_month", scheduleMonth);

        post(Apis.scheduleOrderListUrl, params);
    }

    public void acceptRequestTime(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        post(Apis.requestTimeAcceptUrl, params);
    }

    public void rejectRequestTime(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        post(Apis.requestTimeRejectUrl, params);
    }


    /**
     * The whole array is serialised with toString into one field, so the server receives JSON
     * text; a two-entry array, for example, arrives as a single string that starts with [.
     */
    public void addSchedule(JSONArray booking_schedule) {

        HashMap<String, String> params = new HashMap<>();
        params.put("booking_schedule", booking_schedule.toString());

        post(Apis.scheduleAddUrl, params);
    }


    public void getSchedule(String userId, String scheduleMonth) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("schedule_month", scheduleMonth);

        post(Apis.scheduleListUrl, params);
    }

    /**
     * id is converted to decimal text, so 42 becomes 42; removeWithoutBooking is sent as given and
     * is not limited to 0 or 1.
     */
    public void removeSchedule(long id, String reason, int removeWithoutBooking) {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("reason", reason);
        params.put("removeWithoutBooking", "" + removeWithoutBooking);

        post(Apis.scheduleRemoveUrl, params);
    }
}
