/*
 * Holds final references to thirteen members of a layout: an included toolbar binding, a button, a
 * nested ConstraintLayout, a divider view, two guidelines, a TextInputEditText, two groups, a
 * RecyclerView, a switch and two text views. A subclass casts these from the mapped slots and
 * passes them to the constructor. The constructor stores them and forwards the local field count.
 * Two static inflate methods build a binding for R.layout.activity_meet_recordings. The short one
 * uses the default data binding component, while the deprecated one takes the component
 * explicitly.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dravaria.customer.R;

public abstract class ActivityMeetRecordingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final ConstraintLayout constPrice;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextInputEditText etPrice;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call
     * shows or hides a whole set.
     */
    @NonNull
    public final Group groupBuyer;
    @NonNull
    public final Group groupSeller;
    /**
     * An included layout's binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recRecordings;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Switch switchRecording;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleBuyer;

    protected ActivityMeetRecordingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUpdate
        , ConstraintLayout constPrice
        , View dividerLine
        , Guideline endGuideline
        , TextInputEditText etPrice
        , Group groupBuyer
        , Group groupSeller
        , LayoutToolbarBinding toolbar
        , RecyclerView recRecordings
        , Guideline startGuideline
        , Switch switchRecording
        , TextView txtTitle
        , TextView txtTitleBuyer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.constPrice = constPrice;
        this.dividerLine = dividerLine;
        this.endGuideline = endGuideline;
        this.etPrice = etPrice;
        this.groupBuyer = groupBuyer;
        this.groupSeller = groupSeller;
        this.toolbar = toolbar;
        this.recRecordings = recRecordings;
        this.startGuideline = startGuideline;
        this.switchRecording = switchRecording;
        this.txtTitle = txtTitle;
        this.txtTitleBuyer = txtTitleBuyer;
    }

    @NonNull
    public static ActivityMeetRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetRecordingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root is not attached to any
        // parent. The cast means the layout id must map to a binding of this class.
        return (ActivityMeetRecordingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meet_recordings, null, false, component);
    }
}
