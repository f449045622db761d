/*
 * Exposes the single txtAdd view of the add-image layout along with static inflate helpers for
 * R.layout.item_image_add. The three-argument form passes the default binding component to the
 * four-argument form, which inflates the layout and casts the result to this type.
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

public abstract class ItemImageAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtAdd;

    /**
     * Stores the view once; the field is final, and the subclass supplies it from slot 1 of its
     * binding array.
     */
    protected ItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView txtAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAdd = txtAdd;
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemImageAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_add, root, attachToRoot, bindingComponent);
    }

}
