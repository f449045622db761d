/*
 * Holds direct references to the buy-credit screen's views: a purchase button, a package list, a
 * separator, three text views and an included toolbar binding. Screen code can reach them without
 * id lookups, and a subclass supplies the actual views.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBuyCreditBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPurchase;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView recPackageList;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView txt;
    @NonNull
    public final TextView txtCredits;
    @NonNull
    public final TextView txtTitle;

    protected ActivityBuyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPurchase
        , LayoutToolbarBinding layoutToolbar
        , RecyclerView recPackageList
        , View separator
        , TextView txt
        , TextView txtCredits
        , TextView txtTitle
    ) {
        // The base class sizes its observer slots from the local field count. The view fields are
        // assigned only after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.layoutToolbar = layoutToolbar;
        this.recPackageList = recPackageList;
        this.separator = separator;
        this.txt = txt;
        this.txtCredits = txtCredits;
        this.txtTitle = txtTitle;
    }

}
