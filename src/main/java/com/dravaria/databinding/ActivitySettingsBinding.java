/*
 * Declares final references to the settings list and the version text of the settings layout,
 * which a subclass passes to the protected constructor.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings screen: the settings list and the version text.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingsList;
    @NonNull
    public final android.widget.TextView versionText;

    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView settingsList
        , android.widget.TextView versionText
    ) {
        // The observed-field count goes to the base unchanged. The subclass for this layout passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsList = settingsList;
        this.versionText = versionText;
    }
}
