/*
 * Holds final references to the views of an endorsement row: a title, a delete image button, a
 * separator and two guidelines. The root view is not exposed here; the subclass keeps it in its
 * own private field.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEndoresmentBinding extends ViewDataBinding {

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageButton imgDelete;

    @NonNull
    public final View seperator;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView txtTitle;

    /**
     * Each view must already be resolved and cast by the caller. The values are stored once and
     * never reassigned.
     */
    protected ItemEndoresmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Guideline endGuideline, ImageButton imgDelete, View seperator,
                                     Guideline startGuideline, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.imgDelete = imgDelete;
        this.seperator = seperator;
        this.startGuideline = startGuideline;
        this.txtTitle = txtTitle;
    }

}
