/*
 * Represents one picked item of the device media library. The selection flag can be toggled in
 * place through setSelected. Parcelable carries the whole item, croppedVideo included once it is
 * set, to another component.
 */
package com.dravaria.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video of the device library (type "image/jpg" or "video/mp4"); croppedVideo is set
 * by the trimmer.
 */
public class PhotoLibraryModel implements Parcelable {

    private String image;
    private String type;
    /**
     * Mutable, so a picker can mark and unmark the item without building a new one.
     */
    private boolean selected;
    private String albumName;
    /**
     * Null until setCroppedVideo is called. No getter exists, so outside this class the value is
     * seen only through the parcel.
     */
    private Uri croppedVideo;

    public PhotoLibraryModel(String image, String type, boolean selected, String albumName) {
        this.image = image;
        this.type = type;
        this.selected = selected;
        this.albumName = albumName;
    }

    protected PhotoLibraryModel(Parcel in) {
        image = in.readString();
        type = in.readString();
        // The boolean travels as one byte, since writeToParcel writes 1 or 0 with writeByte. Any
        // non-zero byte reads back as true.
        selected = in.readByte() != 0;
        albumName = in.readString();
        // Needs the Uri class loader to rebuild the Uri. A null written by writeParcelable reads
        // back as null.
        croppedVideo = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(type);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(albumName);
        dest.writeParcelable(croppedVideo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoLibraryModel> CREATOR = new Creator<PhotoLibraryModel>() {
        @Override
        public PhotoLibraryModel createFromParcel(Parcel in) {
            return new PhotoLibraryModel(in);
        }

        @Override
        public PhotoLibraryModel[] newArray(int size) {
            return new PhotoLibraryModel[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setCroppedVideo(Uri croppedVideo) {
        this.croppedVideo = croppedVideo;
    }
}
