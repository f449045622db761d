/*
 * Holds the social links RecyclerView as a public final field, set once by the concrete subclass
 * through the protected constructor; no other views of the layout are kept.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the social links list.
 */
public abstract class FragmentSocialLinksBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recSocialLinks;

    protected FragmentSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recSocialLinks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recSocialLinks = recSocialLinks;
    }
}
