/*
 * Gson maps the activities, users and posts arrays of a response onto three lists. Each list stays
 * null when its key is missing, and the getters return the stored lists directly.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of notifications with the users and posts they refer to.
 */
public class ActivityListResponse {

    @SerializedName("activities")
    @Expose
    private List<ActivityModel> arrActivityModel = null;
    @SerializedName("users")
    @Expose
    private List<UserData> arrUsers = null;
    @SerializedName("posts")
    @Expose
    private List<Post> arrPosts = null;

    public List<ActivityModel> getArrActivityModel() {
        return arrActivityModel;
    }

    public List<UserData> getArrUsers() {
        return arrUsers;
    }

    public List<Post> getArrPosts() {
        return arrPosts;
    }
}
