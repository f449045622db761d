/*
 * Gson fills the exposed fields from one notification JSON object, and the nested Params holds
 * lists of user ids and post ids. userData and post have no JSON annotations; they are filled
 * through setUserData and setPost and stay null until those are called.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One notification. Its params name the users and posts it is about by id; the first of each
 * is looked up in the response's side tables and set here.
 */
public class ActivityModel {

    @SerializedName("notificationType")
    @Expose
    private String notificationType;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("params")
    @Expose
    private Params params;

    /**
     * Filled after parsing; getUserData returns null until setUserData runs.
     */
    private UserData userData;
    private Post post;

    public static class Params {
        @SerializedName("users")
        @Expose
        private List<String> arrUsers = null;
        @SerializedName("posts")
        @Expose
        private List<String> arrPosts = null;

        public List<String> getArrUsers() {
            return arrUsers;
        }

        public List<String> getArrPosts() {
            return arrPosts;
        }
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Params getParams() {
        return params;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }
}
