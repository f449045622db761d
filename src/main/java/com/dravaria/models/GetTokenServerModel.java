package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment client token and the amount it was issued for.
 */
public class GetTokenServerModel {

    @SerializedName("clientToken")
    @Expose
    private String clientToken;
    @SerializedName("amt")
    @Expose
    private String amt;

    public String getClientToken() {
        return clientToken;
    }

    public String getAmt() {
        return amt;
    }
}
