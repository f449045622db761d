/*
 * Binds an album list item. mapBindings collects the root LinearLayout and one TextView into a
 * two-slot array. The TextView goes to the parent's albumName field, and the root is kept in a
 * private field. Nothing is bound, so the bind cycle only tracks a dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ItemAlbumListBindingImpl extends ItemAlbumListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
		sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The view with id txtAlbumName fills slot 1 and becomes the albumName field, so the field
        // name and the id differ.
        sViewsWithIds.put(R.id.txtAlbumName, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and txtAlbumName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root of this item is cast to LinearLayout, so a layout with a different root type
        // fails here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
