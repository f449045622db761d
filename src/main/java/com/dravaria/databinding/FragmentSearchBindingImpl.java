/*
 * Builds the search screen binding from a 13-slot array: the LinearLayout root at slot 0 and
 * twelve ids at slots 1 to 12. The constructor reorders the slots into the base class's
 * alphabetical parameters, clears the root's layout tag, records the binding on the root and calls
 * invalidateAll. Since the layout declares no variables, executeBindings writes nothing to the
 * views and only clears the dirty flag.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravaria.customer.R;

/**
 * Concrete binding of fragment_search.xml. The layout declares no variables, so binding only
 * clears the pending state.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow layout order: the query and voice icon, the four tabs, the swipe layout,
        // the four result lists, then the info text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.icnVoiceSearch, 2);
        sViewsWithIds.put(R.id.btnPeople, 3);
        sViewsWithIds.put(R.id.btnTags, 4);
        sViewsWithIds.put(R.id.btnNiche, 5);
        sViewsWithIds.put(R.id.btnIndustry, 6);
        sViewsWithIds.put(R.id.swipeLayout, 7);
        sViewsWithIds.put(R.id.recSearchResultsPeople, 8);
        sViewsWithIds.put(R.id.recSearchResultsTags, 9);
        sViewsWithIds.put(R.id.recSearchResultsNiche, 10);
        sViewsWithIds.put(R.id.recSearchResultsIndustry, 11);
        sViewsWithIds.put(R.id.txtInfo, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: btnIndustry is the first argument but slot 6, and
        // recSearchResultsPeople is the ninth argument but slot 8.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[7]
                , (TextView) bindings[12]);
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
            // True from construction until the first executeBindings, because invalidateAll set
            // the flag to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
