/*
 * Holds one image as Gson parses it from server JSON through the annotated keys, or as built
 * locally from a file path with only url set, which leaves id and image null. Parcelable lets it
 * travel between Android components inside an Intent or Bundle.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image: from the server, its id, file name (image) and full address (url); made locally, the
 * path of a file still to upload (url).
 */
public class ImageModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;

    public ImageModel(String url) {
        this.url = url;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Adding or moving a
     * field in one method without the other shifts every value after it.
     */
    protected ImageModel(Parcel in) {
        id = in.readString();
        image = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
