/*
 * A credit package: its name, the number of credits it grants and its price. All three are set
 * once in the constructor and are only read through getters afterwards.
 */
package com.dravaria.models;

public class CreditPurchaseModel {

    private String packageName;
    private int credits;
    private double price;

    public CreditPurchaseModel(String packageName, int credits, double price) {
        this.packageName = packageName;
        this.credits = credits;
        this.price = price;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getCredits() {
        return credits;
    }

    public double getPrice() {
        return price;
    }
}
