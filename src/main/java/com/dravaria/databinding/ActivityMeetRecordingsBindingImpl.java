/*
 * Builds the typed binding for a layout with an included toolbar and twelve views found by id.
 * mapBindings fills fourteen slots, and the private constructor casts them into the superclass
 * fields in parameter order, not slot order. It then links the toolbar as a contained binding and
 * tags the root with this binding. With no variables declared, the state is a synchronized dirty
 * word. Bit 0x2 means a full refresh and bit 0x1 a toolbar change. executeBindings clears both
 * bits, then runs the toolbar's own pending bindings. Lifecycle owner and invalidation are
 * forwarded to the toolbar.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dravaria.customer.R;

public class ActivityMeetRecordingsBindingImpl extends ActivityMeetRecordingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used: the root at 0, the toolbar at 1, and the twelve views at 2 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Views under slot 0 include layout_toolbar, whose binding goes in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.switchRecording, 4);
        sViewsWithIds.put(R.id.constPrice, 5);
        sViewsWithIds.put(R.id.etPrice, 6);
        sViewsWithIds.put(R.id.btnUpdate, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
        sViewsWithIds.put(R.id.groupSeller, 9);
        sViewsWithIds.put(R.id.groupBuyer, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.txtTitleBuyer, 12);
        sViewsWithIds.put(R.id.recRecordings, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMeetRecordingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, which only reads the finished slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMeetRecordingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and field order differ: for example, btnUpdate comes from slot 7, groupBuyer from
        // slot 10 and groupSeller from slot 9, so changing an id's slot above means changing its
        // index here.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (Guideline) bindings[3]
            , (TextInputEditText) bindings[6]
            , (Group) bindings[10]
            , (Group) bindings[9]
            , (LayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[13]
            , (Guideline) bindings[2]
            , (Switch) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Makes this binding the toolbar's container, so toolbar rebinds are driven from here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the superclass has set toolbar, since invalidateAll dereferences it.
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both lead to the
                // same pass in executeBindings.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be clear while the toolbar still has work, so both are checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only observed field is the toolbar at local id 0, matching the count of 1
                // given to super.
                return onToolbarChanged((LayoutToolbarBinding) _object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only the toolbar bit; a pending 0x2 is kept because of the OR.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a toolbar change raised during this call starts a
        // new pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
