/*
 * Gathers the search results in memory, one list per tab. Every list starts empty rather than
 * null, so it can be iterated at once. The getters hand out the live lists, so a caller that adds
 * to or clears a returned list changes this object.
 */
package com.dravaria.models;

import java.util.ArrayList;

/**
 * The result lists of the search tabs: people, tags, niche and industries.
 */
public class SearchResultModel {

    private ArrayList<UserData> arrProfileSearch = new ArrayList<>();
    private ArrayList<TagsSearchData> arrTagsSearchData = new ArrayList<>();
    private ArrayList<UserData> arrNicheSearchData = new ArrayList<>();
    private ArrayList<IndustryModel> arrIndustrySearchData = new ArrayList<>();
    private ArrayList<IndustryCategoryModel> arrIndustryCategorySearchData = new ArrayList<>();

    public ArrayList<UserData> getArrProfileSearch() {
        return arrProfileSearch;
    }

    /**
     * Appends rather than replaces, so each call adds to the profiles already held. A null
     * argument throws from addAll.
     */
    public void addArrProfileSearch(ArrayList<UserData> users) {
        arrProfileSearch.addAll(users);
    }

    public ArrayList<TagsSearchData> getArrTagsSearchData() {
        return arrTagsSearchData;
    }

    public ArrayList<UserData> getArrNicheSearchData() {
        return arrNicheSearchData;
    }

    public ArrayList<IndustryModel> getArrIndustrySearchData() {
        return arrIndustrySearchData;
    }

    public ArrayList<IndustryCategoryModel> getArrIndustryCategorySearchData() {
        return arrIndustryCategorySearchData;
    }

    /**
     * Replaces the list itself, so passing null makes the getter return null afterwards.
     */
    public void setArrIndustryCategorySearchData(ArrayList<IndustryCategoryModel> arrIndustryCategorySearchData) {
        this.arrIndustryCategorySearchData = arrIndustryCategorySearchData;
    }
}
