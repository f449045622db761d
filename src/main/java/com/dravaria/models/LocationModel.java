/*
 * Carries a place's address and title, filled either by Gson from the location and titleLocation
 * keys or rebuilt from a Parcel. The only constructor reads a Parcel, so other code gets instances
 * from Gson or from CREATOR, and nothing changes the fields afterwards.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A picked place: its address and its title, under the keys posts use.
 */
public class LocationModel implements Parcelable {

    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("titleLocation")
    @Expose
    private String titleLocation;

    /**
     * Reads location and then titleLocation, the order writeToParcel uses. A change to one method
     * must be mirrored in the other.
     */
    protected LocationModel(Parcel in) {
        location = in.readString();
        titleLocation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location);
        dest.writeString(titleLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            return new LocationModel(in);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    public String getLocation() {
        return location;
    }

    public String getTitleLocation() {
        return titleLocation;
    }
}
