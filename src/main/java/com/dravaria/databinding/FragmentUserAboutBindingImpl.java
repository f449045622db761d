/*
 * Builds the about-screen binding from an inflated view tree. The public constructor walks the
 * tree once with mapBindings and fills 37 slots: the root at slot 0 plus the 36 id'd views in the
 * static table. The private constructor casts each slot to its view type and hands it to the
 * parent. Nothing is bound to the views, so the bind cycle only manages a dirty flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class FragmentUserAboutBindingImpl extends FragmentUserAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
		// No included sub-layouts are bound, so mapBindings receives null for includes.
		sIncludes = null;

        // Maps each view id to its slot in the bindings array, and mapBindings stores the view
        // with that id at that slot. For example, R.id.recWork goes to bindings[2], which the
        // private constructor casts to RecyclerView and passes as recWork. Indices must stay
        // unique and below 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtWork, 1);
        sViewsWithIds.put(R.id.recWork, 2);
        sViewsWithIds.put(R.id.txtNoWork, 3);
        sViewsWithIds.put(R.id.workBarrier, 4);
        sViewsWithIds.put(R.id.llNewWork, 5);
        sViewsWithIds.put(R.id.etDesignation, 6);
        sViewsWithIds.put(R.id.etCompanyName, 7);
        sViewsWithIds.put(R.id.etDateWork, 8);
        sViewsWithIds.put(R.id.btnAddWork, 9);
        sViewsWithIds.put(R.id.btnSaveWork, 10);
        sViewsWithIds.put(R.id.txtSeeAll, 11);
        sViewsWithIds.put(R.id.barrierWork, 12);
        sViewsWithIds.put(R.id.seperator_work_bottom, 13);
        sViewsWithIds.put(R.id.txtEndorsements, 14);
        sViewsWithIds.put(R.id.recEndo, 15);
        sViewsWithIds.put(R.id.llEndo, 16);
        sViewsWithIds.put(R.id.btnAddEndo, 17);
        sViewsWithIds.put(R.id.btnSaveEndo, 18);
        sViewsWithIds.put(R.id.txtSeeAllEndo, 19);
        sViewsWithIds.put(R.id.barrierEndo, 20);
        sViewsWithIds.put(R.id.separator_endo, 21);
        sViewsWithIds.put(R.id.txtEducation, 22);
        sViewsWithIds.put(R.id.recEducation, 23);
        sViewsWithIds.put(R.id.txtNoEducation, 24);
        sViewsWithIds.put(R.id.eduBarrier, 25);
        sViewsWithIds.put(R.id.llEducation, 26);
        sViewsWithIds.put(R.id.etCourse, 27);
        sViewsWithIds.put(R.id.etInstitute, 28);
        sViewsWithIds.put(R.id.etDateEducation, 29);
        sViewsWithIds.put(R.id.btnAddEdu, 30);
        sViewsWithIds.put(R.id.btnSaveEdu, 31);
        sViewsWithIds.put(R.id.txtSeeAllEdu, 32);
        sViewsWithIds.put(R.id.barrierEdu, 33);
        sViewsWithIds.put(R.id.separator_edu, 34);
        sViewsWithIds.put(R.id.startGuideline, 35);
        sViewsWithIds.put(R.id.endGuideline, 36);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit set of pending rebinds. It starts at -1L, with every bit set, so the binding counts as
     * pending until executeBindings runs. Every access happens under the instance lock.
     */
    private long dirtyFlags = -1L;

    public FragmentUserAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the bindings array length: slot 0 for the root plus slots 1 to 36 from
        // sViewsWithIds. A new id'd view needs a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentUserAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast assumes the id names a view of
        // that type; a different type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            );
        // Slot 0 is the root of the inflated tree. It is kept in a private field because the
        // parent class has no root field for this layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout put on the root, freeing it for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the initial -1L with the single flag and asks for the first bind pass.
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
            // Any set bit counts as pending work, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings becomes false after the first pass; no view
        // is changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
