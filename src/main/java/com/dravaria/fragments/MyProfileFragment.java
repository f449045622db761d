/*
 * Shows the current user's profile and a paged list of their posts, in a three-column grid or a
 * single list. The profile is bound at once from the stored current user, then fetched from the
 * server; that fetch, whether it succeeds or fails, starts a post load. Posts live in a static
 * list that is first filled from a cache and then paged by a cursor holding the id of the last
 * loaded post, with a scroll listener asking for the next page near the end. Detail-screen
 * results, deletions and comment-setting toggles change that list in place and notify the adapter
 * by position.
 */
package com.dravaria.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.activity.AddScheduleActivity;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.FollowersListActivity;
import com.dravaria.activity.InfoActivity;
import com.dravaria.activity.LikesListActivity;
import com.dravaria.activity.PostDetailActivity;
import com.dravaria.activity.SellerRegistrationActivity;
import com.dravaria.activity.ViewReviewsActivity;
import com.dravaria.adapter.PostAdapter;
import com.dravaria.adapter.ProfileIndustriesAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PostCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentMyProfileBinding;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.Post;
import com.dravaria.models.PostListData;
import com.dravaria.models.UserData;
import com.dravaria.utils.CacheHelper;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;

public class MyProfileFragment extends BaseFragment implements View.OnClickListener, PostAdapter.PostListener{
    FragmentMyProfileBinding binding;
    /**
     * 0 selects the three-column grid and 1 the linear list; the value is also passed to the
     * adapter so it can pick its item layout.
     */
    private int viewMode = 0;
    /**
     * Paging cursor sent with each post request. Empty means the first page. It is set to the id
     * of the last post after each successful load and cleared in onResume.
     */
    private String lastPostId = "";
    /**
     * Static, so the list outlives any single fragment instance and is shown again at once. It may
     * be swapped for a new list on a first-page load, so the adapter is handed the current
     * reference through updatePostList.
     */
    public static ArrayList<Post> posts = new ArrayList<>();
    PostAdapter postAdapter;
    /**
     * Blocks overlapping post requests. Every callback path of loadPosts clears it.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back shorter than pageSize; it stops maybeLoadMore from asking for
     * more.
     */
    private boolean isLastPage = false;
    /**
     * Sent as the page size and used to detect the last page.
     */
    private final int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached posts are applied before the view is returned, so the list can show without
        // waiting for the network.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        loadCachedPosts();
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        // Binds the stored user first, so the header fills before the server copy arrives.
        bindProfile(getCurrentUser());
        // Runs after layout, so the recycler's layout params exist. The recycler height is set
        // from the second element of DisplayHelper.getScreenSize.
        binding.postsRecycler.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later and the fragment may have detached by then; without a
                // context, getScreenSize cannot be called.
                if (getContext() == null) return;
                ViewGroup.LayoutParams params = binding.postsRecycler.getLayoutParams();
                params.height = DisplayHelper.getScreenSize(getContext())[1];
                binding.postsRecycler.setLayoutParams(params);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setListeners() {
        binding.viewReviewText.setOnClickListener(this);
        binding.listLayout.setOnClickListener(this);
        binding.gridLayout.setOnClickListener(this);
        binding.followerCountText.setOnClickListener(this);
        binding.followingCountText.setOnClickListener(this);
        binding.infoButton.setOnClickListener(this);
        binding.postAvailButton.setOnClickListener(this);

        // Must be attached after the binding exists; loadData then installs a layout manager
        // before any scroll can happen.
        setupScrollListener();
    }

