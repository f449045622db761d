/*
 * Carries one education entry both as Gson JSON and as a Parcelable, so the same object can go to
 * the server and be passed between screens. The parcel constructor reads the fields in the order
 * writeToParcel writes them: id, institute, degree, start date, end date, then isPresent.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An education entry, under the keys education/add takes. Dates are "yyyy-MM-dd HH:mm:ss";
 * isPresent is 1 while still studying.
 */
public class EducationModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("institute")
    @Expose
    private String institute;
    @SerializedName("degree")
    @Expose
    private String degree;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("is_pursuing")
    @Expose
    private int isPresent;

    public EducationModel() {
    }

    /**
     * The read order must match writeToParcel exactly. Swapping two reads would put one field's
     * value into another, or read an int where a string was written.
     */
    protected EducationModel(Parcel in) {
        id = in.readInt();
        institute = in.readString();
        degree = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        isPresent = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(institute);
        dest.writeString(degree);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(isPresent);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a parcel.
     */
    public static final Creator<EducationModel> CREATOR = new Creator<EducationModel>() {
        @Override
        public EducationModel createFromParcel(Parcel in) {
            return new EducationModel(in);
        }

        @Override
        public EducationModel[] newArray(int size) {
            return new EducationModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getInstitute() {
        return institute;
    }

    public String getDegree() {
        return degree;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Only the dates and isPresent have setters; id, institute and degree come from JSON or a
     * parcel alone.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }
}
