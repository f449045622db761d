/*
 * Holds the five views of an industry search result row: an industry image, a name, a user count,
 * a selection check box and an arrow image. The constructor stores each argument in its field
 * once; because the two ImageView and two TextView parameters share types, their order decides
 * which view each field names.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an industry search result row.
 */
public abstract class ItemSearchIndustryBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkSelect;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgIndustry;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtUserCount;

    protected ItemSearchIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox chkSelect
            , ImageView imgArrow
            , ImageView imgIndustry
            , TextView txtName
            , TextView txtUserCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkSelect = chkSelect;
        this.imgArrow = imgArrow;
        this.imgIndustry = imgIndustry;
        this.txtName = txtName;
        this.txtUserCount = txtUserCount;
    }
}
