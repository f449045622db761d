/*
 * Shows a paged list of the users who follow a given user, or whom that user follows, chosen by an
 * intent flag. Pages of ten come from UserCaller. The page counter, isLastPage and mLoading are
 * shared by the two loaders, the scroll listener and pull-to-refresh. A refresh resets to page 1
 * so the next response replaces the list, and each later response is appended. Row callbacks open
 * a profile or send a follow or unfollow request.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.FollowerListAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityFollowersListBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.UserHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class FollowersListActivity extends BaseActivity implements FollowerListAdapter.FollowerListener {

    ActivityFollowersListBinding binding;
    /**
     * Accumulated rows across all loaded pages; replaced when page 1 arrives.
     */
    private ArrayList<UserData> users = new ArrayList<>();
    private boolean isFollowers = false;
    private FollowerListAdapter adapter;
    /**
     * True once a page returns fewer than pageSize rows; stops scroll-triggered loads until a
     * refresh clears it.
     */
    private boolean isLastPage = false;
    private int pageSize = 10;
    /**
     * One-based number of the next page to request; advanced only by a successful response.
     */
    private int page = 1;
    /**
     * Set while a request is in flight so the scroll listener does not start a duplicate load.
     */
    private boolean mLoading = false;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_followers_list);
        setupBaseToolbar(true);
        readIntentArgs();
        setupToolbar();
        setupViews();
        setupListeners();
        setupInitialState();
    }

    @Override
    public void readIntentArgs() {
        if(getIntent() != null) {
            // With no extra the screen defaults to followers.
            isFollowers = getIntent().getBooleanExtra("is_Followers",true);
            userId = getIntent().getStringExtra("ARG_USER_ID");
        }
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupViews() {
        attachScrollListener(binding.followersList);
    }

    @Override
    public void setupInitialState() {
        if(isFollowers) {
            binding.notDataFoundText.setText(getString(R.string.followers));
        } else {
            binding.notDataFoundText.setText(getString(R.string.following));
        }
        // The spinner is turned on by hand because this first load is not started by a swipe.
        binding.swipeLayout.setRefreshing(true);
        loadPage();
    }

    @Override
    public void setupListeners() {
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The next success sees page 1 and replaces the list instead of appending to it.
                isLastPage = false;
                page = 1;
                loadPage();
            }
        });
    }

    /**
     * The mode is read again on every call, so refresh and scroll loads always fetch the same kind
     * of list.
     */
    private void loadPage() {
        if(isFollowers){
            binding.notDataFoundText.setText(getString(R.string.followers));
            loadFollowers();
        } else {
            binding.notDataFoundText.setText(getString(R.string.following));
            loadFollowing();
        }
    }

    private void loadFollowing(){
        mLoading = true;
        new UserCaller(getContext(),this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                mLoading = false;
                binding.swipeLayout.setRefreshing(false);
                BaseApiModel base = (BaseApiModel) response;
                UserData[] ns = new Gson().fromJson(base.getData(),
                        UserData[].class);
                // Example: page 1 returns 10 rows, so the list is replaced, isLastPage is false
                // and page becomes 2. Page 2 returns 4 rows, so the list grows to 14, isLastPage
                // turns true and page becomes 3.
                if(page == 1 || users == null){
                    users = new ArrayList<>(Arrays.asList(ns));
                } else {
                    users.addAll(Arrays.asList(ns));
                }
                // A final page of exactly 10 rows leaves isLastPage false, so one more request is
                // made; its empty result then sets it.
                isLastPage = Arrays.asList(ns).size() < pageSize;
                page++;
                refreshAdapter();
            }
            @Override
            public void onError(int errorCode, String message) {
                mLoading = false;
                binding.swipeLayout.setRefreshing(false);
                // The error text is shown both in the title view and through showError. The rows
                // already loaded stay in the list.
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(message);
                showError(message);
            }
            @Override
            public void onFinish() {
                // Clears the loading state whatever the outcome, so a later scroll can try again.
                mLoading  =false;
                binding.swipeLayout.setRefreshing(false);
            }
        }).fetchUserFollowers(userId,page,pageSize);
    }

    private void loadFollowers() {
        mLoading = true;
        new UserCaller(getContext(),this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                mLoading = false;
                binding.swipeLayout.setRefreshing(false);
                BaseApiModel base = (BaseApiModel) response;
                UserData[] ns = new Gson().fromJson(base.getData(),
                        UserData[].class);
                if(page == 1 || users == null){
                    users = new ArrayList<>(Arrays.asList(ns));
                } else {
                    users.addAll(Arrays.asList(ns));
                }
                isLastPage = Arrays.asList(ns).size() < pageSize;
                page++;
                refreshAdapter();
            }
            @Override
            public void onError(int errorCode, String message) {
                mLoading = false;
                binding.swipeLayout.setRefreshing(false);
                showError(message);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(message);
            }
            @Override
            public void onFinish() {
                mLoading  =false;
                binding.swipeLayout.setRefreshing(false);
            }
        }).fetchFollowingList(userId,page,pageSize);
    }

    private void attachScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recycler, int dx, int dy) {
                super.onScrolled(recycler, dx, dy);
                // The cast assumes a LinearLayoutManager, which refreshAdapter installs before any
                // rows exist to scroll.
                LinearLayoutManager lm = (LinearLayoutManager) recycler.getLayoutManager();
                int total   = lm.getItemCount();
                int visible = lm.getChildCount();
                int first   = lm.findFirstVisibleItemPosition();

                checkLoadMore(visible, first, total);
            }
        });
    }

    // loads the next page when the list is within 7 items of its end
    private void checkLoadMore(int visible, int first, int total) {
        // Example: with 14 rows, 6 visible and the first visible at position 2, 6 + 2 + 7 = 15 ≥
        // 14, so the next page loads unless the last page was reached or a load is already
        // running.
        if (visible + first + 7 >= total && !isLastPage && !mLoading) {
            loadPage();
        }
    }

    public static void start(Context context, Boolean isFollowers,String userId) {
        Intent intent = new Intent(context,FollowersListActivity.class);
        intent.putExtra("is_Followers" , isFollowers);
        intent.putExtra("ARG_USER_ID",userId);
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the no-data text when the list is empty. The adapter is created once, and later calls
     * pass it the new list and the isLastPage flag through updateData.
     */
    private void refreshAdapter(){
        if(users.isEmpty()){
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(getString(R.string.no_data_found));
        } else binding.titleText.setVisibility(View.GONE);
        // The layout manager is set only on the first refresh.
        if(binding.followersList.getLayoutManager() == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.followersList.setLayoutManager(layoutManager);
        }
        if(adapter == null) {
            adapter = new FollowerListAdapter(getContext(),users, getCurrentUser(),isLastPage,this);
            binding.followersList.setAdapter(adapter);
        } else {
            adapter.updateData(users,isLastPage);
        }
    }

    @Override
    public void onItemClick(UserData data) {
        // The current user's id is passed with the clicked row so UserHelper can tell apart the
        // viewer's own profile.
        UserHelper.openUserProfile(getContext(),getCurrentUser().getId(),data);
    }

    @Override
    public void onFollowToggled(UserData data) {
        // A follow value of 0 sends a follow request, and anything else sends an unfollow. The
        // row's data is not changed here; only an unfollow failure shows an error.
        if(data.getFollow() == 0) {
            new UserCaller(getContext(),this.getClass(), new BaseApiListener() {
                @Override
                public void onSuccess(Object response) {}

                @Override
                public void onError(int errorCode, String message) {}

                @Override
                public void onFinish() {}
            }).followUser(String.valueOf(data.getId()));
        } else {
            new UserCaller(getContext(),this.getClass(), new BaseApiListener() {
                @Override
                public void onSuccess(Object response) {}

                @Override
                public void onError(int errorCode, String message) {
                    showError(message);
                }

                @Override
                public void onFinish() {}
            }).unfollowUser(String.valueOf(data.getId()));
        }
    }
}
