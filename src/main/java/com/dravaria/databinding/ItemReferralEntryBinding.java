/*
 * Keeps the single link text view of a referral entry row. It also offers a static inflate that
 * builds the concrete binding for the item_referral_entry layout.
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
 * Binding for a referral activity entry.
 */
public abstract class ItemReferralEntryBinding extends ViewDataBinding {

    @NonNull
    public final TextView linkTextView;

    protected ItemReferralEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView linkTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkTextView = linkTextView;
    }

    @NonNull
    public static ItemReferralEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the subclass that data binding maps to this layout id. With attachToRoot false,
        // the row is inflated detached and root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_referral_entry, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
