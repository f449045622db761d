/*
 * Holds one report reason as Gson reads it from the id, parentId, title and desc keys. Each is a
 * string kept as sent, null when its key is missing, and nothing sets the fields afterwards.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportReasonModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("parentId")
    @Expose
    private String parentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