    private void setupScrollListener() {
        binding.postsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast works in both view modes because GridLayoutManager extends
                // LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                maybeLoadMore(visibleItemCount, firstVisibleItem, totalItemCount);
            }
        });
    }

    private void loadProfile() {
        new UserCaller(getContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object object) {
                // On success the server copy is bound, stored as the current user, and only then
                // are posts loaded. The error and failure paths still load posts, so the list
                // refreshes even when the profile call does not.
                BaseApiModel baseApiModel = (BaseApiModel) object;
                UserData userData = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                bindProfile(userData);
                updateCurrentUser(userData);
                loadPosts();
            }

            @Override
            public void onError(int errorCode, String message) {
                loadPosts();
                showMessage(getString(R.string.failed_get_profile));
            }

            @Override
            public void onFailure() {
                loadPosts();
            }
        }).fetchUserInfo();
    }

    private void maybeLoadMore(int visibleItemCount, int firstVisibleItem, int totalItemCount) {
        // Loads early, once the last visible position is within 7 items of the end. Example: 10
        // items, 4 visible, first visible 0 gives 4 + 0 + 7 = 11 >= 10, so the next page loads.
        if ((visibleItemCount + firstVisibleItem + 7) >= totalItemCount && !isLastPage && !isLoading) {
            loadPosts();
        }
    }

    private void loadCachedPosts(){
        // Guards against the static field having been set to null.
        if(posts == null){
            posts = new ArrayList<>();
        }
        // Reads the cache only when the list is empty, so a list kept from an earlier instance is
        // not duplicated.
        if(posts.size() == 0){
            ArrayList<Post> cachedPosts = CacheHelper.getPosts(getActivity());
            if(cachedPosts != null && cachedPosts.size() > 0) {
                posts.addAll(cachedPosts);
            }
        }
        // With nothing cached, the recycler stays as it is until the first network page arrives.
        if(posts.size() > 0){
            updatePostList(viewMode);
        }
    }

    /**
     * The flow layout wraps industry chips across lines; auto-measure lets the recycler size
     * itself to its content.
     */
    private void setupIndustries(UserData userData) {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        binding.industriesRecycler.setLayoutManager(flowLayoutManager);

        ArrayList<IndustryModel> allIndustries = SharedPreferenceHelper.getIndustries(getContext());
        ArrayList<IndustryModel> userIndustries = new ArrayList<>();
        // Keeps the industries known in shared preferences whose id is in the user's list, in
        // stored order. Ids missing from the stored list are dropped, and duplicate ids add
        // nothing.
        ArrayList<String> userIndustryIds = userData.getIndustries();
        for(IndustryModel indus: allIndustries){
            if(userIndustryIds.contains(indus.getId())){
                userIndustries.add(indus);
            }
        }
        ProfileIndustriesAdapter adapter = new ProfileIndustriesAdapter(userIndustries);
        binding.industriesRecycler.setAdapter(adapter);
    }

    private void loadPosts() {
        // A second call while a request is in flight returns here, including the call made after a
        // profile fetch.
        if(isLoading) return;
        isLoading = true;
        // An empty list shows the loading text in the no-data layout; otherwise that layout is
        // hidden so the current posts stay visible.
        if(posts.size() == 0){
            binding.noDataLayout.txtDesc.setText(getString(R.string.loading));
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.txtDesc.setText("");
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
        }


        binding.progressBar.setVisibility(View.GONE);


        // Captures the cursor at request time so onSuccess can tell whether it was cleared while
        // this request ran.
        final String requestedPostId = lastPostId;
        new PostCaller(getContext(), MyProfileFragment.this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object object) {
                // The cursor was reset while this later page was loading, so the first page is
                // requested again instead of using this result.
                if (!StringHelper.isBlank(requestedPostId) && StringHelper.isBlank(lastPostId)) {
                    // isLoading must be cleared first, or the retry would return at the guard.
                    isLoading = false;
                    loadPosts();
                    return;
                }
                try {
                    isLoading = false;

                    BaseApiModel baseApiModel = (BaseApiModel) object;
                    PostListData postListData = new Gson().fromJson(baseApiModel.getData(), PostListData.class);
                    postListData.attachCommentsToPost();

                    // A blank cursor means this is the first page. The list is replaced and
                    // cached, so only first pages are cached; later pages are appended.
                    if (StringHelper.isBlank(lastPostId) || posts == null) {
                        posts = new ArrayList<>(postListData.getPosts());
                        CacheHelper.savePosts(getActivity(), posts);
                    } else {
                        posts.addAll(postListData.getPosts());
                    }

                    binding.progressBar.setVisibility(View.GONE);
                    // Example with pageSize 10: a page of 7 marks the end. After a full page of
                    // 10, the next request may return 0, which also ends paging.
                    isLastPage = postListData.getPosts().size() < pageSize;
                    if (!posts.isEmpty()) {
                        // The next request continues after the last post now held. With an empty
                        // list the cursor is left unchanged.
                        lastPostId = posts.get(posts.size() - 1).getId().toString();
                    }
                    updatePostList(viewMode);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and after a parse error, so the empty-state text always
                    // matches the list.
                    if(posts.size() > 0){
                        binding.noDataLayout.getRoot().setVisibility(View.GONE);
                        binding.noDataLayout.txtDesc.setText("");
                    } else {
                        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.noDataLayout.txtDesc.setText(getString(R.string.no_post_yet));
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Errors and failures leave the list as it was; the no-post message shows only
                // when nothing is held.
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                binding.noDataLayout.txtDesc.setText(getString(R.string.no_post_yet));
                binding.noDataLayout.getRoot().setVisibility(posts.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure() {
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                binding.noDataLayout.txtDesc.setText(getString(R.string.no_post_yet));
                binding.noDataLayout.getRoot().setVisibility(posts.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }).getUserPosts(getCurrentUser().getId() + "", lastPostId, pageSize);
    }

    @Override
    public void loadData() {
        // initializing with select grid view
        binding.gridLayout.performClick();
        // performClick above goes through onClick to setViewMode(0). When grid is already
        // selected, setViewMode does nothing, so this call refreshes the list instead.
        if (posts.size() > 0) {
            updatePostList(viewMode);
        }
        // The profile fetch then starts the first post load.
        loadProfile();
    }

    @Override
    public void onClick(View v) {
        // Each id here belongs to a view that setListeners registers through its binding field.
        switch (v.getId()) {
            case R.id.txtViewReview:
                ViewReviewsActivity.Companion.start(getActivity(), getCurrentUser().getId());
                break;
            case R.id.llGrid:
                setViewMode(0);
                break;
            case R.id.llList:
                setViewMode(1);
                break;
            case R.id.txtFollowerCount:
                // The follower and following screens open only when the stored user's count is not
                // zero.
                if (getCurrentUser().getAmountFollowers() != 0) {
                    FollowersListActivity.start(getContext(), Boolean.TRUE, String.valueOf(getCurrentUser().getId()));
                }
                break;
            case R.id.txtFollowingCount:
                if (getCurrentUser().getAmountFollowing() != 0) {
                    FollowersListActivity.start(getContext(), Boolean.FALSE, String.valueOf(getCurrentUser().getId()));
                }
                break;
            case R.id.btnInfo:
                InfoActivity.start(getContext(), getCurrentUser());
                break;
            case R.id.btnPostAvail:
                // Sellers go to scheduling; other users are sent to seller registration.
                if (getCurrentUser().isSeller()) {
                    AddScheduleActivity.start(getContext(), getCurrentUser(), true, 0, 0);
                } else {
                    SellerRegistrationActivity.start(getContext());
                }
                break;
        }
    }

    /**
     * The selected state of gridImage or listImage marks the active mode. A mode that is already
     * active is skipped, so repeated clicks do not replace the layout manager and reset scrolling.
     */
    private void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        if (this.viewMode == 0) {
            if (!binding.gridImage.isSelected()) {
                binding.postsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                binding.gridImage.setSelected(true);
                binding.gridText.setSelected(true);
                binding.listImage.setSelected(false);
                binding.listText.setSelected(false);
                updatePostList(viewMode);
            }
        } else {
            if (!binding.listImage.isSelected()) {
                binding.postsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.gridImage.setSelected(false);
                binding.gridText.setSelected(false);
                binding.listImage.setSelected(true);
                binding.listText.setSelected(true);
                updatePostList(viewMode);
            }
        }
    }

    /**
     * The adapter is created once. Later calls pass the list again, because loadPosts may have
     * swapped in a new list.
     */
    private void updatePostList(int viewMode) {
        if (posts.isEmpty()) {
            binding.postsRecycler.setVisibility(View.GONE);
        } else {
            binding.postsRecycler.setVisibility(View.VISIBLE);
        }
        if (postAdapter == null) {
            postAdapter = new PostAdapter(getContext(), posts, this, viewMode);
            binding.postsRecycler.setAdapter(postAdapter);
        } else {
            postAdapter.updatePosts(posts, viewMode);
        }
    }

    private void bindProfile(UserData data) {
        // Does nothing when detached or given no data, since getString and getContext need an
        // attached fragment.
        if (getActivity() != null && data != null) {
            if (data.isSeller()) {
                binding.viewReviewText.setText(String.format(getString(R.string.view_reviews), data.getReview_count()));
                binding.viewReviewText.setVisibility(View.VISIBLE);


                binding.availabilityText.setVisibility(View.VISIBLE);
                // 0 shows "on request", 1 a time range, and 2 a date-and-time range. Any other
                // value leaves the previous text, still visible.
                switch (data.getAvailability()) {
                    case 0:
                        binding.availabilityText.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
                        binding.availabilityText.setText(getString(R.string._available_on_request));
                        break;
                    case 1:
                        binding.availabilityText.setTextColor(ContextCompat.getColor(getContext(), R.color.seafoam));
                        binding.availabilityText.setText(getContext().getString(R.string._available_time,
                                DateTimeHelper.format(data.getStartTime(), "h:mm a"),
                                DateTimeHelper.format(data.getEndTime(), "h:mm a")));
                        break;
                    case 2:
                        binding.availabilityText.setTextColor(ContextCompat.getColor(getContext(), R.color.lightKhaki));
                        binding.availabilityText.setText(getString(R.string._available_time,
                                DateTimeHelper.format(data.getStartTime(), "MMMM dd, h:mm a"),
                                DateTimeHelper.format(data.getEndTime(), "MMMM dd, h:mm a")));
                        break;
                }
            } else {
                binding.viewReviewText.setVisibility(View.GONE);
                binding.availabilityText.setVisibility(View.GONE);
            }

            binding.userNameText.setText(getString(R.string.set_username, data.getUsername()));

            // A blank website hides the link; otherwise the text is shown.
            if (StringHelper.isBlank(data.getWebsite())) {
                binding.websiteText.setVisibility(View.GONE);
            } else {
                binding.websiteText.setVisibility(View.VISIBLE);
                binding.websiteText.setText(data.getWebsite());
            }

            binding.websiteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    String url = data.getWebsite();
                    if (!url.trim().toLowerCase().startsWith("http://") && !url.trim().toLowerCase().startsWith("https://")) {
                        i.setData(Uri.parse("http://" + url));
                    } else {
                        i.setData(Uri.parse(data.getWebsite()));
                    }
                    startActivity(i);
                }
            });

            binding.nameText.setText(getString(R.string.set_fullname, data.getFirstName(), data.getLastName()));
            UserHelper.setIconOnTextView(getContext(), data.getSeller_type(), binding.nameText);
            binding.followerCountText.setText(getString(R.string.set_follower, StringHelper.formatCompactNumber(data.getAmountFollowers())));
            binding.followingCountText.setText(getString(R.string.set_following, StringHelper.formatCompactNumber(data.getAmountFollowing())));
            AppDelegate.loadImage(getContext(), data.getBackground(), binding.coverImage);
            AppDelegate.loadProfileImage(getContext(), data.getLogo(), binding.dpImage, binding.dpNameText, data.getInitials());

            if (StringHelper.isBlank(data.getBio())) {
                binding.bioText.setVisibility(View.GONE);
            } else {
                binding.bioText.setVisibility(View.VISIBLE);
                binding.bioText.setText(data.getBio());
            }

            if (data.getIsCharity()) {
                binding.separatorUsername.setVisibility(View.VISIBLE);
                binding.charityText.setVisibility(View.VISIBLE);
                binding.charityPercentageText.setVisibility(View.VISIBLE);
                binding.charityPercentageText.setText(data.getCharityPercentageConcated());
            } else {
                binding.separatorUsername.setVisibility(View.GONE);
                binding.charityText.setVisibility(View.GONE);
                binding.charityPercentageText.setVisibility(View.GONE);
            }

            binding.locationText.setText(data.getPublicLocation());

            // Meet count and the info button depend on getIsSeller, a different getter from the
            // isSeller used for reviews and availability above.
            if (data.getIsSeller()) {
                binding.meetCountText.setVisibility(View.VISIBLE);
                binding.meetCountText.setText(getString(R.string.meet_count, data.getMeetCount()));
                binding.infoButton.setVisibility(View.VISIBLE);
            } else {
                binding.meetCountText.setVisibility(View.GONE);
                binding.infoButton.setVisibility(View.GONE);
            }
            
            // Rebuilds the industries adapter and layout manager on every bind.
            setupIndustries(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is assumed to be the post detail screen opened from onImageClicked and
        // onCommentsClicked. A returned post replaces or removes its match by id.
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            Post p = data.getParcelableExtra(Tags.POST);
            if (p != null) {
                // The post comes back parcelled as a separate object, so the match is made by id
                // and not by reference.
                int index = -1;
                for (Post post : posts) {
                    if (post.getId().equals(p.getId())) {
                        index = posts.indexOf(post);
                        break;
                    }
                }
                // A result for a post no longer in the list is ignored.
                if (index != -1) {
                    if (p.isDeleted()) {
                        posts.remove(index);
                        postAdapter.notifyItemRemoved(index);
                    } else {
                        posts.set(index, p);
                        postAdapter.notifyItemChanged(index);
                    }

                }
            }
        }
    }

    @Override
    public void onImageClicked(Post post) {
        // Passing the fragment lets the detail screen's result come back to onActivityResult.
        PostDetailActivity.openWithFragmentPost(this, post);
    }

    @Override
    public void onShareClicked(Post post) {
        PostOptionsBottomSheet postOptionsBottomSheet = PostOptionsBottomSheet.newInstance(post);
        postOptionsBottomSheet.show(getChildFragmentManager(), PostOptionsBottomSheet.TAG);
        postOptionsBottomSheet.setPostOptionListener(new PostOptionsBottomSheet.PostOptionListener() {
            @Override
            public void onUserBlocked() {

            }

            @Override
            public void onDeleteRequested(Post post) {
                // Removal is optimistic. The index is captured so an error or failure can put the
                // post back in the same place.
                int index = posts.indexOf(post);
                posts.remove(index);
                postAdapter.notifyItemRemoved(index);

                PostCaller postCaller = new PostCaller(getContext(), HomeFragment.class, new BaseApiListener() {
                    @Override
                    public void onSuccess(Object object) {
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        posts.add(index, post);
                        postAdapter.notifyItemInserted(index);
                    }

                    @Override
                    public void onFailure() {
                        posts.add(index, post);
                        postAdapter.notifyItemInserted(index);
                    }
                });
                postCaller.deletePost(post.getId().toString());
            }

            @Override
            public void onToggleLikeCommentRequested(Post post) {
                // The flag flips at once, 1 to 0 and anything else to 1, before the server call.
                // Success copies the server's value from the first returned post onto the post
                // matched by id. An error flips it back, and a failure leaves the local value as
                // it is.
                if (post.getDisableCommentLike() == 1) {
                    post.setDisableCommentLike(0L);
                } else {
                    post.setDisableCommentLike(1L);
                }
                postAdapter.notifyItemChanged(posts.indexOf(post));
                PostCaller postCaller = new PostCaller(getContext(), HomeFragment.class, new BaseApiListener() {
                    @Override
                    public void onSuccess(Object object) {
                        BaseApiModel baseApiModel = (BaseApiModel) object;
                        PostListData postListData = new Gson().fromJson(baseApiModel.getData(), PostListData.class);
                        int index = -1;
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i).getId().equals(post.getId())) {
                                index = i;
                                break;
                            }
                        }
                        if (index == -1) return;
                        // The match is by id, so the change applies even if the list was replaced
                        // while the request ran.
                        posts.get(index).setDisableCommentLike(postListData.getPosts().get(0).getDisableCommentLike());
                        postAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        post.setDisableCommentLike(post.getDisableCommentLike() == 1 ? 0L : 1L);
                        int index = posts.indexOf(post);
                        if (index != -1) postAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
                // Sends the value after the flip, meaning the requested new state.
                postCaller.updatePostCommentSetting(post.getId().toString(), post.getDisableCommentLike());
            }
        });
    }

    @Override
    public void onUserClicked(UserData userData) {

    }

    @Override
    public void onLikeToggled(final Post post) {
        // Sends the post's current like value; every response is ignored, so nothing is reverted
        // here.
        PostCaller postCaller = new PostCaller(getContext(), this.getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onError(int errorCode, String message) {
            }

            @Override
            public void onFailure() {
            }
        });
        postCaller.updatePostLike(post.getId().toString(), post.getLike());
    }

    @Override
    public void onLikesClicked(Post post) {
        // Passes the post's like count along with its id.
        LikesListActivity.startForPost(getContext(), post.getId().toString(), post.getAmountLike());
    }

    @Override
    public void onCommentsClicked(Post post) {
        // Uses the same detail screen as an image click, so its result is handled the same way.
        PostDetailActivity.openWithFragmentPost(this, post);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only inside DashboardActivity. It clears the cursor and refetches the profile,
        // which reloads the first page. If a later page is still loading, loadPosts returns at its
        // guard, and that request's onSuccess sees the cleared cursor and requests the first page.
        if(getActivity() instanceof DashboardActivity){
            ((DashboardActivity)getActivity()).setOverlayVisible(true);
            bindProfile(getCurrentUser());
            lastPostId = "";
            loadProfile();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns the dashboard overlay back off, undoing onResume.
        if(getActivity() instanceof DashboardActivity){
            ((DashboardActivity)getActivity()).setOverlayVisible(false);
        }
    }
}
