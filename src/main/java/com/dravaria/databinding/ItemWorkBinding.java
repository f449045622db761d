/*
 * Holds typed references to the views of a work or education row: two guidelines, an options
 * button, a separator view and three text views. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view a subclass passes in.
 * All the fields are final, so they are fixed once the binding is built.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a work or education row.
 */
public abstract class ItemWorkBinding extends ViewDataBinding {

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageButton btnOptions;

    @NonNull
    public final View seperator;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtDuration;

    /**
     * Filled by ItemWorkBindingImpl from the ids endGuideline, imgDelete, seperator, startGuideline,
     * txtCompany, txtDesignation and txtTime, in this order.
     */
    protected ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline endGuideline
            , ImageButton btnOptions
            , View seperator
            , Guideline startGuideline
            , TextView txtSubtitle
            , TextView txtTitle
            , TextView txtDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.btnOptions = btnOptions;
        this.seperator = seperator;
        this.startGuideline = startGuideline;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
        this.txtDuration = txtDuration;
    }
}
