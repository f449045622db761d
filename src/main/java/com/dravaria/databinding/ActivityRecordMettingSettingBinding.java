/*
 * Holds the three views of the meeting recording setting layout as public final fields, passed in
 * once by the subclass through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the meeting recording setting layout: the offer switch, its price and the save button.
 */
public abstract class ActivityRecordMettingSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final Switch switchRecording;

    /**
     * The Button, EditText and Switch must be passed in this order, and each goes to the field of
     * the same name.
     */
    protected ActivityRecordMettingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnUpdate, EditText etPrice, Switch switchRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.etPrice = etPrice;
        this.switchRecording = switchRecording;
    }
}
