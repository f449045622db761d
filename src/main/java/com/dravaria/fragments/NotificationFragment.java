/*
 * Shows the signed-in user's activity feed in a pull-to-refresh list that pages through the server
 * 50 items at a time. Activities live in a static list shared by every instance of this fragment.
 * The list is first filled from the on-disk cache when the view is built, then replaced by the
 * first server page. Each later page is appended while scrolling until a short page marks the end.
 * Follow and unfollow actions, like pull-to-refresh, cancel running requests and reload from page
 * 1; a tap on an activity opens a user profile or a post depending on its type.
 */
package com.dravaria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.activity.PostDetailActivity;
import com.dravaria.adapter.NotificationAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentNotificationBinding;
import com.dravaria.models.ActivityListResponse;
import com.dravaria.models.ActivityModel;
import com.dravaria.models.Post;
import com.dravaria.models.UserData;
import com.dravaria.utils.CacheHelper;
import com.dravaria.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationFragment extends BaseFragment implements NotificationAdapter.NotificationListener {

    /**
     * Created once by updateList and then only given new lists, so the RecyclerView keeps the same
     * adapter.
     */
    private NotificationAdapter adapter;
    /**
     * Static, so it outlives the view and is shared across instances; loadCachedActivities reads
     * the cache only while it is empty.
     */
    public static ArrayList<ActivityModel> activities = new ArrayList<>();
    FragmentNotificationBinding binding;
    /**
     * True from the moment a page request starts until it succeeds, fails or finishes;
     * checkLoadMore uses it to avoid overlapping page requests.
     */
    private boolean isLoading;
    /**
     * Set after each page from the page's size and never cleared by a refresh, so it still holds
     * the last page's result until the next page arrives.
     */
    private boolean reachedEnd;
    private final int pageSize = 50;
    /**
     * One-based page to request next; reset to 1 by refresh, follow and unfollow, and incremented
     * after each page that carries an activity list.
     */
    private int page = 1;

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Uses the class name as the request tag, so only requests tagged with this fragment's class
     * name are cancelled.
     */
    private void cancelPendingRequests() {
        if (AndroidNetworking.isRequestRunning(getClass().getName())) {
            AndroidNetworking.cancel(getClass().getName());
        }
    }

    @Override
    public void loadData() {
        loadActivities();
        updateList();
    }

    @Override
    public void setListeners() {
        binding.swipeLayout.setOnRefreshListener(new SwipeRefresh());
        setupScrollListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

    }

    /**
     * Shows a blocking loader; on success the whole feed is reloaded from page 1 so follow states
     * in the list match the server.
     */
    private void unfollow(int userId) {
        showLoading();
        new UserCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
                showMessage(message);
            }

            @Override
            public void onSuccess(Object response) {
                hideLoading();
                // Drops any page load still in flight so a stale page cannot be merged after the
                // reset to page 1.
                cancelPendingRequests();
                page = 1;
                loadActivities();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        }).unfollowUser(String.valueOf(userId));
    }

    // Loads the next page once the list is scrolled to within five items of its end.
    private void checkLoadMore(int visibleItemCount, int firstItemRatio, int totalItemCount) {
        // For example, with 10 visible rows, the first visible at position 35 and 50 items in
        // total, 10 + 35 + 5 = 50 reaches 50, so the next page is fetched unless the end was
        // reached or a load is running.
        if ((visibleItemCount + firstItemRatio + 5) >= totalItemCount && !reachedEnd && !isLoading)
            loadActivities();
    }

    private void loadCachedActivities() {
        // Guards against the static list having been set to null.
        if (activities == null)
            activities = new ArrayList<>();
        if (activities.size() == 0) {
            // The cache holds page 1 as it was last saved by loadActivities.
            ArrayList<ActivityModel> arrActivities = CacheHelper.getCachedActivities(getActivity());
            if (arrActivities != null && arrActivities.size() > 0) {
                activities.addAll(arrActivities);
            }
        }
        // Nothing is drawn when both the list and the cache are empty; the empty-state text waits
        // for the server response.
        if (activities.size() > 0)
            updateList();
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void loadActivities() {
        // The refresh spinner is only forced on for a first load; later pages load without it.
        if (activities.size() == 0) {
            binding.swipeLayout.setRefreshing(true);
        }
        isLoading = true;
        new UserCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int errorCode, String message) {
                isLoading = false;
                binding.swipeLayout.setRefreshing(false);
                showMessage(message);
            }

            @Override
            public void onFinish() {
                isLoading = false;
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(Object response) {

                // A page-1 response replaces everything, including cached or older pages.
                if (page == 1) {
                    activities = new ArrayList<>();
                }
                isLoading = false;
                binding.swipeLayout.setRefreshing(false);
                BaseApiModel responseModel = (BaseApiModel) response;

                // The payload arrives as separate arrays of activities, users and posts that refer
                // to each other by id.
                ActivityListResponse activityListResponse = new Gson().fromJson(responseModel.getData(), ActivityListResponse.class);

                // Keyed by the id as a string because activity params hold user and post ids as
                // strings.
                HashMap<String, UserData> arrUsers = new HashMap<>();
                HashMap<String, Post> arrPosts = new HashMap<>();


                for (UserData userData : activityListResponse.getArrUsers()) {
                    arrUsers.put(String.valueOf(userData.getId()), userData);
                }

                for (Post post : activityListResponse.getArrPosts()) {
                    arrPosts.put(String.valueOf(post.getId()), post);
                }

                // Links each activity to its first referenced user and first referenced post;
                // activities without params keep no linked data but are still listed.
                for (ActivityModel activityModel : activityListResponse.getArrActivityModel()) {
                    if (activityModel.getParams() == null)
                        continue;

                    if (activityModel.getParams().getArrUsers() != null && !activityModel.getParams().getArrUsers().isEmpty()) {
                        activityModel.setUserData(arrUsers.get(activityModel.getParams().getArrUsers().get(0)));
                    }

                    if (activityModel.getParams().getArrPosts() != null && !activityModel.getParams().getArrPosts().isEmpty()) {
                        Post post = arrPosts.get(activityModel.getParams().getArrPosts().get(0));
                        // The post author and each id in the post's like-by-following list are
                        // looked up in the same user map, so ids absent from it yield null
                        // entries.
                        post.setUserData(arrUsers.get(post.getUserId().toString()));

                        for (String id : post.getLikeByFollowering()) {
                            post.addLikeByFollowing(arrUsers.get(id));
                        }
                        activityModel.setPost(post);
                    }

                }

                // If the response has no activity list, the page counter and end flag stay as they
                // were and the list is not redrawn.
                if (activityListResponse.getArrActivityModel() != null) {
                    if (page == 1 || activities == null)
                        activities = new ArrayList<>(activityListResponse.getArrActivityModel());
                    else
                        activities.addAll(activityListResponse.getArrActivityModel());

                    // Only page 1 is cached, so a cold start shows at most the first page from
                    // disk.
                    if (page == 1)
                        CacheHelper.saveActivities(getActivity(), activities);
                    page++;
                    // The end is reached when the page holds fewer than 50 items; for example 50
                    // items keep paging, while 37 or 0 stop it.
                    reachedEnd = !(activityListResponse.getArrActivityModel() != null && !activityListResponse.getArrActivityModel().isEmpty() && activityListResponse.getArrActivityModel().size() >= pageSize);
                    updateList();
                }
            }
        }).fetchActivityList(page, pageSize);
    }

    private void follow(int userId) {
        showLoading();
        new UserCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
                showMessage(message);
            }

            @Override
            public void onSuccess(Object response) {
                hideLoading();
                cancelPendingRequests();
                page = 1;
                loadActivities();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        }).followUser(String.valueOf(userId));
    }

    /**
     * The title text serves as the empty-state view: shown for an empty list and hidden otherwise.
     */
    private void updateList() {
        if (activities.isEmpty())
            binding.titleText.setVisibility(View.VISIBLE);
        else
            binding.titleText.setVisibility(View.GONE);

        // The layout manager is set here, not in initViews, so the scroll listener's cast to
        // LinearLayoutManager relies on this having run.
        if (binding.notificationsRecycler.getLayoutManager() == null) {
            binding.notificationsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (adapter == null) {
            adapter = new NotificationAdapter(getContext(), activities, this);
            binding.notificationsRecycler.setAdapter(adapter);
        } else {
            adapter.setActivities(activities);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Cached activities are drawn right after inflation so the list has content before the
        // server answers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        loadCachedActivities();
        return binding.getRoot();
    }

    @Override
    public void onFollowToggle(int followed, int id) {
        // A value of 0 means the user should now be unfollowed; any other value follows them.
        if (followed == 0)
            unfollow(id);
        else
            follow(id);
    }

    @Override
    public void onActivityClick(ActivityModel activityModel) {
        // Types are matched by their exact text; a type not listed here makes the tap do nothing.
        switch (activityModel.getNotificationType()) {
            case "cancel booking":
            case "your follower":
            case "review":
            case "new follower":
            case "call cancel":
            case "free gap":
            case "new booking":
            case "new friend":
            case "request time new":
                UserHelper.openUserProfile(getContext(), getCurrentUser().getId(), activityModel.getUserData());
                break;
            case "new comment":
            case "mention post":
            case "new post":
            case "new like":
            case "mention comment":
            case "add comment":
            case "like post":
            case "like your post":
                PostDetailActivity.openWithFragmentPost(NotificationFragment.this, activityModel.getPost());
                break;
        }
    }

    private class SwipeRefresh implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Same reset as after follow or unfollow: cancel, return to page 1, reload.
            cancelPendingRequests();
            page = 1;
            loadActivities();
        }
    }

    private void setupScrollListener() {
        binding.notificationsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Counts come from the layout manager, so the adapter's item count is the total
                // used for the load-more check.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.notificationsRecycler.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.getChildCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                checkLoadMore(visibleItemCount, firstVisibleItem, totalItemCount);
            }
        });
    }

    @Override
    public void onPostClick(ActivityModel activityModel) {
        // Opens the post by its id only, unlike onActivityClick, which passes the linked post
        // object.
        PostDetailActivity.openWithFragmentPostId(NotificationFragment.this, activityModel.getPost().getId().toString());
    }

    @Override
    public void onUserClick(UserData userData) {
        UserHelper.openUserProfile(getContext(), getCurrentUser().getId(), userData);

    }
}
