/*
 * Holds typed references to the four views of a social link row: two image views used as delete
 * and edit buttons, and two text views. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view the subclass supplies.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a social link row with edit and delete buttons.
 */
public abstract class ItemSocialMediaLinkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final TextView txtLink;

    @NonNull
    public final TextView txtTitle;

    protected ItemSocialMediaLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnDelete
            , ImageView btnEdit
            , TextView txtLink
            , TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.txtLink = txtLink;
        this.txtTitle = txtTitle;
    }
}
