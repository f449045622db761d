/*
 * Holds references to the cancellation-policy screen's views: a switch, two text inputs with their
 * unit labels, an update control, a title, three positioning guidelines and an included toolbar
 * binding. The subclass supplies each of them through the constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancellationPolicyBinding extends ViewDataBinding {

    /**
     * Typed as TextView, not Button, so click handling is attached to a text view.
     */
    @NonNull
    public final TextView btnUpdate;
    /**
     * endGuideline, guideline and startGuideline only position other views and show nothing.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final EditText etCharges;
    @NonNull
    public final EditText etMins;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Switch switchCancellable;
    @NonNull
    public final TextView txtHrs;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtUsd;

    protected ActivityCancellationPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnUpdate
        , Guideline endGuideline
        , EditText etCharges
        , EditText etMins
        , Guideline guideline
        , LayoutToolbarBinding layoutToolbar
        , Guideline startGuideline
        , Switch switchCancellable
        , TextView txtHrs
        , TextView txtTitle
        , TextView txtUsd
    ) {
        // The base class needs the local field count before any view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.endGuideline = endGuideline;
        this.etCharges = etCharges;
        this.etMins = etMins;
        this.guideline = guideline;
        this.layoutToolbar = layoutToolbar;
        this.startGuideline = startGuideline;
        this.switchCancellable = switchCancellable;
        this.txtHrs = txtHrs;
        this.txtTitle = txtTitle;
        this.txtUsd = txtUsd;
    }

}
