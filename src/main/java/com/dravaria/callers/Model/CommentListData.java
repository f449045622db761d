/*
 * Maps one comments response, whose comments and their authors arrive as two separate lists; a
 * comment's profile is then looked up among the users by userId. A missing key leaves its list
 * null.
 */
package com.dravaria.callers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.models.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's comments with the users who wrote them.
 */
public class CommentListData {

    @SerializedName("comments")
    @Expose
    private ArrayList<CommentModel> comments = null;
    @SerializedName("users")
    @Expose
    private List<UserData> users = null;

    public ArrayList<CommentModel> getComments() {
        return comments;
    }

    public List<UserData> getUsers() {
        return users;
    }
}
