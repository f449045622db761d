/*
 * Wraps a reply whose categories key holds industries as one flat list. The getter returns null
 * when the reply lacks that key.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The flat industry list.
 */
public class IndustrySearchData {

    @SerializedName("categories")
    @Expose
    private ArrayList<IndustryModel> categories = null;

    public ArrayList<IndustryModel> getCategories() {
        return categories;
    }
}
