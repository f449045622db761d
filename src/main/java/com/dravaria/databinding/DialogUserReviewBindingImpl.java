/*
 * Binds the user review dialog by resolving eleven views in a single mapBindings pass: the root at
 * slot 0 and ten ids at slots 1 to 10. Each slot is then cast into the parent's fields. The
 * binding carries no variables, so its lifecycle reduces to a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogUserReviewBindingImpl extends DialogUserReviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps the binding pending from field initialisation until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DialogUserReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the root slot plus the ten entries put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogUserReviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order: slot 2 (btnCancel) is passed first because
        // cancelButton is the parent's first view parameter, while titleText comes from slot 1.
        super(bindingComponent, root, 0, (ImageButton) bindings[2],
                (Button) bindings[9],
                (Button) bindings[10],
                (TextView) bindings[4],
                (EditText) bindings[8],
                (CircleImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the mapping tag on the root, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Rebinding is scheduled rather than run inline.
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
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view values are written.
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.txtUsername, 3);
        sViewsWithIds.put(R.id.dpName, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.txtDesc, 6);
        sViewsWithIds.put(R.id.txtInfo, 7);
        sViewsWithIds.put(R.id.etReview, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
        sViewsWithIds.put(R.id.btnTipSeller, 10);
    }
}
