package com.dravaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the meeting recording setting layout, which has no views with ids.
 */
public abstract class ActivityRecordMettingSettingBinding extends ViewDataBinding {

    protected ActivityRecordMettingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
