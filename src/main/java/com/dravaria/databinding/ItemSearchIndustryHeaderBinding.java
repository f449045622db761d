/*
 * Exposes the heading text view of an industry category header and a static inflate helper. The
 * helper hands the header layout and the default binding component to the base inflation;
 * attachToRoot decides whether the new view joins the given parent.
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

import com.dravaria.customer.R;

/**
 * Binding for an industry category header.
 */
public abstract class ItemSearchIndustryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtHeading;

    protected ItemSearchIndustryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txtHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeading = txtHeading;
    }

    @NonNull
    public static ItemSearchIndustryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null root inflates the view without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_industry_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
