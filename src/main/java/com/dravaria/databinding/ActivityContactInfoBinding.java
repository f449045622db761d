/*
 * Exposes the contact-info screen's views (three edit fields, a save button, three indicator
 * images and their container, headings and a code label) plus the included toolbar binding as
 * public final fields. The protected constructor is the only place they are set;
 * ActivityContactInfoBindingImpl locates each view and passes it in. No variables or binding logic
 * live here.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etMail;
    @NonNull
    public final android.widget.EditText etPhone;
    /**
     * Nested toolbar binding; its views are reached through this object rather than as Views here.
     */
    @NonNull
    public final com.dravaria.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final android.widget.ImageView ind1;
    @NonNull
    public final android.widget.ImageView ind2;
    @NonNull
    public final android.widget.ImageView ind3;
    /**
     * A ConstraintLayout field typed separately from the root; the subclass fills it from its own
     * id slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout indicators;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.TextView txtCode;
    @NonNull
    public final android.widget.TextView txtHeading;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Arguments arrive in field order, not slot order. _localFieldCount is the number of observed
     * fields, which the subclass sets to 1 for the toolbar.
     */
    protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.EditText etAddress
        , android.widget.EditText etMail
        , android.widget.EditText etPhone
        , com.dravaria.databinding.LayoutToolbarBinding toolbar
        , android.widget.ImageView ind1
        , android.widget.ImageView ind2
        , android.widget.ImageView ind3
        , androidx.constraintlayout.widget.ConstraintLayout indicators
        , android.widget.LinearLayout ll
        , android.widget.TextView txtCode
        , android.widget.TextView txtHeading
        , android.widget.TextView txtTitle
    ) {
        // Fields are final, so this single assignment pass fixes every reference for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etMail = etMail;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.ind1 = ind1;
        this.ind2 = ind2;
        this.ind3 = ind3;
        this.indicators = indicators;
        this.ll = ll;
        this.txtCode = txtCode;
        this.txtHeading = txtHeading;
        this.txtTitle = txtTitle;
    }


}
