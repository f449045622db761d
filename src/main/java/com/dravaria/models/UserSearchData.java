/*
 * Wraps a reply whose users key holds the matching people as UserData. The getter gives null when
 * the key is absent.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserSearchData {

    @SerializedName("users")
    @Expose
    private ArrayList<UserData> arrUsers = null;

    public ArrayList<UserData> getArrUsers() {
        return arrUsers;
    }
}
