/*
 * Wraps a reply whose list key holds the profile's links. The getter returns null when that key is
 * missing.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SocialLinksListResponse {

    @SerializedName("list")
    @Expose
    private ArrayList<SocialLinksModel> socialLinksModels = null;

    public ArrayList<SocialLinksModel> getSocialLinksModels() {
        return socialLinksModels;
    }
}
