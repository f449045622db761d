/*
 * Declares the typed view fields for R.layout.layout_industry_picker and the inflate entry points
 * that create a binding for it. Subclasses supply the three views through the protected
 * constructor, which stores each one once in a final field. Callers go through inflate, which
 * builds the binding with ViewDataBinding.inflateInternal.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;

public abstract class LayoutIndustryPickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recIndustry;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtTitle;

    protected LayoutIndustryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recIndustry, TextView txtCancel, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recIndustry = recIndustry;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static LayoutIndustryPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutIndustryPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_industry_picker, root, attachToRoot, component);
    }

}
