/*
 * Holds one industry entry as Gson fills it from the id, name, image_url and users keys. The
 * strings stay null when their key is missing, while the int users stays 0. Nothing sets the
 * fields after parsing.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An industry (sub)category; users is the number of sellers in it.
 */
public class IndustryModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_url")
    @Expose
    private String image_url;
    @SerializedName("users")
    @Expose
    private int users;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getUsers() {
        return users;
    }
}
