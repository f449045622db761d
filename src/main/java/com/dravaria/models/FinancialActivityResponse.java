/*
 * Gson maps the list and users arrays onto two lists; either stays null when its key is missing.
 * The transaction list is declared as ArrayList rather than List.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of wallet transactions with the users they involve.
 */
public class FinancialActivityResponse {

    @SerializedName("list")
    @Expose
    private ArrayList<FinanceModel> arrFinanceModel = null;
    @SerializedName("users")
    @Expose
    private List<UserData> arrUsers = null;

    public ArrayList<FinanceModel> getArrFinanceModel() {
        return arrFinanceModel;
    }

    public List<UserData> getArrUsers() {
        return arrUsers;
    }
}
