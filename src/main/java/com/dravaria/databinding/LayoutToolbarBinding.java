/*
 * Declares the toolbar layout's three typed views as public final fields, each set once by the
 * protected constructor. Subclasses look the views up and pass them in this order: btnSettings,
 * relUniversalToolbar, universalToolbar.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnSettings;
    @NonNull
    public final ConstraintLayout relUniversalToolbar;
    @NonNull
    public final Toolbar universalToolbar;

    /**
     * All three views are positional, so any change to this parameter order must be matched in
     * every subclass call.
     */
    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnSettings, ConstraintLayout relUniversalToolbar, Toolbar universalToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettings = btnSettings;
        this.relUniversalToolbar = relUniversalToolbar;
        this.universalToolbar = universalToolbar;
    }

}
