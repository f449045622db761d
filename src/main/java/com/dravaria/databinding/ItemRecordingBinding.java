/*
 * Declares the three bindable inputs of a recording row: the model, its position and a click
 * listener. The concrete binding implements their setters. The fields are protected so that
 * subclass can read them when it binds the row or handles a tap.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravaria.listeners.ItemClickListener;
import com.dravaria.models.RecordingModel;

/**
 * Binding for a meeting recording row. The universal adapter sets its variables model, position
 * and listener.
 */
public abstract class ItemRecordingBinding extends ViewDataBinding {

    @Bindable
    protected RecordingModel model;

    @Bindable
    protected Integer position;

    @Bindable
    protected ItemClickListener<RecordingModel> listener;

    protected ItemRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable RecordingModel model);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable ItemClickListener<RecordingModel> listener);
}
