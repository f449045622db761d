/*
 * Declares the one typed view, txtDesc, which subclasses hand to the protected constructor and
 * callers then read as a final field.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoDataFoundBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDesc;

    protected LayoutNoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDesc = txtDesc;
    }

}
