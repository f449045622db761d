/*
 * Holds the profile options sheet's follow, block and cancel text views as public final fields,
 * set once through the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the profile options sheet: follow, block and cancel.
 */
public abstract class BottomSheetProfileOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBlock;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnFollow;

    /**
     * The three views arrive in alphabetical field order, block, cancel, follow, which a subclass
     * must match.
     */
    protected BottomSheetProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnBlock
        , android.widget.TextView btnCancel
        , android.widget.TextView btnFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlock = btnBlock;
        this.btnCancel = btnCancel;
        this.btnFollow = btnFollow;
    }
}
