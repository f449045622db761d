/*
 * Holds one link, either as Gson parses it or as the user edits it: the no-argument constructor
 * gives a fresh entry, and setTitle and setLink fill in its text. Parcelable carries an entry, id
 * included, to another component.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A titled link on a profile; id 0 means the link is not saved yet.
 */
public class SocialLinksModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Leaves id at 0 and title and link null. There is no setter for id, so a non-zero id comes
     * only from Gson or a parcel.
     */
    public SocialLinksModel() {
    }

    /**
     * Reads id, title and link in the order writeToParcel writes them.
     */
    protected SocialLinksModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SocialLinksModel> CREATOR = new Creator<SocialLinksModel>() {
        @Override
        public SocialLinksModel createFromParcel(Parcel in) {
            return new SocialLinksModel(in);
        }

        @Override
        public SocialLinksModel[] newArray(int size) {
            return new SocialLinksModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
