/*
 * Holds one recording entry parsed by Gson from the fields named in @SerializedName. @Parcelize
 * makes it Parcelable, so it can be put in a Bundle or Intent. Its helper methods turn the seconds
 * count and the creation time into display text.
 */
package com.dravaria.models

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dravaria.customer.R
import com.dravaria.utils.DateTimeHelper

import java.util.concurrent.TimeUnit

import kotlinx.android.parcel.Parcelize

/**
 * Recording API response model.
 * @property customerId customer Id.
 * @property status recording status.
 * @property duration duration in seconds.
 * @property createdAt creation time, formatted by [getDate].
 */
@Parcelize
data class RecordingModel(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("createdAt")
    val createdAt: Long,
    @Expose
    @SerializedName("size")
    val size: Long,
    @Expose
    @SerializedName("duration")
    val duration: Int,
    @Expose
    @SerializedName("customerId")
    val customerId: String,
    @Expose
    @SerializedName("sellerId")
    val sellerId: String,
    @Expose
    @SerializedName("booking_id")
    val booking_id: String,
    @Expose
    @SerializedName("user_id")
    val user_id: Int,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("thumb_url")
    val thumb_url: String,
    @Expose
    @SerializedName("username")
    val username: String
) : Parcelable {
    fun getDurationInMinutes(mContext :Context): String {
        val list: MutableList<String> = mutableListOf()
        // Splits the total seconds: for example, 125 gives 2 minutes and 5 seconds, joined with a
        // space.
        val mins = TimeUnit.SECONDS.toMinutes(duration.toLong()).toInt()
        val secs = (duration % 60)
        if (mins > 0) list.add(
            mContext.resources.getQuantityString(
                R.plurals.mins_quantity,
                mins,
                mins
            )
        )
        // Parts equal to zero are left out, so 120 shows only the minutes.
        if (secs > 0) list.add(
            mContext.resources.getQuantityString(
                R.plurals.seconds_quantity,
                secs,
                secs
            )
        )
        // Only a zero duration leaves the list empty, so it becomes the zero-seconds plural.
        if (list.isNullOrEmpty()) list.add(
            mContext.resources.getQuantityString(
                R.plurals.seconds_quantity,
                secs,
                secs
            )
        )
        return TextUtils.join(" ", list)
    }

    fun getDate(): String {
        // Formats createdAt through DateTimeHelper with a short month, day and four-digit year
        // pattern.
        return DateTimeHelper.formatDate(createdAt, "MMM dd, yyyy")
    }
}
