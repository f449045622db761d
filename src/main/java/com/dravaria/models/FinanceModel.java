/*
 * Gson maps one transaction record onto these fields. The getters turn the isPending and
 * isExtraTime int flags into booleans. otherUser has no JSON annotation and is filled through
 * setOtherUser after parsing.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction. debit is 1 when money left this user; dates are
 * "yyyy-MM-dd HH:mm:ss", the booking times "" when there is no booking. partnerId names the
 * other party in the response's users.
 */
public class FinanceModel {

    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("financialType")
    @Expose
    private String financialType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("redeemType")
    @Expose
    private String redeemType;
    /**
     * Kept as the String received; it is not parsed into a number here.
     */
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Returned raw as a long by getDebit, unlike the flags that have boolean getters.
     */
    @SerializedName("debit")
    @Expose
    private long debit;
    @SerializedName("isPending")
    @Expose
    private int isPending;
    @SerializedName("isExtraTime")
    @Expose
    private int isExtraTime;
    @SerializedName("relatedToRequest")
    @Expose
    private int relatedToRequest;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("bookingStartTime")
    @Expose
    private String bookingStartTime;
    @SerializedName("bookingEndTime")
    @Expose
    private String bookingEndTime;
    @SerializedName("cancelBy")
    @Expose
    private String cancelBy;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("partnerId")
    @Expose
    private String partnerId;

    /**
     * Stays null until setOtherUser is called.
     */
    private UserData otherUser;

    public String getTransactionId() {
        return transactionId;
    }

    public String getFinancialType() {
        return financialType;
    }

    public String getStatus() {
        return status;
    }

    public String getRedeemType() {
        return redeemType;
    }

    public String getTotal() {
        return total;
    }

    public long getDebit() {
        return debit;
    }

    /**
     * Only exactly 1 counts as pending; 0, 2 or any other value gives false. isExtraTime works the
     * same way.
     */
    public boolean isPending() {
        return isPending == 1;
    }

    public boolean isExtraTime() {
        return isExtraTime == 1;
    }

    /**
     * Returned as the raw int, with no boolean conversion.
     */
    public int getRelatedToRequest() {
        return relatedToRequest;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getBookingStartTime() {
        return bookingStartTime;
    }

    public String getBookingEndTime() {
        return bookingEndTime;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public String getReason() {
        return reason;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public UserData getOtherUser() {
        return otherUser;
    }

    public void setOtherUser(UserData otherUser) {
        this.otherUser = otherUser;
    }
}
