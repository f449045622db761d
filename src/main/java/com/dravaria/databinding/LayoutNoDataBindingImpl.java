/*
 * Shows the text variable in the layout's single TextView. setText, directly or through
 * setVariable with id 3, stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings copies and clears the bits, then writes text to the view
 * if either bit was set.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutNoDataBindingImpl extends LayoutNoDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = null;
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public LayoutNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }
    private LayoutNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // With no id map, slot 1 comes from the tag the layout gives this view; that tag is
        // cleared once the view is captured.
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any pending 0x1 bit, which is harmless because 0x2 also passes the
            // 0x3 check.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the text variable
        if (3 == variableId) {
            setText((String) variable);
        }
        else {
            // Unknown ids return false, telling the caller that this binding holds no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock means a setText during the pass sets a
            // fresh bit and schedules another pass.
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Example: after setText the copy is 0x1, and 0x1 & 0x3 is nonzero, so the view updates;
        // the first pass after construction sees 0x2 and writes the initial null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
