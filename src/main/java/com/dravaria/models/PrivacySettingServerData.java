/*
 * Holds the three cancellation settings that Gson reads from cancellation_allowed,
 * cancellation_charges and cancellation_time_before. Each value is kept as the raw string sent, so
 * callers convert numbers or flags themselves. A missing key gives null.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The seller's cancellation settings, under the keys user-setting/update takes.
 */
public class PrivacySettingServerData {

    @SerializedName("cancellation_allowed")
    @Expose
    private String cancellationAllowed;
    @SerializedName("cancellation_charges")
    @Expose
    private String cancellationCharges;
    @SerializedName("cancellation_time_before")
    @Expose
    private String cancellationTimeBefore;

    public String getCancellationAllowed() {
        return cancellationAllowed;
    }

    public String getCancellationCharges() {
        return cancellationCharges;
    }

    public String getCancellationTimeBefore() {
        return cancellationTimeBefore;
    }
}
