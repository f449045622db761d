/*
 * Lists users in one industry that match a typed query, with pull to refresh. start passes the
 * industry id and name as extras; initData reads them and initToolbar shows the name as the title.
 * The first load, each refresh and each text change reset paging to page 1 and call searchUsers.
 * On success, searchUsers merges each page into the shared searchResult and requests the next page
 * while full pages keep arriving. showResults creates the SearchAdapter once and afterwards only
 * pushes the updated data into it.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.SearchAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityIndustryUserSearchBinding;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.SearchResultModel;
import com.dravaria.models.TagsSearchData;
import com.dravaria.models.UserData;
import com.dravaria.models.UserSearchData;
import com.dravaria.utils.UserHelper;

public class IndustryUserSearchActivity extends BaseActivity implements SearchAdapter.SearchListener {
    /**
     * Extra keys shared by start and initData; the two must match for the id and name to arrive.
     */
    private static String industryIdArg = "ARG_INDUSTRY_ID",
            industryNameArg = "ARG_INDUSTRY_NAME";
    private ActivityIndustryUserSearchBinding binding;
    private String industryId, industryName;

    private SearchAdapter searchAdapter;
    /**
     * Holds results accumulated across pages for the current query; it is cleared only when a
     * page-1 response arrives.
     */
    private SearchResultModel searchResult = new SearchResultModel();
    /**
     * page is the next page to request and moves forward after each success; pageSize is both the
     * request size and the test for the last page.
     */
    private int page = 1, pageSize = 10;
    private boolean isLastPage = true;

    /**
     * Cancels requests tagged with this class's name, and only when one is running.
     */
    private void cancelRequests(){
        if(AndroidNetworking.isRequestRunning(getClass().getName())){
            AndroidNetworking.cancel(getClass().getName());
        }
    }

    private void searchUsers(final String query){
        // The refresh spinner appears only when nothing is listed yet, so follow-up pages and
        // changed queries update the list without it.
        if(searchResult.getArrProfileSearch().size() == 0) {
            binding.swipeLayout.setRefreshing(true);
        }
        // Any request still open under this class name is cancelled before the next one is sent.
        AndroidNetworking.cancel(getClass().getName());

        new SearchCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int errorCode, String message) {
                binding.swipeLayout.setRefreshing(false);
                showMessage(message);
            }

            @Override
            public void onSuccess(Object object) {
                binding.swipeLayout.setRefreshing(false);
                BaseApiModel apiModel = (BaseApiModel) object;
                UserSearchData userSearchData = new Gson().fromJson(apiModel.getData(), UserSearchData.class);
                // Clearing on page 1 makes a new query or refresh replace the old list instead of
                // adding to it.
                if (page == 1) searchResult.getArrProfileSearch().clear();
                searchResult.addArrProfileSearch(userSearchData.getArrUsers());
                // With pageSize 10, a page of 10 users leaves isLastPage false, page moves from 1
                // to 2 and another request follows; a page of 7 marks the last page and the loop
                // stops.
                isLastPage = userSearchData.getArrUsers().size() < pageSize;
                page ++;
                showResults(1);
                // keep loading until the last page has been received
                if(!isLastPage){
                    searchUsers(query);
                }
            }

            @Override
            public void onComplete() {

            }
        }).searchProducts(query, industryId, pageSize, page);
    }

    public static void start(Context context, String industryId, String industryName){
        Intent intent = new Intent(context, IndustryUserSearchActivity.class);
        intent.putExtra(industryIdArg, industryId);
        intent.putExtra(industryNameArg, industryName);
        context.startActivity(intent);
    }

    @Override
    public void onIndustryClick(IndustryModel industryModel) {

    }

    @Override
    public void onUserClick(UserData userData) {
        // The profile is opened with the current user's id alongside the tapped user.
        UserHelper.openUserProfile(getContext(), getUserData().getId(), userData);
    }

    @Override
    public void onTagClick(TagsSearchData tagsSearchData) {

    }

    /**
     * The layout manager is set only once; later calls reuse the existing list setup.
     */
    private void showResults(int searchType){
        if (binding.resultsList.getLayoutManager() == null)
            binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        SearchAdapter adapter = searchAdapter;
        if(adapter == null) {
            // The adapter is built on the first result; afterwards updateData refreshes it in
            // place, so the list keeps the same adapter.
            adapter = searchAdapter = new SearchAdapter(getContext(), searchResult, searchType, true, this);
            binding.resultsList.setAdapter(adapter);
        } else {
            adapter.updateData(searchResult, searchType, true);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, so the search then runs without an
        // industry id.
        industryId = intent.getStringExtra(industryIdArg);
        industryName = intent.getStringExtra(industryNameArg);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {
        showBackButton(true);
        binding.titleText.setText(industryName);
    }

    @Override
    public void loadData() {
        cancelRequests();
        // Resetting isLastPage and page before searching makes each fresh load start from page 1.
        isLastPage = false;
        page = 1;
        searchUsers(binding.searchEdit.getText().toString());
    }

    @Override
    public void initListeners() {
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                cancelRequests();
                isLastPage = false;
                page = 1;

                searchUsers(binding.searchEdit.getText().toString());
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke cancels the previous search and
                // restarts paging with the new text.
                cancelRequests();
                isLastPage = false;
                page = 1;

                searchUsers(s.toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_industry_user_search);
        initData();
        initViews();
        initToolbar();
        initListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
