/*
 * Wraps a reply whose categories key holds IndustryCategoryModel groups, each with its own
 * subcategory list. The getter gives null if the key is missing.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Industries grouped by main category.
 */
public class IndustrySearchNewData {

    @SerializedName("categories")
    @Expose
    private ArrayList<IndustryCategoryModel> categories = null;

    public ArrayList<IndustryCategoryModel> getCategories() {
        return categories;
    }
}
