package com.dravaria.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One referral earning or redemption; is_redeem is non-zero for a redemption.
 */
data class ReferralActivityModel(
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("earnAmount")
    val earnAmount: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("is_redeem")
    val is_redeem: Int
)
