/*
 * Represents one comment that Gson reads from JSON and that Android passes between components as a
 * Parcelable. The author's profile is not part of the comment JSON; it is attached afterwards
 * through setUserInfo and then travels inside the parcel with the other fields.
 */
package com.dravaria.callers.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.models.UserData;

/**
 * A comment on a post. The author arrives only as userId; userInfo is set from the users that
 * come with the comments. islike is 1 when the current user likes the comment.
 */
public class CommentModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("postId")
    @Expose
    private Long postId;
    @SerializedName("userId")
    @Expose
    private Long userId;
    @SerializedName("postOwnerId")
    @Expose
    private Long postOwnerId;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("likecount")
    @Expose
    private int likecount;
    @SerializedName("islike")
    @Expose
    private int islike;

    /**
     * Has no SerializedName or Expose mark, unlike the other fields; it is filled only through
     * setUserInfo and stays null until then.
     */
    private UserData userInfo;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other makes every later field read the wrong bytes. The Long ids go through readValue so
     * a null id comes back as null.
     */
    protected CommentModel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        postId = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        postOwnerId = (Long) in.readValue(Long.class.getClassLoader());
        content = in.readString();
        createdAt = in.readString();
        likecount = in.readInt();
        islike = in.readInt();
        userInfo = in.readParcelable(UserData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null Long survives the round trip,
        // which writeLong could not do.
        dest.writeValue(id);
        dest.writeValue(postId);
        dest.writeValue(userId);
        dest.writeValue(postOwnerId);
        dest.writeString(content);
        dest.writeString(createdAt);
        dest.writeInt(likecount);
        dest.writeInt(islike);
        // userInfo may still be null here; writeParcelable then writes a null marker and the
        // constructor reads null back.
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract so Android can rebuild single comments and arrays of
     * them from a Parcel.
     */
    public static final Creator<CommentModel> CREATOR = new Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel in) {
            return new CommentModel(in);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public Long getPostId() {
        return postId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getPostOwnerId() {
        return postOwnerId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikecount() {
        return likecount;
    }

    public int getIslike() {
        return islike;
    }

    public UserData getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserData userInfo) {
        this.userInfo = userInfo;
    }
}
