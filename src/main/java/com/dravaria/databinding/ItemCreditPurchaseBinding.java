/*
 * Gives typed access to the views of a credit purchase row, including the root ConstraintLayout
 * itself as rootLayout, two guidelines and a separator view. Every field is final and assigned
 * once, from arguments the subclass pulls out of the inflated layout.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreditPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Typed as a plain View, so any view class in that slot satisfies the cast.
     */
    @NonNull
    public final View seperator;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView txtCreditsGet;

    @NonNull
    public final TextView txtPackName;

    @NonNull
    public final TextView txtPrice;

    /**
     * Parameter order differs from the id order used to find the views, so the subclass must pass
     * them by type and position exactly as declared here.
     */
    protected ItemCreditPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, Guideline endGuideline, View seperator,
                                        Guideline startGuideline, TextView txtCreditsGet,
                                        TextView txtPackName, TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.endGuideline = endGuideline;
        this.seperator = seperator;
        this.startGuideline = startGuideline;
        this.txtCreditsGet = txtCreditsGet;
        this.txtPackName = txtPackName;
        this.txtPrice = txtPrice;
    }

}
