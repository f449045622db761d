/*
 * Holds typed references to the two text views of a report reason row, a title and a description,
 * so callers reach them without id lookups. Both are assigned once, from constructor arguments
 * supplied by a subclass.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a report reason row.
 */
public abstract class ItemReportReasonListBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    protected ItemReportReasonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descriptionText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
