/*
 * Gathers the search screen's twelve views as public final fields: the query field and voice icon,
 * four tab labels, four result lists, a swipe refresh layout and an info label. The concrete
 * subclass locates each view by id and passes it through the protected constructor, which stores
 * it once. Nothing here ties a tab to its list beyond the shared name suffix.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the search screen: query box, four result tabs and their lists.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnIndustry;

    @NonNull
    public final TextView btnNiche;

    @NonNull
    public final TextView btnPeople;

    @NonNull
    public final TextView btnTags;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView icnVoiceSearch;

    @NonNull
    public final RecyclerView recSearchResultsIndustry;

    @NonNull
    public final RecyclerView recSearchResultsNiche;

    @NonNull
    public final RecyclerView recSearchResultsPeople;

    @NonNull
    public final RecyclerView recSearchResultsTags;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView txtInfo;

    /**
     * Parameters follow alphabetical field order; each tab label and list share a suffix, People,
     * Tags, Niche or Industry, which is the only link between them in this class.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnIndustry
            , TextView btnNiche
            , TextView btnPeople
            , TextView btnTags
            , EditText etSearch
            , ImageView icnVoiceSearch
            , RecyclerView recSearchResultsIndustry
            , RecyclerView recSearchResultsNiche
            , RecyclerView recSearchResultsPeople
            , RecyclerView recSearchResultsTags
            , SwipeRefreshLayout swipeLayout
            , TextView txtInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIndustry = btnIndustry;
        this.btnNiche = btnNiche;
        this.btnPeople = btnPeople;
        this.btnTags = btnTags;
        this.etSearch = etSearch;
        this.icnVoiceSearch = icnVoiceSearch;
        this.recSearchResultsIndustry = recSearchResultsIndustry;
        this.recSearchResultsNiche = recSearchResultsNiche;
        this.recSearchResultsPeople = recSearchResultsPeople;
        this.recSearchResultsTags = recSearchResultsTags;
        this.swipeLayout = swipeLayout;
        this.txtInfo = txtInfo;
    }
}
