/*
 * Holds one post video, filled by Gson from id, url and thumbnail, or built locally from url alone
 * with id and thumbnail null. Parcelable passes it between components, playVideo included.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post video: its id (from the server), address (a local path before upload) and thumbnail;
 * playVideo is the player's local state.
 */
public class VideoModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * Has no SerializedName or Expose, so a Gson set to exclude fields without Expose skips it. A
     * default Gson still maps it under the key playVideo.
     */
    private boolean playVideo;

    public VideoModel(String url) {
        this.url = url;
    }

    protected VideoModel(Parcel in) {
        id = in.readString();
        url = in.readString();
        thumbnail = in.readString();
        // Reads the flag as one byte, matching the writeByte in writeToParcel; any non-zero byte
        // means true.
        playVideo = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (playVideo ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changes the address in place and leaves id and thumbnail as they were.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isPlayVideo() {
        return playVideo;
    }

    public void setPlayVideo(boolean playVideo) {
        this.playVideo = playVideo;
    }
}
