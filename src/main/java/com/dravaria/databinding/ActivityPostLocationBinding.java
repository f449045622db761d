/*
 * Exposes the post location layout's search field and place list as public final fields, set once
 * through the protected constructor by the subclass.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the post location layout: a search field above the list of places.
 */
public abstract class ActivityPostLocationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Order matters: the search field comes first, then the list.
     */
    protected ActivityPostLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }
}
