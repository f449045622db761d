/*
 * Drives a search screen with four result tabs for hashtags, people, niches and industries, all
 * backed by one static result store. Tab buttons, typing, swipe-to-refresh, voice input and
 * scrolling near a list's end all lead to search(), which picks one of four network calls by
 * searchType after cancelling any request still running. Each success callback merges the response
 * into searchResults, updates page and endReached, and calls showResults, which shows at most one
 * list or an info message. The first page of people results is also cached, and the cache is
 * reloaded when the view is created with an empty people list.
 */
package com.dravaria.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.activity.IndustryUserSearchActivity;
import com.dravaria.activity.TagsSearchActivity;
import com.dravaria.adapter.SearchAdapter;
import com.dravaria.adapter.SearchIndustryAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentSearchBinding;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.IndustrySearchNewData;
import com.dravaria.models.SearchResultModel;
import com.dravaria.models.TagsSearchData;
import com.dravaria.models.UserData;
import com.dravaria.utils.CacheHelper;
import com.dravaria.utils.ConnectionDetector;
import com.dravaria.utils.StickHeaderItemDecoration;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SearchFragment extends BaseFragment implements SearchAdapter.SearchListener, View.OnClickListener, SearchIndustryAdapter.SearchListener {

    /**
     * Static, so it is shared by every instance of this fragment and kept for as long as the class
     * is loaded; results from an earlier visit are shown again in onCreateView.
     */
    public static SearchResultModel searchResults = new SearchResultModel();
    private FragmentSearchBinding binding;
    private int searchType; //0 for Tag; 1 for People; 2 for Niche; 4 for Industry
    /**
     * Matched in onActivityResult to pick out the voice recognition result.
     */
    private final int speechRequestCode = 100;
    /**
     * Starts true, so scrolling cannot trigger loadMoreIfNeeded until a tab tap or text change
     * sets it false. Each paged success sets it true when a page returns fewer than pageSize
     * items.
     */
    private boolean endReached = true;
    /**
     * Next page to request. It is reset to 1 on a new query, tab change or refresh, and
     * incremented after each tag, people or niche success, so page 1 replaces a list and later
     * pages append to it.
     */
    private int page = 1;
    private int pageSize = 10;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Seeds the shared people list from the cache only when it is empty, so a list still held
        // in memory from an earlier visit wins over the cache.
        if (searchResults.getArrProfileSearch().size() == 0) {
            ArrayList<UserData> cacheData = CacheHelper.getPeopleData(getActivity());
            if (cacheData != null && cacheData.size() > 0) {
                searchResults.getArrProfileSearch().clear();
                searchResults.getArrProfileSearch().addAll(cacheData);
            }
        }
        // Shows the people list whenever people data exists, from memory or cache, without
        // changing searchType.
        if (searchResults.getArrProfileSearch().size() > 0) {
            showResults(1);
        }
        // Only warns when offline; the view is still returned and later searches are still
        // attempted.
        checkConnection();
        return binding.getRoot();
    }

    /**
     * Cancels the running request registered under this class's name, the same name
     * loadMoreIfNeeded checks. Every search method and tab change calls this before starting a new
     * request.
     */
    private void cancelRequests() {
        //-------- Cancelling Network Requests ---------
        if (AndroidNetworking.isRequestRunning(this.getClass().getName()))
            AndroidNetworking.cancel(this.getClass().getName());
    }

    @Override
    public void setListeners() {
        // No button maps to 3, so searchType only ever takes 0, 1, 2 or 4.
        binding.btnIndustry.setOnClickListener(new TypeChange(4));
        binding.btnNiche.setOnClickListener(new TypeChange(2));
        binding.btnPeople.setOnClickListener(new TypeChange(1));
        binding.btnTags.setOnClickListener(new TypeChange(0));
        // Every text change starts a new search, so each typed character restarts paging from page
        // 1.
        binding.etSearch.addTextChangedListener(new MyTextChangeListener());
        binding.swipeLayout.setOnRefreshListener(new RefreshListener());
        binding.icnVoiceSearch.setOnClickListener(this);
        addScrollListener(binding.recSearchResultsIndustry);
        addScrollListener(binding.recSearchResultsTags);
        addScrollListener(binding.recSearchResultsPeople);
        addScrollListener(binding.recSearchResultsNiche);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The search key only hides the keyboard. Returning false lets the default editor
                // handling run, and the text watcher has already searched the current text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppDelegate.hideKeyboard(view.getContext(), view);
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Clears only the current tab's lists before refetching page 1. For industries both the
     * category and industry lists are cleared. endReached is left as it was until the response
     * sets it.
     */
    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            cancelRequests();
            switch (searchType) {
                case 0:
                    searchResults.getArrTagsSearchData().clear();
                    break;
                case 1:
                    searchResults.getArrProfileSearch().clear();
                    break;
                case 2:
                    searchResults.getArrNicheSearchData().clear();
                    break;
                case 4:
                    searchResults.getArrIndustryCategorySearchData().clear();
                    searchResults.getArrIndustrySearchData().clear();
                    break;
            }
            // Needed because the success callbacks only replace a list when page is 1; otherwise
            // the refreshed page would be appended.
            page = 1;
            search(binding.etSearch.getText().toString());
        }
    }

    /**
     * Click handler for the four tab buttons. tabType is fixed when the handler is built and
     * copied into searchType on each click.
     */
    class TypeChange implements View.OnClickListener {
        int tabType;

        TypeChange(int type) {
            this.tabType = type;
        }

        @Override
        public void onClick(View view) {
            searchType = tabType;
            // Allows load-more again for the new tab; the first success then sets the real value.
            endReached = false;
            page = 1;
            // All four buttons are deselected first so that only the tapped one ends up selected.
            binding.btnNiche.setSelected(false);
            binding.btnPeople.setSelected(false);
            binding.btnTags.setSelected(false);
            binding.btnIndustry.setSelected(false);
            switch (tabType) {
                case 0:
                    binding.btnTags.setSelected(true);
                    binding.etSearch.setHint(getString(R.string.tags_search_hint));
                    // On the tags tab with an empty field, the keyboard opens to prompt for a tag.
                    // The other tabs always hide it.
                    if (StringHelper.isBlank(binding.etSearch.getText().toString())) {
                        binding.etSearch.requestFocus();
                        AppDelegate.showKeyboard(requireContext());
                    } else {
                        AppDelegate.hideKeyboard(requireContext(), binding.getRoot());
                    }
                    break;
                case 1:
                    AppDelegate.hideKeyboard(requireContext(), binding.getRoot());
                    binding.btnPeople.setSelected(true);
                    binding.etSearch.setHint(getString(R.string.people_search_hint));
                    break;
                case 2:
                    AppDelegate.hideKeyboard(requireContext(), binding.getRoot());
                    binding.btnNiche.setSelected(true);
                    binding.etSearch.setHint(getString(R.string.niche_search_hint));
                    break;
                case 4:
                    AppDelegate.hideKeyboard(requireContext(), binding.getRoot());
                    binding.btnIndustry.setSelected(true);
                    binding.etSearch.setHint(getString(R.string.industry_search_hint));
                    break;
            }
            // Cancels the old tab's request before searching the current text with the new
            // searchType.
            cancelRequests();
            search(binding.etSearch.getText().toString());
            // Runs right away with whatever is already stored for this tab, so earlier results
            // show until the new response replaces them.
            showResults(tabType);
        }
    }

    /**
     * Requests the next page when the two view counts plus 7 reach the total item count. For
     * example, 5 + 8 + 7 = 20 with 20 items loads more, while 21 items does not. It also needs
     * endReached false, no request running under this class's name, and a tab other than
     * industries, whose single call sets endReached anyway.
     */
    private void loadMoreIfNeeded(int firstvisibleItemPosition, int visibleItemCount, int totalItemCount) {
        if ((firstvisibleItemPosition + visibleItemCount + 7) >= totalItemCount
                && !endReached
                && !AndroidNetworking.isRequestRunning(this.getClass().getName()) && searchType != 4) {
            search(binding.etSearch.getText().toString());
        }
    }

    /**
     * The recognised text comes back through onActivityResult under speechRequestCode. When no
     * activity can handle speech recognition, a short toast is shown instead.
     */
    private void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(FacebookSdk.getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches industry categories in one call, passing 0 and pageSize as paging arguments. page is
     * never advanced and endReached is set true, so no further pages are requested.
     */
    private void searchIndustries(String searchKey) {
        cancelRequests();
        new SearchCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object data) {
                binding.swipeLayout.setRefreshing(false);
                BaseApiModel response = (BaseApiModel) data;
                // Unlike the other tabs, the body is parsed as a single object, and its categories
                // replace the stored category list.
                IndustrySearchNewData industrySearchData = new Gson().fromJson(response.getData(), IndustrySearchNewData.class);
                if (page == 1) searchResults.getArrIndustryCategorySearchData().clear();
                endReached = true;
                searchResults.setArrIndustryCategorySearchData(industrySearchData.getCategories());
                showResults(4);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                binding.swipeLayout.setRefreshing(false);
            }
        }).searchPosts(searchKey, 0, pageSize);
    }

    //-------------------- Network Call -----------------------
    private void search(String searchKey) {
        // Dispatches by searchType; any value other than 0, 1, 2 or 4 starts no request.
        switch (searchType) {
            case 0:
                searchTags(searchKey);
                break;
            case 1:
                searchProfiles(searchKey);
                break;
            case 2:
                searchNiches(searchKey);
                break;
            case 4:
                searchIndustries(searchKey);
                break;
        }
    }

    /**
     * Niche results are fetched through searchByTags and parsed as user records, not tag records.
     */
    private void searchNiches(String searchKey) {
        cancelRequests();
        new SearchCaller(getContext(), getClass(),
                new BaseApiListener() {

                    @Override
                    public void onSuccess(Object data) {
                        binding.swipeLayout.setRefreshing(false);
                        BaseApiModel response = (BaseApiModel) data;
                        UserData[] arrData = new Gson().fromJson(
                                response.getData(),
                                UserData[].class
                        );
                        if (page == 1) {
                            searchResults.getArrNicheSearchData().clear();
                        }
                        searchResults.getArrNicheSearchData().addAll(Arrays.asList(arrData));
                        // With pageSize 10, a full page of 10 keeps endReached false so scrolling
                        // can load more, while a page of 6 sets it true.
                        endReached = Arrays.asList(arrData).size() < pageSize;
                        page++;
                        showResults(2);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        binding.swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }).searchByTags(searchKey, page, pageSize);
    }

    private void searchProfiles(String searchKey) {
        cancelRequests();
        new SearchCaller(getContext(), getClass(),
                new BaseApiListener() {

                    @Override
                    public void onSuccess(Object data) {
                        binding.swipeLayout.setRefreshing(false);
                        BaseApiModel response = (BaseApiModel) data;
                        UserData[] arrData = new Gson().fromJson(
                                response.getData(),
                                UserData[].class
                        );
                        // Only page 1 is cached, so the cache holds at most one page of the latest
                        // people query, which onCreateView reloads.
                        if (page == 1) {
                            searchResults.getArrProfileSearch().clear();
                            CacheHelper.savePeopleData(getActivity(), new ArrayList<>(Arrays.asList(arrData)));
                        }
                        searchResults.getArrProfileSearch().addAll(Arrays.asList(arrData));
                        endReached = Arrays.asList(arrData).size() < pageSize;
                        page++;
                        showResults(1);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        binding.swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }).searchUsers(searchKey, page, pageSize);
    }

    private void searchTags(String searchKey) {
        cancelRequests();
        new SearchCaller(getContext(), getClass(),
                new BaseApiListener() {

                    @Override
                    public void onSuccess(Object data) {
                        binding.swipeLayout.setRefreshing(false);
                        BaseApiModel response = (BaseApiModel) data;
                        TagsSearchData[] arrData = new Gson().fromJson(response.getData(), TagsSearchData[].class);
                        ArrayList<TagsSearchData> tagsList = new ArrayList<>(Arrays.asList(arrData));
                        ArrayList<TagsSearchData> finalTagsList = new ArrayList<>();
                        // Tags with a post count of zero are dropped before storing.
                        for (TagsSearchData data1 : tagsList) {
                            if (data1.getPostCounts() != 0) {
                                finalTagsList.add(data1);
                            }
                        }
                        if (page == 1) searchResults.getArrTagsSearchData().clear();
                        searchResults.getArrTagsSearchData().addAll(finalTagsList);
                        // Counts the unfiltered response, so filtering cannot end paging early. If
                        // 10 tags come back and 3 have zero posts, 7 are added and paging
                        // continues.
                        endReached = Arrays.asList(arrData).size() < pageSize;
                        page++;
                        showResults(0);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        binding.swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }).searchHashtags(searchKey, page, pageSize);
    }

    /**
     * Hides all four lists and clears the info text, then shows one list or a message for tabType.
     * Adapters for the tag, people and niche lists are created once per list, then refreshed
     * through updateData with the shared store and the current endReached.
     */
    private void showResults(int tabType) {
        binding.recSearchResultsIndustry.setVisibility(View.GONE);
        binding.recSearchResultsTags.setVisibility(View.GONE);
        binding.recSearchResultsPeople.setVisibility(View.GONE);
        binding.recSearchResultsNiche.setVisibility(View.GONE);
        binding.txtInfo.setText("");
        binding.txtInfo.setVisibility(View.GONE);
        switch (tabType) {
            case 0:
                // An empty tags list shows a message only when text has been typed. With blank
                // text the area stays empty.
                if (searchResults.getArrTagsSearchData().isEmpty()) {
                    if (!StringHelper.isBlank(binding.etSearch.getText().toString())) {
                        binding.txtInfo.setVisibility(View.VISIBLE);
                        binding.txtInfo.setText("No hashtags found. Please try another one.");
                    }
                } else {
                    binding.recSearchResultsTags.setVisibility(View.VISIBLE);

                    if (binding.recSearchResultsTags.getAdapter() == null) {
                        binding.recSearchResultsTags.setAdapter(new SearchAdapter(getContext(),
                                searchResults, tabType, endReached, this));
                    } else if (binding.recSearchResultsTags.getAdapter() instanceof SearchAdapter) {
                        ((SearchAdapter) binding.recSearchResultsTags.getAdapter()).updateData(searchResults, tabType, endReached);
                    }
                }
                break;
            case 1:
                // People and niche tabs show their message whenever the list is empty, even before
                // any query.
                if (searchResults.getArrProfileSearch().isEmpty()) {
                    binding.txtInfo.setVisibility(View.VISIBLE);
                    binding.txtInfo.setText("No users found");
                } else {
                    binding.recSearchResultsPeople.setVisibility(View.VISIBLE);
                    if (binding.recSearchResultsPeople.getAdapter() == null) {
                        binding.recSearchResultsPeople.setAdapter(new SearchAdapter(getContext(),
                                searchResults, tabType, endReached, this));
                    } else if (binding.recSearchResultsPeople.getAdapter() instanceof SearchAdapter) {
                        ((SearchAdapter) binding.recSearchResultsPeople.getAdapter()).updateData(searchResults, tabType, endReached);
                    }
                }
                break;
            case 2:
                if (searchResults.getArrNicheSearchData().isEmpty()) {
                    binding.txtInfo.setText("No data found");
                    binding.txtInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.recSearchResultsNiche.setVisibility(View.VISIBLE);

                    if (binding.recSearchResultsNiche.getAdapter() == null) {
                        binding.recSearchResultsNiche.setAdapter(new SearchAdapter(getContext(),
                                searchResults, tabType, endReached, this));
                    } else if (binding.recSearchResultsNiche.getAdapter() instanceof SearchAdapter) {
                        ((SearchAdapter) binding.recSearchResultsNiche.getAdapter()).updateData(searchResults, tabType, endReached);
                    }
                }
                break;
            case 4:
                // Shown even when there are no categories; this tab has no empty message.
                binding.recSearchResultsIndustry.setVisibility(View.VISIBLE);
                // A new industry adapter and sticky header decoration are set on each call; any
                // earlier sticky header decoration is removed first.
                SearchIndustryAdapter industryAdapter = new SearchIndustryAdapter(searchResults.getArrIndustryCategorySearchData(), false, this);
                binding.recSearchResultsIndustry.setAdapter(industryAdapter);
                // Walks backwards so that removing an index does not shift decorations that have
                // not been checked yet.
                for (int i = binding.recSearchResultsIndustry.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (binding.recSearchResultsIndustry.getItemDecorationAt(i) instanceof StickHeaderItemDecoration)
                        binding.recSearchResultsIndustry.removeItemDecorationAt(i);
                }
                binding.recSearchResultsIndustry.addItemDecoration(new StickHeaderItemDecoration(industryAdapter));
                break;
        }
    }

    /**
     * Added to each of the four lists. It casts the layout manager to LinearLayoutManager and
     * checks for load-more on every scroll event, using the current searchType rather than which
     * list scrolled.
     */
    private void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.getChildCount();
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                // loadMoreIfNeeded only adds its first two arguments, so their order does not
                // change the outcome.
                loadMoreIfNeeded(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }

    @Override
    public void onUserClick(UserData data) {
        // Opens the tapped profile, passing the current user's id along with the selected user.
        UserHelper.openUserProfile(getContext(), getCurrentUser().getId(), data);
    }

    @Override
    public void onTagClick(TagsSearchData data) {
        TagsSearchActivity.startTagsSearch(getContext(), data.getTag());
    }

    @Override
    public boolean shouldShowHeader() {
        return false;
    }

    @Override
    public void onRetryClick() {
        // Retry simulates a tap on the people tab, which resets paging and searches the current
        // text.
        binding.btnPeople.performClick();
    }

    @Override
    public void onPlaceholderClick(View view) {

    }

    @Override
    public void onIndustryClick(IndustryModel industryModel) {
        // Industries with no users are ignored when tapped.
        if (industryModel.getUsers() > 0)
            IndustryUserSearchActivity.start(getContext(), industryModel.getId(), industryModel.getName());
    }

    /**
     * Only onTextChanged acts; the other two callbacks do nothing.
     */
    class MyTextChangeListener implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancels, resets paging, then searches the new text, so a fast typist's earlier
            // request is cancelled and each result starts from page 1.
            cancelRequests();
            endReached = false;
            page = 1;
            search(s.toString());
        }
    }

    /**
     * Shows a message when there is no connection; it does not block or cancel anything.
     */
    void checkConnection() {
        ConnectionDetector cd = new ConnectionDetector(getActivity());
        if (!cd.isConnectingToInternet()) {
            showMessage(getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses only a successful result of the voice request that carries data.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK
                && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Setting the text fires MyTextChangeListener, which runs the search, so no explicit
            // search call is needed here.
            if (result != null && !result.isEmpty())
                binding.etSearch.setText(result.get(0));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the voice icon is registered with this listener in setListeners.
        if (view.getId() == R.id.icnVoiceSearch) {
            startVoiceSearch();
        }
    }
}
