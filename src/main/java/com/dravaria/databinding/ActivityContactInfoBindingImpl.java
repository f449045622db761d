/*
 * Fills the contact-info binding from the inflated layout and keeps its included toolbar
 * synchronized with it. A fourteen-slot array built by mapBindings from the include and id tables
 * holds the root at 0, the toolbar at 1, and twelve views at 2 to 13. The constructor casts these
 * into the superclass. A dirtyFlags bitmask under synchronized(this) tracks pending work:
 * invalidateAll sets 0x2, a toolbar change sets 0x1, and executeBindings zeroes it and runs the
 * toolbar's bindings.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravaria.customer.R;

public class ActivityContactInfoBindingImpl extends ActivityContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, which must agree with the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // One include under the root, "layout_toolbar", placed in slot 1 from
        // R.layout.layout_toolbar.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {1}, new int[] {R.layout.layout_toolbar});
        // View id to slot. For example, txtHeading lands in slot 2 and txtTitle in slot 7; the
        // constructor passes them as the last two view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeading, 2);
        sViewsWithIds.put(R.id.indicators, 3);
        sViewsWithIds.put(R.id.ind1, 4);
        sViewsWithIds.put(R.id.ind2, 5);
        sViewsWithIds.put(R.id.ind3, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.etAddress, 9);
        sViewsWithIds.put(R.id.etMail, 10);
        sViewsWithIds.put(R.id.txtCode, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the Object[14] in one traversal of root for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field (the toolbar, local id 0). The casts reorder slots into the superclass
        // parameter order, so btnSave comes first from bindings[13].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.dravaria.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Marks this binding as the toolbar binding's container.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root view, then attaches this binding to it with
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start at -1L; this sets them to 0x2L and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the toolbar's own pending state is checked afterwards,
        // without the lock.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, clearing any 0x1 toolbar bit because a full rebind
            // supersedes it.
            dirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated as well, because this class's rebind does nothing but
        // delegate to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; every other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.dravaria.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.dravaria.databinding.LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 sets bit 0x1 and returns true so that the base class queues a
                    // rebind; other field ids return false.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is declared to bind; every id returns true without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before delegating, so toolbar changes raised during the pass set fresh bits.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
