/*
 * Maps the seller bank layout onto its binding: a 7-slot array holds the LinearLayout root at slot
 * 0 and six views at slots 1 to 6. The constructor casts the slots into the base's alphabetical
 * order and keeps and untags the root. It then records the binding on the root and requests a
 * first bind. The layout has no variables, so each bind only resets the dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.customer.R;

/**
 * Concrete binding of fragment_seller_bank.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class FragmentSellerBankBindingImpl extends FragmentSellerBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Pending amount, earned amount and withdraw button take slots 1 to 3; the progress bar,
        // swipe layout and list take 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPendingAmount, 1);
        sViewsWithIds.put(R.id.txtEarnedAmount, 2);
        sViewsWithIds.put(R.id.btnRequestWith, 3);
        sViewsWithIds.put(R.id.pg, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.recBankTransitions, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSellerBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSellerBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two amount labels cross over: the base takes earned (slot 2) before pending (slot
        // 1), so swapping these casts would put each total in the other's label.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
