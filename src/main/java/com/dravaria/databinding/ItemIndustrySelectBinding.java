/*
 * Exposes a selectable industry row to callers: the row's root ConstraintLayout as constMain and
 * its label as txtIndustry, both set once by the generated subclass.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a selectable industry row.
 */
public abstract class ItemIndustrySelectBinding extends ViewDataBinding {

    /**
     * Set from slot 0, the root, so it covers the whole row.
     */
    @NonNull
    public final ConstraintLayout constMain;

    @NonNull
    public final TextView txtIndustry;

    protected ItemIndustrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constMain
            , TextView txtIndustry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constMain = constMain;
        this.txtIndustry = txtIndustry;
    }
}
