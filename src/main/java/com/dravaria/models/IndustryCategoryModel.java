/*
 * Holds one main category as Gson parses it: its name and the IndustryModel entries under the
 * subcategory key. Either field stays null when its key is absent from the reply.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A main industry category with its subcategories.
 */
public class IndustryCategoryModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("subcategory")
    @Expose
    private ArrayList<IndustryModel> subcategory = null;

    public String getName() {
        return name;
    }

    public ArrayList<IndustryModel> getSubcategory() {
        return subcategory;
    }
}
