/*
 * A Gson model of billing and payout details. Each exposed field maps to the JSON key named in its
 * annotation, and every field has both a getter and a setter, so a form can fill the object and
 * send it back. Besides the holder's name, address, phone and PayPal address, it carries a
 * parallel set of parent name, phone and PayPal fields.
 */
package com.dravaria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payout billing details; a blank id means none are stored yet.
 */
public class BillingInfoModel {

    /**
     * setId lets the value be replaced before the details are sent. Nothing in this class sets it
     * on its own.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * zip is a String, so leading zeros such as in 01234 are kept.
     */
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * The phone number is also a String, so a leading plus sign or zeros survive.
     */
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * Stored as given; this class checks no format.
     */
    @SerializedName("payPalAddress")
    @Expose
    private String payPalAddress;
    /**
     * The parent fields are read and written exactly like the holder's own. Nothing in this class
     * decides which set is used.
     */
    @SerializedName("parentsFullName")
    @Expose
    private String parentsFullName;
    @SerializedName("parentsPhoneNumber")
    @Expose
    private String parentsPhoneNumber;
    @SerializedName("parentsPayPalAddress")
    @Expose
    private String parentsPayPalAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPayPalAddress() {
        return payPalAddress;
    }

    public void setPayPalAddress(String payPalAddress) {
        this.payPalAddress = payPalAddress;
    }

    public String getParentsFullName() {
        return parentsFullName;
    }

    public void setParentsFullName(String parentsFullName) {
        this.parentsFullName = parentsFullName;
    }

    public String getParentsPhoneNumber() {
        return parentsPhoneNumber;
    }

    public void setParentsPhoneNumber(String parentsPhoneNumber) {
        this.parentsPhoneNumber = parentsPhoneNumber;
    }

    public String getParentsPayPalAddress() {
        return parentsPayPalAddress;
    }

    public void setParentsPayPalAddress(String parentsPayPalAddress) {
        this.parentsPayPalAddress = parentsPayPalAddress;
    }
}
