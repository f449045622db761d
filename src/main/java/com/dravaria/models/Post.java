/*
 * Holds one feed post as decoded from JSON through the Gson names on its fields, plus local state
 * that PostListData fills in: the author's UserData, the users behind likeByFollowering and the
 * resolved CommentModel list. It moves between Android components as a Parcelable, where
 * writeToParcel and the Parcel constructor must write and read the fields in the same order.
 * Equality looks at identity fields only, so edits to counts, text or flags do not change how a
 * post matches in a set or map.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.callers.Model.CommentModel;
import com.dravaria.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Post implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("text_background")
    private String textBackground;
    /**
     * Unlike the other counters this is a primitive int, so a missing value stays 0 and the parcel
     * writes it with no presence byte.
     */
    @Expose
    @SerializedName("amountLike")
    private int amountLike;
    @Expose
    @SerializedName("amountComment")
    private Long amountComment;
    /**
     * Read as a flag through getDisableCommentLikeBoolean; keeping the raw Long keeps null
     * distinct from 0.
     */
    @Expose
    @SerializedName("disableCommentLike")
    private Long disableCommentLike;
    /**
     * Stored as raw text; getCreatedAt returns it reformatted rather than as stored.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("like")
    private Long like;
    @Expose
    @SerializedName("post_image")
    private List<ImageModel> images = null;
    @Expose
    @SerializedName("post_video")
    private List<VideoModel> video = null;

    /**
     * userData, isDeleted and isUpdate carry no Gson annotations; userData is set by
     * PostListData.formatData from the users list.
     */
    private UserData userData=null;
    private boolean isDeleted;
    private boolean isUpdate;
    @Expose
    @SerializedName("titleLocation")
    private String titleLocation;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * String user ids; formatData looks each one up in the users list to fill
     * likeByFolloweringUsers in the same order.
     */
    @Expose
    @SerializedName("likeByFollowering")
    private List<String> likeByFollowering;

    /**
     * Starts empty so addLikeByFollowing works on a new post; the setter or a parcel read replaces
     * it, and a list written as null is read back as null.
     */
    private List<UserData> likeByFolloweringUsers = new ArrayList<>();

    /**
     * Matched as strings against String.valueOf of each comment id in
     * PostListData.attachCommentsToPost.
     */
    @Expose
    @SerializedName("comments")
    private List<String> commentIds = null;
    /**
     * Filled by attachCommentsToPost with only the comments whose author was found.
     */
    private List<CommentModel> postComments = new ArrayList<>();
    @Expose
    @SerializedName("mentionIds")
    private List<Object> mentionIds = null;
    /**
     * Public, not mapped to JSON, and the first value in the parcel layout.
     */
    public boolean isBanner=false;

    public Post() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Post post = (Post) o;
        // Equality and hashCode both use only id, userId and mentionIds, so equal posts hash
        // alike when used as a map key or in a set.
        return Objects.equals(id, post.id) && Objects.equals( userId, post.userId) && Objects.equals(mentionIds, post.mentionIds);

    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, mentionIds);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The byte sequence here is the parcel layout; Post(Parcel) reads the same sequence, so
        // adding, removing or reordering a field here needs the same change there, or later reads
        // pick up the wrong bytes.
        dest.writeByte((byte) (isBanner ? 1 : 0));
        // Nullable Long fields go out as a presence byte then the value: a null id writes just 0,
        // an id of 42 writes 1 followed by the long 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(content);
        dest.writeString(textBackground);
        dest.writeInt(amountLike);
        if (amountComment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(amountComment);
        }
        if (disableCommentLike == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(disableCommentLike);
        }
        dest.writeString(createdAt);
        if (like == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(like);
        }
        // writeTypedList accepts null and createTypedArrayList returns null for it, so null image
        // or video lists come back as null.
        dest.writeTypedList(images);
        dest.writeTypedList(video);
        // writeParcelable also records the class name, which the reading side resolves with
        // UserData's class loader.
        dest.writeParcelable(userData, flags);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(titleLocation);
        dest.writeString(location);
        // Both the raw ids and the resolved users are written, so a rebuilt post keeps its liking
        // users without another formatData pass.
        dest.writeStringList(likeByFollowering);
        dest.writeTypedList(likeByFolloweringUsers);
        dest.writeStringList(commentIds);
        dest.writeTypedList(postComments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild posts from a Parcel; newArray backs reads of Post arrays.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    protected Post(Parcel in) {
        // Each read mirrors writeToParcel: a 0 presence byte restores null, any other byte means a
        // long follows.
        isBanner = in.readByte() != 0;
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        content = in.readString();
        textBackground = in.readString();
        amountLike = in.readInt();
        if (in.readByte() == 0) {
            amountComment = null;
        } else {
            amountComment = in.readLong();
        }
        if (in.readByte() == 0) {
            disableCommentLike = null;
        } else {
            disableCommentLike = in.readLong();
        }
        createdAt = in.readString();
        if (in.readByte() == 0) {
            like = null;
        } else {
            like = in.readLong();
        }
        images = in.createTypedArrayList(ImageModel.CREATOR);
        video = in.createTypedArrayList(VideoModel.CREATOR);
        // The class loader lets Parcel find the UserData class named in the stream.
        userData = in.readParcelable(UserData.class.getClassLoader());
        isDeleted = in.readByte() != 0;
        isUpdate = in.readByte() != 0;
        titleLocation = in.readString();
        location = in.readString();
        likeByFollowering = in.createStringArrayList();
        likeByFolloweringUsers = in.createTypedArrayList(UserData.CREATOR);
        commentIds = in.createStringArrayList();
        postComments = in.createTypedArrayList(CommentModel.CREATOR);
    }
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextBackground() {
        return textBackground;
    }

    public void setTextBackground(String textBackground) {
        this.textBackground = textBackground;
    }

    public int getAmountLike() {
        return amountLike;
    }

    public void setAmountLike(int amountLike) {
        this.amountLike = amountLike;
    }

    public Long getAmountComment() {
        return amountComment;
    }

    public void setAmountComment(Long amountComment) {
        this.amountComment = amountComment;
    }

    public Long getDisableCommentLike() {
        return disableCommentLike;
    }

    /**
     * True only for exactly 1; a missing flag (null), 0 or any other value yields false.
     */
    public boolean getDisableCommentLikeBoolean() {
        if (disableCommentLike != null && disableCommentLike == 1) {
            return true;
        }
        return false;
    }

    public void setDisableCommentLike(Long disableCommentLike) {
        this.disableCommentLike = disableCommentLike;
    }

    public String getCreatedAt() {
        // Passes the stored string to DateTimeHelper.toCalendar with the pattern and formats the
        // Calendar back with the same pattern, so callers get DateTimeHelper's rendering rather
        // than the raw field.
        return DateTimeHelper.formatDate(DateTimeHelper.toCalendar(createdAt,"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Long getLike() {
        return like;
    }

    public void setLike(Long like) {
        this.like = like;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public List<VideoModel> getVideo() {
        return video;
    }

    public void setVideo(List<VideoModel> video) {
        this.video = video;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {

        this.userData = userData;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getTitleLocation() {
        return titleLocation;
    }

    public void setTitleLocation(String titleLocation) {
        this.titleLocation = titleLocation;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<String> getLikeByFollowering() {
        return likeByFollowering;
    }

    public void setLikeByFollowering(List<String> likeByFollowering) {
        this.likeByFollowering = likeByFollowering;
    }

    public List<String> getCommentIds() {
        return commentIds;
    }

    public void setCommentIds(List<String> commentIds) {
        this.commentIds = commentIds;
    }

    public List<Object> getMentionIds() {
        return mentionIds;
    }

    public void setMentionIds(List<Object> mentionIds) {
        this.mentionIds = mentionIds;
    }

    public List<CommentModel> getPostComments() {
        return postComments;
    }

    public void setPostComments(List<CommentModel> postComments) {
        this.postComments = postComments;
    }

    public List<UserData> getLikeByFolloweringUsers() {
        return likeByFolloweringUsers;
    }
    /**
     * Appends to the current list, which formatData replaces on each run, so users added before a
     * later formatData call are dropped.
     */
    public void addLikeByFollowing(UserData following){
        likeByFolloweringUsers.add(following);
    }

    public void setLikeByFolloweringUsers(List<UserData> likeByFolloweringUsers) {
        this.likeByFolloweringUsers = likeByFolloweringUsers;
    }
}
