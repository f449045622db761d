/*
 * Holds one work entry, filled by Gson from its snake_case keys, or created empty by the
 * no-argument constructor and then given dates and the present flag through setters. Parcelable
 * carries it to another component. designation and company have no setters, so their values come
 * only from Gson or a parcel.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A work experience entry, under the keys work/add takes. Dates are "yyyy-MM-dd HH:mm:ss";
 * isPresent is 1 for a current job.
 */
public class WorkModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * An int rather than a boolean, so Gson writes it as a number under is_present. A missing key
     * leaves 0.
     */
    @SerializedName("is_present")
    @Expose
    private int isPresent;

    public WorkModel() {
    }

    /**
     * Reads the six fields in the order writeToParcel writes them. The two ints are read with
     * readInt and must stay paired with writeInt.
     */
    protected WorkModel(Parcel in) {
        id = in.readInt();
        designation = in.readString();
        company = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        isPresent = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(designation);
        dest.writeString(company);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(isPresent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkModel> CREATOR = new Creator<WorkModel>() {
        @Override
        public WorkModel createFromParcel(Parcel in) {
            return new WorkModel(in);
        }

        @Override
        public WorkModel[] newArray(int size) {
            return new WorkModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getDesignation() {
        return designation;
    }

    public String getCompany() {
        return company;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Dates are kept as text, so nothing here checks that endDate follows startDate or matches the
     * pattern.
     */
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
