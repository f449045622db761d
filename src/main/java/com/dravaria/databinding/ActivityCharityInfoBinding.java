/*
 * Holds typed references to the charity-info screen's views and its included toolbar binding as
 * public final fields, filled once through the protected constructor. It declares no variables and
 * no binding logic; ActivityCharityInfoBindingImpl does the view lookup and the dirty-flag
 * handling and calls this constructor with the views it finds.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCharityInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnUpdate;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.EditText etCharity;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * A nested binding object rather than a View, so the toolbar's own views are reached through
     * it.
     */
    @NonNull
    public final com.dravaria.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.Switch switchCharity;
    @NonNull
    public final android.widget.TextView txtDesc;
    @NonNull
    public final android.widget.TextView txtHrs;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Parameters follow the field order. _localFieldCount tells ViewDataBinding how many observed
     * fields to track; the subclass passes 1, for the toolbar.
     */
    protected ActivityCharityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnUpdate
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.EditText etCharity
        , androidx.constraintlayout.widget.Guideline guideline
        , com.dravaria.databinding.LayoutToolbarBinding toolbar
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.Switch switchCharity
        , android.widget.TextView txtDesc
        , android.widget.TextView txtHrs
        , android.widget.TextView txtTitle
    ) {
        // Every field is assigned only here, after the base constructor returns, and none of them
        // can change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.endGuideline = endGuideline;
        this.etCharity = etCharity;
        this.guideline = guideline;
        this.toolbar = toolbar;
        this.startGuideline = startGuideline;
        this.switchCharity = switchCharity;
        this.txtDesc = txtDesc;
        this.txtHrs = txtHrs;
        this.txtTitle = txtTitle;
    }


}
