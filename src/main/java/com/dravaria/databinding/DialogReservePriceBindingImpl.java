/*
 * Concrete binding for the reserve price dialog. mapBindings walks the inflated tree once using
 * the id-to-slot table in the static block, and the private constructor casts the slots into the
 * parent's fields. There are no variables or expressions, so the overrides only keep a dirty flag
 * that says whether a binding pass is pending.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class DialogReservePriceBindingImpl extends DialogReservePriceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Initial -1 reads as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public DialogReservePriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: slot 0 for the root ConstraintLayout and slots 1 to 5 for the card, title,
        // message, price input and OK button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogReservePriceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the static table; for example, slot 5 (btn_ok) becomes okButton and slot 2
        // (txtView_title) becomes titleText.
        super(bindingComponent, root, 0, (Button) bindings[5],
                (CardView) bindings[1],
                (EditText) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, so setVariable never changes the UI.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; hasPendingBindings returns false from here until invalidateAll
            // sets the flag again.
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtView_title, 2);
        sViewsWithIds.put(R.id.txtView_msg, 3);
        sViewsWithIds.put(R.id.etPrice, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
}
