/*
 * Keeps final references to the title and subtitle text views of a privacy setting row. A subclass
 * supplies both through the protected constructor, subtitle first and then title.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a privacy setting row.
 */
public abstract class ItemPrivacySettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitle;

    protected ItemPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txtSubtitle
            , TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }
}
