/*
 * Holds one booking record that Gson fills from JSON and that screens hand to each other as a
 * Parcelable. Start and end stay as server strings; each time getter parses them again through
 * DateTimeHelper, so a value changed with setStartTime or setEndTime shows on the next read. The
 * several start getters (start, date, start calendar) all return that same parsed start. otherUser
 * is the one field filled in code rather than from the response, and it is carried in the parcel
 * like the rest.
 */
package com.dravaria.customView;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A booking, or a request for one, between a customer and a seller (the call's host). Times are
 * kept as the server strings "yyyy-MM-dd HH:mm[:ss]" and read as Calendars. userId is the party
 * a list shows (the one other than the viewer), customerId the customer. user is the userId's
 * profile; otherUser, the party other than the signed-in user, is the one a call shows.
 */
public class BookedSlot implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("availabilityId")
    @Expose
    private String availabilityId;
    /**
     * Boxed so a missing userId stays null instead of 0; writeValue and readValue keep that null
     * across a parcel.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    /**
     * The JSON key sellerId is read into hostId.
     */
    @SerializedName("sellerId")
    @Expose
    private int hostId;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    @SerializedName("isConfirmed")
    @Expose
    private boolean confirmed;
    @SerializedName("isCancelled")
    @Expose
    private boolean cancelled;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * An int flag as sent by the server rather than a boolean; getRecording and getRecordStatus
     * both return it unchanged.
     */
    @SerializedName("recording")
    @Expose
    private int recording;
    @SerializedName("recordingPrice")
    @Expose
    private float recordingPrice;
    @SerializedName("requestedMinutes")
    @Expose
    private int requestedMinutes;
    @SerializedName("ratePerMinute")
    @Expose
    private String ratePerMinute;
    @SerializedName("review")
    @Expose
    private String review;
    @SerializedName("user")
    @Expose
    private UserData user;
    /**
     * Profiles sent along with the booking; nothing in this class chooses otherUser from them.
     */
    @SerializedName("users")
    @Expose
    private ArrayList<UserData> users;

    /**
     * Has no SerializedName or Expose mark; setOtherUser writes it and getSeller reads it back.
     */
    private UserData otherUser;

    public BookedSlot() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; the two must be changed together. Each
     * boolean comes back from one byte, any non-zero value meaning true.
     */
    protected BookedSlot(Parcel in) {
        id = in.readInt();
        availabilityId = in.readString();
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerId = (Integer) in.readValue(Integer.class.getClassLoader());
        hostId = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        status = in.readString();
        cancelReason = in.readString();
        confirmed = in.readByte() != 0;
        cancelled = in.readByte() != 0;
        description = in.readString();
        recording = in.readInt();
        recordingPrice = in.readFloat();
        requestedMinutes = in.readInt();
        ratePerMinute = in.readString();
        review = in.readString();
        user = in.readParcelable(UserData.class.getClassLoader());
        // createTypedArrayList gives null when writeTypedList was handed null, so a booking
        // without a users list keeps it null.
        users = in.createTypedArrayList(UserData.CREATOR);
        otherUser = in.readParcelable(UserData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(availabilityId);
        dest.writeValue(userId);
        dest.writeValue(customerId);
        dest.writeInt(hostId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(status);
        dest.writeString(cancelReason);
        // Each flag is stored as a single byte, 1 or 0, which the constructor turns back with !=
        // 0.
        dest.writeByte((byte) (confirmed ? 1 : 0));
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeString(description);
        dest.writeInt(recording);
        dest.writeFloat(recordingPrice);
        dest.writeInt(requestedMinutes);
        dest.writeString(ratePerMinute);
        dest.writeString(review);
        dest.writeParcelable(user, flags);
        dest.writeTypedList(users);
        dest.writeParcelable(otherUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookedSlot> CREATOR = new Creator<BookedSlot>() {
        @Override
        public BookedSlot createFromParcel(Parcel in) {
            return new BookedSlot(in);
        }

        @Override
        public BookedSlot[] newArray(int size) {
            return new BookedSlot[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * The id of the booking, which is this record's id.
     */
    public int getBookingId() {
        return id;
    }

    /**
     * Returns the record id as well, the same value as getId and getBookingId.
     */
    public int getSlotId() {
        return id;
    }

    public String getAvailabilityId() {
        return availabilityId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public int getHostId() {
        return hostId;
    }

    /**
     * Parses startTime on every call with the pattern "yyyy-MM-dd HH:mm", so the result follows
     * whatever string is currently stored.
     */
    public Calendar getStartTime() {
        return DateTimeHelper.toCalendar(startTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Expects text in the server format, since the getters parse it with the same pattern.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return DateTimeHelper.toCalendar(endTime, "yyyy-MM-dd HH:mm");
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Calendar getStartCalendar() {
        return getStartTime();
    }

    public Calendar getEndCalendar() {
        return getEndTime();
    }

    /**
     * The day of the booking, which is the day it starts.
     */
    public Calendar getDateCalendar() {
        return getStartTime();
    }

    public Calendar getDate() {
        return getStartTime();
    }

    public String getStartTimeText() {
        // With this pattern a start of 14:30 on 5 March reads like "March 05, 2:30 PM" in an
        // English locale.
        return DateTimeHelper.formatDate(getStartTime(), "MMMM dd, h:mm a");
    }

    public String getNameText() {
        // Gives empty text when no profile came with the record, so callers can show the name
        // without a null check.
        return user != null ? user.getFullName() : "";
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getDescription() {
        return description;
    }

    public int getRecording() {
        return recording;
    }

    /**
     * Whether the call is recorded, the same flag as getRecording.
     */
    public int getRecordStatus() {
        return recording;
    }

    public float getRecordingPrice() {
        return recordingPrice;
    }

    public int getRequestedMinutes() {
        return requestedMinutes;
    }

    public String getRatePerMinute() {
        return ratePerMinute;
    }

    public String getReview() {
        return review;
    }

    public UserData getUser() {
        return user;
    }

    /**
     * Replaces the profile that getNameText reads its name from.
     */
    public void setUser(UserData user) {
        this.user = user;
    }

    public ArrayList<UserData> getUsers() {
        return users;
    }

    /**
     * The other party of the call, as set by setOtherUser.
     */
    public UserData getSeller() {
        return otherUser;
    }

    /**
     * The only place otherUser is set in this class; the value is then kept through writeToParcel
     * with the booking.
     */
    public void setOtherUser(UserData otherUser) {
        this.otherUser = otherUser;
    }
}
