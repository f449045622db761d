/*
 * Declares final references to the minimum and maximum time inputs and the save button of the time
 * slot layout. The protected constructor receives them from a subclass and stores each one once.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the time slot screen: the minimum and maximum minutes and the save button.
 */
public abstract class ActivitySetTimeAvailabiltyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText maxTimeEdit;
    @NonNull
    public final android.widget.EditText minTimeEdit;
    @NonNull
    public final android.widget.Button saveButton;

    protected ActivitySetTimeAvailabiltyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText maxTimeEdit
        , android.widget.EditText minTimeEdit
        , android.widget.Button saveButton
    ) {
        // The local field count sets the observed-field slots in the base. The subclass for this
        // layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.maxTimeEdit = maxTimeEdit;
        this.minTimeEdit = minTimeEdit;
        this.saveButton = saveButton;
    }
}
