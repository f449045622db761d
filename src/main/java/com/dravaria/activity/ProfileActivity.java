/*
 * Shows another user's profile and a paged list of their posts, with follow, block and per-post
 * actions. One of three launchers puts a single extra in the Intent, and onCreate reads it. The
 * screen then either uses the parceled UserData or fetches the user by username or id, after which
 * displayUser renders the header and starts loadPosts. Posts are fetched in pages of pageSize,
 * using the last loaded post id as a cursor, and more pages load as the list scrolls. userData,
 * the posts list it shares with PostAdapter and the reachedEnd/loadingPosts/subscribed flags are
 * shared by the callbacks; follow, block, delete and comment-toggle actions change the screen
 * first and then call the server.
 */
package com.dravaria.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.BottomSheet.ProfileOptionsBottomSheet;
import com.dravaria.adapter.PostAdapter;
import com.dravaria.adapter.ProfileIndustriesAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PostCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityProfileBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.fragments.HomeFragment;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.Post;
import com.dravaria.models.PostListData;
import com.dravaria.models.UserData;
import com.dravaria.socket.BaseSocketModel;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, PostAdapter.PostListener {

    private ActivityProfileBinding binding;
    /**
     * reachedEnd is set when a page comes back shorter than pageSize; loadingPosts is true while a
     * page request is running. Both stop loadMoreIfNeeded from starting another request.
     */
    private boolean reachedEnd, loadingPosts;
    private UserData userData;
    /**
     * The same list instance is handed to PostAdapter, so removing or inserting items here must be
     * followed by the matching notify call on postAdapter.
     */
    ArrayList<Post> posts = new ArrayList<>();
    /**
     * username and userId identify the profile to fetch when no UserData was parceled; loadUser
     * uses userId whenever it is not blank and falls back to username.
     */
    private String username = "";
    private String userId = "";
    private final int pageSize = 10;
    PostAdapter postAdapter;
    /**
     * Paging cursor sent with each posts request; blank means the first page, so the response
     * replaces the list instead of being appended.
     */
    private String lastPostId = "";
    /**
     * Tracks whether a live-update subscription for this user succeeded, so displayUser subscribes
     * only once and onDestroy unsubscribes only if needed.
     */
    private boolean subscribed = false;

    /**
     * Each launcher sets only one of the three extras, so the other two fields end up null here.
     */
    @Override
    public void readIntentExtras() {
        if (getIntent() != null) {
            userData = getIntent().getParcelableExtra("ARG_PROFILE_DATA");
            username = getIntent().getStringExtra("ARG_USERNAME");
            userId = getIntent().getStringExtra("ARG_USER_ID");
        }
    }

    /**
     * Opens the screen with an already loaded user; readIntentExtras then leaves username and
     * userId null, and loadInitialData takes the refreshProfile path.
     */
    public static void launchWithData(Context context, UserData data) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("ARG_PROFILE_DATA", data);
        context.startActivity(intent);
    }

    /**
     * Reloads the profile when a socket message names the user currently shown. The payload must
     * be a JSON object with a string userId, compared as text against the numeric id; for example,
     * id 42 matches "42". An id of 0 is treated as not loaded and ignored.
     */
    @Override
    protected void onSocketMessage(BaseSocketModel socketModel) {
        super.onSocketMessage(socketModel);
        String userId = socketModel.getPayload().getAsJsonObject().get("userId").getAsString();
        if (userData != null) {
            if (!StringHelper.isBlank(userId)) {
                if (userData.getId() != 0 && userId.equals(userData.getId() + "")) {
                    loadUser();
                }
            }
        }
    }

    /**
     * Opens the screen for a username; the user is fetched by username because no id is given.
     */
    public static void launchByUsername(Context context, String username) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("ARG_USERNAME", username);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a user id; loadUser fetches by id.
     */
    public static void launchByUserId(Context context, String userId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("ARG_USER_ID", userId);
        context.startActivity(intent);
    }

    @Override
    public void openChangeSchedule() {
        openScreen("change-schedule");
    }

    /**
     * Resets the follower, following and meet counters to "0" until the profile arrives. It then
     * uses refreshProfile when neither a username nor an id was passed, and fetches directly
     * otherwise.
     */
    @Override
    public void loadInitialData() {
        binding.txtFollowerCount.setText(getString(R.string.set_follower, "0"));
        binding.txtFollowingCount.setText(getString(R.string.set_following, "0"));
        binding.txtMeetCount.setText(getString(R.string.meet_count, "0"));

        if (StringHelper.isBlank(username) && StringHelper.isBlank(userId)) {
            refreshProfile();
        } else {
            loadUser();
        }
        // The click goes through onClick, which ignores it while userData is still null.
        binding.llGrid.performClick();
    }

    @Override
    public void adjustListHeight() {
        // Posted to the view so it runs after layout. It fixes the list height to the second value
        // from DisplayHelper.getScreenSize.
        binding.recPosts.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = binding.recPosts.getLayoutParams();
                int[] size = DisplayHelper.getScreenSize(getAppContext());
                params.height = size[1];
                binding.recPosts.setLayoutParams(params);
            }
        });
    }

    @Override
    public void bindListeners() {
        binding.txtViewReview.setOnClickListener(this);
        binding.llGrid.setOnClickListener(this);
        binding.llList.setOnClickListener(this);
        binding.txtFollowerCount.setOnClickListener(this);
        binding.txtFollowingCount.setOnClickListener(this);
        binding.btnInfo.setOnClickListener(this);
        binding.btnFollow.setOnClickListener(new FollowButton());
        binding.btnMeet.setOnClickListener(this);
        binding.btnPostAvail.setOnClickListener(this);
        // A pull-to-refresh clears the paging cursor, so the next loadPosts replaces the list
        // instead of appending. With no user loaded yet, the spinner is simply stopped.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lastPostId = "";
                if (userData != null) {
                    userId = userData.getId() + "";
                    loadUser();
                } else binding.swipeLayout.setRefreshing(false);
            }
        });
        attachScrollListener();
    }

    /**
     * The cast works in both layouts because GridLayoutManager extends LinearLayoutManager, and
     * switchLayout installs one of those two.
     */
    private void attachScrollListener() {
        binding.recPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItem = manager.getChildCount();
                int visibleItemCount = manager.findFirstVisibleItemPosition();
                loadMoreIfNeeded(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }

    /**
     * Example: with arguments 10 and 5 and 22 items in total, 10 + 5 + 7 = 22 ≥ 22, so a page is
     * requested unless the last page was already reached or a request is running.
     */
    private void loadMoreIfNeeded(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fetch the next page once the list is within 7 items of its end
        if ((firstVisibleItem + visibleItemCount + 7) >= totalItemCount) {
            if (!reachedEnd && !loadingPosts) {
                loadPosts();
            }
        }
    }

    /**
     * Builds the user's industry chips by keeping, in stored order, those entries from the cached
     * industry list whose id appears in the user's id list. Ids with no cached entry are dropped.
     */
    private void populateIndustries(UserData userData) {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        binding.recIndustries.setLayoutManager(flowLayoutManager);
        ArrayList<IndustryModel> allIndustryModels = SharedPreferenceHelper.getIndustries(getAppContext());
        ArrayList<IndustryModel> userIndustries = new ArrayList<>();
        ArrayList<String> userIndustryIds = userData.getIndustries();
        for (IndustryModel industryModel : allIndustryModels) {
            if (userIndustryIds.contains(industryModel.getId())) {
                userIndustries.add(industryModel);
            }
        }
        ProfileIndustriesAdapter profileIndustriesAdapter = new ProfileIndustriesAdapter(userIndustries);
        binding.recIndustries.setAdapter(profileIndustriesAdapter);
    }

    /**
     * Changes the screen to the blocked state and shows the loader before the request, so the
     * follow button resets at once. The listener hides the loader on each outcome and clears the
     * blocked mark on error.
     */
    private void blockUser() {
        setBlockedState(true);
        showLoader();
        UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideLoader();
                setBlockedState(true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideLoader();
                setBlockedState(false);
                getString(R.string.failed_block_user);
            }

            @Override
            public void onFinish() {
                hideLoader();
                setBlockedState(false);
            }
        });
        userCaller.reportUser(userData.getId() + "");
    }

    /**
     * Clears the blocked mark before the request; on error the profile is put back into the
     * blocked state.
     */
    private void unblockUser() {
        setBlockedState(false);
        showLoader();
        UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideLoader();
                setBlockedState(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideLoader();
                setBlockedState(true);
            }

            @Override
            public void onFinish() {
                hideLoader();
                setBlockedState(true);
            }
        });
        userCaller.sendToUser(userData.getId() + "");
    }

    /**
     * Shows the following state before the server answers. On success, refreshProfile re-fetches
     * the user so counts match the server; on error the message is shown and the not-following
     * state is restored.
     */
    private void followUser() {
        setFollowState(true);
        UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                setFollowState(true);
                refreshProfile();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showErrorMessage(errorMessage);
                setFollowState(false);
            }

            @Override
            public void onFinish() {
                setFollowState(true);
            }
        });
        userCaller.unfollowUser(userData.getId() + "");
    }

    /**
     * Shows the not-following state before the server answers. On success the profile is
     * re-fetched; on error the message is shown and the following state is restored.
     */
    private void unfollowUser() {
        setFollowState(false);
        UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener(){
            @Override
            public void onSuccess(Object response) {
                refreshProfile();
                setFollowState(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showErrorMessage(errorMessage);
                setFollowState(true);
            }

            @Override
            public void onFinish() {
                setFollowState(false);
            }
        });
        userCaller.followUser(userData.getId() + "");
    }

    /**
     * If the fetched user is the logged-in user, the dashboard opens at tab 4 instead and nothing
     * here is rendered or loaded. Otherwise the header is filled, the industry chips are built and
     * the first page of posts is requested.
     */
    void displayUser(final UserData userDetail) {
        UserData loggedInUser = getLoggedInUser();
        if (userDetail.getId() == loggedInUser.getId()) {
            DashboardActivity.startWithTab(getAppContext(), 4);
        } else {
            // Subscribes to updates for this user only the first time a profile is shown; the flag
            // is set only once the request succeeds.
            if (!subscribed) updateSubscription(true, userDetail.getId());

            // Only seller profiles show the review link and the availability line; for other
            // profiles both are hidden.
            if (userDetail.getIsSeller()) {

                binding.txtViewReview.setText(String.format(getString(R.string.view_reviews), userDetail.getReview_count()));
                binding.txtViewReview.setVisibility(View.VISIBLE);

                if (userDetail.getStartTime() != null && userDetail.getEndTime() != null) {
                    // Availability is shown only when both start and end times exist. Value 0
                    // shows the on-request text in grey, 1 a time-only range, and 2 a range that
                    // includes month and day. Any other value leaves the text as it was but still
                    // makes it visible.
                    switch (userDetail.getAvailability()) {
                        case 0:
                            binding.txtAvailability.setTextColor(ContextCompat.getColor(getAppContext(), R.color.lightGrey));
                            binding.txtAvailability.setText(getString(R.string._available_on_request));
                            break;
                        case 1:
                            binding.txtAvailability.setTextColor(ContextCompat.getColor(getAppContext(), R.color.seafoam));
                            binding.txtAvailability.setText(getAppContext().getString(R.string._available_time, DateTimeHelper.formatDate(userDetail.getStartTime(), "h:mm a"), DateTimeHelper.formatDate(userDetail.getEndTime(), "h:mm a")));
                            break;
                        case 2:
                            binding.txtAvailability.setTextColor(ContextCompat.getColor(getAppContext(), R.color.lightKhaki));
                            binding.txtAvailability.setText(getString(R.string._available_time, DateTimeHelper.formatDate(userDetail.getStartTime(), "MMMM dd, h:mm a"), DateTimeHelper.formatDate(userDetail.getEndTime(), "MMMM dd, h:mm a")));
                            break;
                    }
                    binding.txtAvailability.setVisibility(View.VISIBLE);
                }
            } else {
                binding.txtViewReview.setVisibility(View.GONE);
                binding.txtAvailability.setVisibility(View.GONE);
            }

            binding.txtUserName.setText(getString(R.string.set_username, userDetail.getUsername()));
            binding.txtName.setText(getString(R.string.set_fullname, userDetail.getFirstName(), userDetail.getLastName()));
            UserHelper.setIconOnTextView(getAppContext(), userDetail.getSeller_type(), binding.txtName);

            // The listener is attached even when the website is blank, but the view is hidden in
            // that case, so it cannot be tapped.
            binding.txtWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String websiteURL = userDetail.getWebsite();
                    if (!websiteURL.trim().toLowerCase().startsWith("http://") && !websiteURL.trim().toLowerCase().startsWith("https://")) {
                        intent.setData(Uri.parse("http://" + websiteURL));
                    } else {
                        intent.setData(Uri.parse(websiteURL));
                    }
                    startActivity(intent);
                }
            });

            if (StringHelper.isBlank(userDetail.getWebsite())) {
                binding.txtWebsite.setVisibility(View.GONE);
            } else {
                binding.txtWebsite.setText(userDetail.getWebsite());
                binding.txtWebsite.setVisibility(View.VISIBLE);
            }

            // Counts are shown in compact form by StringHelper.formatCompactNumber.
            binding.txtFollowerCount.setText(getString(R.string.set_follower, StringHelper.formatCompactNumber(userDetail.getAmountFollowers())));
            binding.txtFollowingCount.setText(getString(R.string.set_following, StringHelper.formatCompactNumber(userDetail.getAmountFollowing())));

            AppDelegate.loadBackground(getAppContext(), userDetail.getBackground(), binding.imgCover);
            AppDelegate.loadAvatar(getAppContext(), userDetail.getLogo(), binding.imgDp, binding.dpName, userDetail.getInitials());

            if (StringHelper.isBlank(userDetail.getBio())) {
                binding.txtBio.setVisibility(View.GONE);
            } else {
                binding.txtBio.setText(userDetail.getBio());
            }

            if (StringHelper.isBlank(userDetail.getPublicLocation())) {
                binding.txtLocation.setVisibility(View.GONE);
            } else {
                binding.txtLocation.setText(userDetail.getPublicLocation());
                binding.txtLocation.setVisibility(View.VISIBLE);
            }

            // Any nonzero follow value counts as following; setFollowState then stores it back as
            // exactly 1 or 0.
            setFollowState(userDetail.getFollow() != 0);

            if (userDetail.getIsCharity()) {
                binding.seperatorUsername.setVisibility(View.VISIBLE);
                binding.txtCharity.setVisibility(View.VISIBLE);
                binding.txtCharityPercentage.setVisibility(View.VISIBLE);
                binding.txtCharityPercentage.setText(userDetail.getCharityPercentageConcated());
            } else {
                binding.seperatorUsername.setVisibility(View.GONE);
                binding.txtCharity.setVisibility(View.GONE);
                binding.txtCharityPercentage.setVisibility(View.GONE);
            }

            // Seller profiles show the meet count and the meet and info buttons; other profiles
            // hide all of these, including the post-availability button.
            if (userDetail.getIsSeller()) {
                binding.txtMeetCount.setVisibility(View.VISIBLE);
                binding.txtMeetCount.setText(getString(R.string.meet_count, userDetail.getMeetCount()));
                binding.relMeet.setVisibility(View.VISIBLE);
                binding.btnMeet.setVisibility(View.VISIBLE);
                binding.btnInfo.setVisibility(View.VISIBLE);

                if (loggedInUser.getId() == userDetail.getId()) {
                    binding.btnPostAvail.setVisibility(View.VISIBLE);
                    binding.btnMeet.setVisibility(View.GONE);
                } else binding.btnPostAvail.setVisibility(View.GONE);
            } else {
                binding.txtMeetCount.setVisibility(View.GONE);
                binding.relMeet.setVisibility(View.GONE);
                binding.btnMeet.setVisibility(View.GONE);
                binding.btnInfo.setVisibility(View.GONE);
                binding.btnPostAvail.setVisibility(View.GONE);
            }
            populateIndustries(userDetail);
            // Requests the first page of posts. Its cursor is whatever lastPostId currently holds:
            // blank on first load or after a pull-to-refresh.
            loadPosts();
        }
    }

    /**
     * Re-fetches the current user by id, first copying the loaded id into userId so loadUser uses
     * the id lookup. Without a loaded user, it only stops the refresh spinner.
     */
    private void refreshProfile() {
        if (userData != null) {
            userId = userData.getId() + "";
            loadUser();
        } else binding.swipeLayout.setRefreshing(false);
    }

    /**
     * Fetches the profile and replaces userData with the server's copy before rendering. The
     * refresh spinner stays on until success, error or finish.
     */
    private void loadUser() {
        binding.swipeLayout.setRefreshing(true);
        UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideLoader();
                binding.llGrid.performClick();
                BaseApiModel apiModel = (BaseApiModel) response;
                // The response data is parsed with Gson into a new UserData; every later action
                // reads this object rather than the parceled one.
                userData = new Gson().fromJson(apiModel.getData(), UserData.class);
                displayUser(userData);
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideLoader();
                showInfoDialog(getString(R.string.failed_get_profile), new InfoDialogFragment.InfoDialogListener() {
                    @Override
                    public void onConfirm(InfoDialogFragment infoDialogFragment) {
                        infoDialogFragment.dismiss();
                        ProfileActivity.this.finish();
                    }
                });
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                binding.swipeLayout.setRefreshing(false);
                hideLoader();
            }
        });
        // An id takes priority over a username; a username is used only when userId is blank.
        if (StringHelper.isBlank(userId)) userCaller.fetchUserByUsername(username);
        else userCaller.fetchUserInfoById(userId);
    }

    /**
     * The order matters: the binding must exist before any setup step touches views, and the
     * extras must be read before loadInitialData decides how to load the user.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        enableHomeButton(true);

        readIntentExtras();
        openChangeSchedule();
        adjustListHeight();
        bindListeners();
        loadInitialData();
    }

    /**
     * Requests one page of the shown user's posts; it needs userData to be loaded because the
     * request uses its id. While the list is still empty, a loading placeholder is shown in place
     * of an empty screen.
     */
    private void loadPosts() {
        loadingPosts = true;
        if (posts.size() == 0) {
            binding.layoutNoDataFound.txtDesc.setText(getString(R.string.loading));
            binding.layoutNoDataFound.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoDataFound.txtDesc.setText("");
            binding.layoutNoDataFound.getRoot().setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);
        PostCaller postCaller = new PostCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    loadingPosts = false;
                    BaseApiModel apiModel = (BaseApiModel) response;
                    PostListData postListData = new Gson().fromJson(apiModel.getData(), PostListData.class);
                    // Comments in the response are attached to their posts before the posts are
                    // used.
                    postListData.attachCommentsToPost();

                    // A blank cursor means this is the first page, so the list is replaced. Later
                    // pages are appended, skipping any post the list already contains according to
                    // Post.equals.
                    if (StringHelper.isBlank(lastPostId) || posts == null) {
                        posts = new ArrayList<>(postListData.getPosts());
                    } else {
                        for (Post post : postListData.getPosts()) {
                            if (!posts.contains(post)) posts.add(post);
                        }
                    }

                    // Example: a page of 10 posts with pageSize 10 keeps paging enabled; a page of
                    // 7 marks the end.
                    reachedEnd = postListData.getPosts().size() < pageSize;
                    binding.progressBar.setVisibility(View.GONE);
                    // The id of the last post becomes the cursor for the next page. If the list is
                    // empty, get(-1) throws, the catch block logs it, and the finally block shows
                    // the no-posts text.
                    lastPostId = posts.get(posts.size() - 1).getId().toString();
                    // Keeps the current layout: 1 (list) if the list icon is selected, otherwise 0
                    // (grid).
                    showPosts(binding.imgList.isSelected() ? 1 : 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Runs on success and on parse failure alike, so the placeholder always
                    // reflects whether any posts are held.
                    if (posts.size() > 0) {
                        binding.layoutNoDataFound.getRoot().setVisibility(View.GONE);
                        binding.layoutNoDataFound.txtDesc.setText("");
                    } else {
                        binding.layoutNoDataFound.getRoot().setVisibility(View.VISIBLE);
                        binding.layoutNoDataFound.txtDesc.setText(getString(R.string.no_post_yet));
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadingPosts = false;
                binding.progressBar.setVisibility(View.GONE);
                showErrorMessage(getString(R.string.failed_get_posts));
                binding.layoutNoDataFound.getRoot().setVisibility(posts.size() == 0 ? View.VISIBLE : View.GONE);
                if (posts.size() == 0) binding.layoutNoDataFound.txtDesc.setText(getString(R.string.no_post_yet));
            }

            @Override
            public void onFinish() {
                loadingPosts = false;
            }
        });
        // The cursor and page size go with the request; a blank cursor asks for the first page.
        postCaller.getUserPosts(userData.getId() + "", lastPostId, pageSize);
    }

    /**
     * Creates the adapter on first use and reuses it afterwards, passing the current list and
     * layout mode. The list view is made visible once there are posts and is not hidden again
     * here.
     */
    private void showPosts(int layout) {
        if (!posts.isEmpty()) binding.recPosts.setVisibility(View.VISIBLE);
        if (postAdapter == null) {
            postAdapter = new PostAdapter(getAppContext(), posts, this, layout);
            binding.recPosts.setAdapter(postAdapter);
        } else {
            postAdapter.updatePosts(posts, layout);
        }
    }

    /**
     * Applies a post edited elsewhere and returned under Tags.ARG_POST: it is matched by id, then
     * removed if marked deleted or replaced otherwise, with the adapter told which position
     * changed. Posts not in the list are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    Post updatedPost = data.getParcelableExtra(Tags.ARG_POST);
                    if (updatedPost != null) {
                        int updatedPostIndex = -1;
                        for (Post post : posts) {
                            if (post.getId().equals(updatedPost.getId())) {
                                updatedPostIndex = posts.indexOf(post);
                                break;
                            }
                        }
                        if (updatedPostIndex != -1) {
                            if (updatedPost.isDeleted()) {
                                posts.remove(updatedPostIndex);
                                postAdapter.notifyItemRemoved(updatedPostIndex);
                            } else {
                                posts.set(updatedPostIndex, updatedPost);
                                postAdapter.notifyItemChanged(updatedPostIndex);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every click is ignored until a user is loaded, because each action needs userData.
     */
    @Override
    public void onClick(View view) {
        if (userData != null) {

            switch (view.getId()) {

                case R.id.txtViewReview:
                    ViewReviewsActivity.Companion.start(getHostContext(), userData.getId());
                    break;

                case R.id.btnMeet:
                    AddScheduleActivity.start(getAppContext(), userData, false, userData.getMinTimeSlot(), userData.getMaxTimeSlot());
                    break;

                case R.id.btnInfo:
                    InfoActivity.start(getAppContext(), userData);
                    break;

                case R.id.btnPostAvail:
                    AddScheduleActivity.start(getAppContext(), getLoggedInUser(), true, 0, 0);
                    break;

                case R.id.txtFollowerCount:
                    // The follower and following lists open only when the matching count is
                    // nonzero.
                    if (userData.getAmountFollowers() != 0)
                        FollowersListActivity.start(getAppContext(), true, String.valueOf(userData.getId()));
                    break;

                case R.id.txtFollowingCount:
                    if (userData.getAmountFollowing() != 0)
                        FollowersListActivity.start(getAppContext(), false, String.valueOf(userData.getId()));
                    break;

                case R.id.llGrid:
                    switchLayout(0);
                    break;

                case R.id.llList:
                    switchLayout(1);
                    break;


            }
        }
    }

    /**
     * 0 selects a three-column grid and 1 a vertical list. Choosing the mode that is already
     * selected does nothing, so the layout manager is not rebuilt and scroll position is kept.
     */
    private void switchLayout(int layout) {
        if (layout == 0) {
            if (!binding.imgGrid.isSelected()) {
                binding.recPosts.setLayoutManager(new GridLayoutManager(getAppContext(), 3, GridLayoutManager.VERTICAL, false));
                binding.imgGrid.setSelected(true);
                binding.txtGrid.setSelected(true);
                binding.txtList.setSelected(false);
                binding.imgList.setSelected(false);
                showPosts(layout);
            }
        } else {
            if (!binding.imgList.isSelected()) {
                binding.recPosts.setLayoutManager(new LinearLayoutManager(getAppContext()));
                binding.imgList.setSelected(true);
                binding.txtList.setSelected(true);
                binding.imgGrid.setSelected(false);
                binding.txtGrid.setSelected(false);
                showPosts(layout);
            }
        }
    }

    /**
     * The profile menu is inflated unless the shown user is the logged-in user; it is also
     * inflated while no user is loaded yet.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (userData != null) {
            if (getLoggedInUser().getId() != userData.getId()) {
                getMenuInflater().inflate(R.menu.menu_user_profile, menu);
            }
        } else getMenuInflater().inflate(R.menu.menu_user_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Unsubscribes from live updates only when a subscription succeeded and a real user id
     * (nonzero) is known.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribed) {
            if (userData != null && userData.getId() != 0) {
                updateSubscription(false, userData.getId());
            }
        }
    }

    /**
     * Home always goes back. The more-options item opens the sheet only once a user is loaded,
     * because the sheet reads userData.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (userData != null) {
            if (item.getItemId() == R.id.action_more) {
                showOptionsSheet();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The sheet receives the current follow and block state, and its callbacks toggle each one. A
     * follow value of 1 is treated as following, and 0 triggers followUser.
     */
    private void showOptionsSheet() {
        ProfileOptionsBottomSheet optionsBottomSheet = ProfileOptionsBottomSheet.newInstance(userData.getFollow() == 1, userData.isBlocked());
        optionsBottomSheet.show(getSupportFragmentManager(), ProfileOptionsBottomSheet.TAG);
        optionsBottomSheet.setProfileOptionListener(new ProfileOptionsBottomSheet.ProfileOptionListener() {
            @Override
            public void onBlockClicked() {
                if (userData.isBlocked()) unblockUser();
                else blockUser();
            }

            @Override
            public void onFollowClicked() {
                if (userData.getFollow() == 0) followUser();
                else unfollowUser();
            }
        });
    }

    /**
     * Handles the "user_blocked" local broadcast. If its ARG_USER_ID matches the shown user
     * (compared case-insensitively as text), the broadcast's message is shown and the screen
     * closes once it is confirmed.
     */
    BroadcastReceiver userBlockedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                if (intent.getExtras().containsKey("ARG_USER_ID")) {
                    if (String.valueOf(userData.getId()).equalsIgnoreCase(intent.getExtras().getString("ARG_USER_ID"))) {
                        showInfoDialog(intent.getExtras().getString(Tags.ARG_MESSAGE), new InfoDialogFragment.InfoDialogListener() {
                            @Override
                            public void onConfirm(InfoDialogFragment infoDialogFragment) {
                                infoDialogFragment.dismiss();
                                ProfileActivity.this.finish();
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * The receiver is registered here and unregistered in onStop, so block broadcasts are handled
     * only while the screen is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("user_blocked");
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(userBlockedReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(userBlockedReceiver);
    }

    /**
     * A follow value of 0 starts a follow; any other value starts an unfollow.
     */
    private class FollowButton implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (userData.getFollow() == 0) followUser();
            else unfollowUser();
        }
    }

    /**
     * Opens the per-post options sheet, whose delete and comment-toggle actions change the list
     * first and then call the server.
     */
    @Override
    public void onShareClicked(Post post) {
        PostOptionsBottomSheet bottomSheet = PostOptionsBottomSheet.newInstance(post);
        bottomSheet.show(getSupportFragmentManager(), PostOptionsBottomSheet.TAG);
        bottomSheet.setPostOptionListener(new PostOptionsBottomSheet.PostOptionListener() {
            @Override
            public void onDeleteRequested(Post post) {
                // Removes the post from the list and the adapter before the server answers,
                // keeping its index so it can be reinserted at the same position on error.
                int index = posts.indexOf(post);
                posts.remove(index);
                postAdapter.notifyItemRemoved(index);
                PostCaller caller = new PostCaller(getAppContext(), HomeFragment.class, new BaseApiListener() {
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        posts.add(index, post);
                        postAdapter.notifyItemInserted(index);
                    }

                    @Override
                    public void onFinish() {
                        posts.add(index, post);
                        postAdapter.notifyItemInserted(index);
                    }
                });
                caller.deletePost(post.getId().toString());
            }

            @Override
            public void onToggleLikeCommentRequested(Post post) {
                // Flips the flag locally between 0 and 1 before the request, and the flipped value
                // is what gets sent. On success the server's value from the first returned post is
                // applied; on error the flag is flipped back.
                if (post.getDisableCommentLike() == 1)
                    post.setDisableCommentLike(0L);
                else post.setDisableCommentLike(1L);

                PostCaller caller = new PostCaller(getAppContext(), HomeFragment.class, new BaseApiListener() {
                    @Override
                    public void onSuccess(Object response) {
                        BaseApiModel apiModel = (BaseApiModel) response;
                        PostListData postListData = new Gson().fromJson(apiModel.getData(), PostListData.class);

                        int index = posts.indexOf(post);
                        Post responsePost = postListData.getPosts().get(0);
                        posts.get(index).setDisableCommentLike(responsePost.getDisableCommentLike());
                        postAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Undoes the local flip, and refreshes the row only if the post is still
                        // in the list.
                        post.setDisableCommentLike(post.getDisableCommentLike() == 1 ? 0L : 1L);
                        int index = posts.indexOf(post);
                        if (index != -1) postAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                caller.updatePostCommentSetting(post.getId().toString(), post.getDisableCommentLike());
            }

            @Override
            public void onUserBlocked() {
                // Blocking a user from a post's sheet leaves this screen.
                onBackPressed();
            }
        });
    }

    @Override
    public void onLikeToggled(Post post) {

    }

    /**
     * add true subscribes and add false unsubscribes. Only a successful subscribe sets the
     * subscribed flag that displayUser and onDestroy check.
     */
    private void updateSubscription(boolean add, int userId) {
        if (add) {
            UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
                @Override
                public void onSuccess(Object response) {
                    subscribed = true;
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    subscribed = false;
                }

                @Override
                public void onFinish() {
                    subscribed = false;
                }
            });
            userCaller.reportUserById(userId);
        } else {
            UserCaller userCaller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {

                @Override
                public void onSuccess(Object response) {
                    subscribed = false;
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                @Override
                public void onFinish() {
                }
            });
            userCaller.fetchChatWithUser(userId);
        }
    }

    @Override
    public void onLikesClicked(Post post) {
        LikesListActivity.startForPost(getAppContext(), post.getId().toString(), post.getAmountLike());
    }

    @Override
    public void onCommentsClicked(Post post) {
        PostDetailActivity.openWithActivityPost(ProfileActivity.this, post);

    }

    @Override
    public void onImageClicked(Post post) {
        PostDetailActivity.openWithActivityPost(ProfileActivity.this, post);

    }

    /**
     * Opens another instance of this screen for the tapped user, looked up by username.
     */
    @Override
    public void onUserClicked(UserData user) {
        launchByUsername(getAppContext(), user.getUsername());
    }

    /**
     * Updates the follow button, its label and the username colour, and stores the state in
     * userData as 1 or 0. That stored value is what the follow button and options sheet read to
     * decide the next action, so userData must be loaded.
     */
    private void setFollowState(boolean follow) {
        if (follow) {
            binding.txtUserName.setTextColor(ContextCompat.getColor(getAppContext(), R.color.gradient_4));
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText(getString(R.string.following));
            userData.setFollow(1);
        } else {
            binding.txtUserName.setTextColor(ContextCompat.getColor(getAppContext(), R.color.lightGrey));
            binding.btnFollow.setSelected(false);
            userData.setFollow(0);
            binding.btnFollow.setText(getString(R.string.follow));
        }
    }

    /**
     * Both branches reset the follow display and set follow to 0; only the stored blocked flag,
     * which the options sheet reads, differs between them.
     */
    private void setBlockedState(boolean blocked) {
        if (blocked) {
            binding.txtUserName.setTextColor(ContextCompat.getColor(getAppContext(), R.color.lightGrey));
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText(getString(R.string.follow));
            userData.setFollow(0);
        } else {
            binding.txtUserName.setTextColor(ContextCompat.getColor(getAppContext(), R.color.lightGrey));
            binding.btnFollow.setSelected(false);
            userData.setFollow(0);
            binding.btnFollow.setText(getString(R.string.follow));
        }
        userData.setBlocked(blocked);
    }
}
