/*
 * Holds one tag result as Gson reads it: the tag text and the int postCounts. postCounts stays 0
 * when its key is missing.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsSearchData {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("postCounts")
    @Expose
    private int postCounts;

    public String getTag() {
        return tag;
    }

    public int getPostCounts() {
        return postCounts;
    }
}
