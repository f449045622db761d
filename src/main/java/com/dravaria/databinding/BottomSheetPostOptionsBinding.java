/*
 * Holds the post options sheet's eight text views as public final fields, one per action, so
 * callers can attach listeners to each action without searching the view tree. The fields are
 * filled once through the protected constructor and never change afterwards; the root itself is
 * kept by the base binding.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the post options sheet: one text action per option.
 */
public abstract class BottomSheetPostOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBlock;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.TextView btnEdit;
    @NonNull
    public final android.widget.TextView btnReport;
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.TextView btnToggleLikeCmnt;
    @NonNull
    public final android.widget.TextView btnUnfollow;

    /**
     * Takes the views in alphabetical field order, not layout order; a subclass must pass each
     * cast array slot in this order or two actions' fields would point at each other's views.
     */
    protected BottomSheetPostOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnBlock
        , android.widget.TextView btnCancel
        , android.widget.TextView btnDelete
        , android.widget.TextView btnEdit
        , android.widget.TextView btnReport
        , android.widget.TextView btnShare
        , android.widget.TextView btnToggleLikeCmnt
        , android.widget.TextView btnUnfollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlock = btnBlock;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnReport = btnReport;
        this.btnShare = btnShare;
        this.btnToggleLikeCmnt = btnToggleLikeCmnt;
        this.btnUnfollow = btnUnfollow;
    }
}
