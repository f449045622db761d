/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh, mixing banner entries in
 * among the posts. On view creation it adds one to a stored session count and may ask a
 * DashboardActivity host to show a rewards dialog. It also fills the list from the static shared
 * list or the cache. loadData then calls fetchPosts, which requests the page after lastPostId and
 * adds the results in onSuccess; scrolling near the end fetches further pages, while a refresh or
 * a user block resets lastPostId to start over. Adapter callbacks send like, delete and
 * comment-setting changes through PostCaller, updating the list first.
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

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.activity.DashboardActivity;
import com.dravaria.activity.LikesListActivity;
import com.dravaria.activity.PostDetailActivity;
import com.dravaria.adapter.PostAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PostCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentHomeBinding;
import com.dravaria.models.Post;
import com.dravaria.models.PostListData;
import com.dravaria.models.UserData;
import com.dravaria.utils.CacheHelper;
import com.dravaria.utils.ConnectionDetector;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements PostAdapter.PostListener {

    private String argTag;
    /**
     * Static, so the list outlives a recreated view and is shared by every instance; fetchPosts
     * swaps in a new list object whenever lastPostId is blank.
     */
    public static ArrayList<Post> posts = new ArrayList<>();

    private PostCaller postCaller;
    private FragmentHomeBinding binding;

    private PostAdapter adapter;
    /**
     * endReached is set once a page returns fewer than pageSize posts, and isLoading stays true
     * from the start of fetchPosts until a callback arrives; checkLoadMore needs both false before
     * it fetches again.
     */
    private boolean endReached;
    private boolean isLoading;
    private final int pageSize = 10;
    /**
     * Paging cursor: blank means the first page, and after each successful page it holds the id of
     * the last list entry.
     */
    private String lastPostId = "";
    private void incrementSessionCount() {
        if (getActivity() != null){
            SharedPreferenceHelper.setSessionCount(getActivity(), SharedPreferenceHelper.getSessionCount(getActivity()) + 1);
        }
    }
    /**
     * Fetches the next page when the sum of the first two arguments plus seven reaches the item
     * count; for example 6 + 10 + 7 = 23 triggers a fetch in a 23-item list.
     */
    private void checkLoadMore(int firstVisible, int lastVisible, int itemCount) {

        int checkAt = 7;

        if (firstVisible + lastVisible + checkAt >= itemCount && !endReached && !isLoading) {
            fetchPosts();
        }
    }
    private void loadCachedPosts() {

        if (posts == null)
            posts = new ArrayList<>();

        // The cache is read only when the shared list is empty, so a list still held in the static
        // field from an earlier instance wins over the cache.
        if (posts.size() == 0) {
            ArrayList<Post> cachedPosts = CacheHelper.getPosts(getActivity());
            if (cachedPosts != null && cachedPosts.size() > 0)
                posts.addAll(cachedPosts);
        }

        if (posts.size() > 0)
            refreshPostList();
    }
    private void fetchPosts() {

        // Set before anything else so scroll events cannot start a second request while this one
        // is in flight.
        isLoading = true;

        // With posts already present they are simply redrawn; otherwise the list is shown with a
        // shimmer placeholder until a callback hides it.
        if (posts.size() > 0)
            refreshPostList();
        else{
            binding.recPosts.setVisibility(View.VISIBLE);
            binding.noDataLayout.getRoot().setVisibility(View.INVISIBLE);
            adapter.showShimmer();
        }

        BaseApiListener caller = new BaseApiListener() {
            @Override
            public void onError(int statusCode, String message) {
                adapter.hideShimmer();
                isLoading = false;
                binding.swipeLayout.setRefreshing(false);
                // Status 12 or 13 ends loading without a message; any other code shows the
                // server's message.
                if (statusCode != 12
                        && statusCode != 13){
                    showMessage(message);
                }
            }

            @Override
            public void onFailure() {
                isLoading = false;
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(Object data) {
                try {
                    isLoading = false;
                    binding.swipeLayout.setRefreshing(false);

                    BaseApiModel response = (BaseApiModel) data;

                    PostListData postListData = new Gson().fromJson(response.getData(), PostListData.class);
                    postListData.attachCommentsToPost();

                    // A blank cursor means a first page or a refresh, so the old entries are
                    // dropped instead of being added to.
                    if (StringHelper.isBlank(lastPostId) || posts == null)
                        posts = new ArrayList<>();

                    // This one Post instance is added at every banner slot of the page, so all
                    // banners from one response are the same object.
                    Post bannerPost = new Post();
                    // On the first page, banners go before the posts at indexes 0, 3 and 7
                    String bannerControl = "BANNER";

                    //checks when user initially fetch posts
                    if (lastPostId == ""){

                        // For a 10-post page the list becomes banner, p0, p1, p2, banner, p3 to
                        // p6, banner, p7 to p9, thirteen entries in all.
                        int postListCount = postListData.getPosts().size();

                        for (int i = 0; i < postListCount; i++) {

                            if (i-3==0 || i==0 || i==7){
                                bannerPost.isBanner = true;
                                LogHelper.log(bannerControl , "(1st Block) index is (i): "+i);
                                posts.add(bannerPost);
                            }

                            Post tmpPost = postListData.getPosts().get(i);
                            tmpPost.isBanner = false;
                            posts.add(tmpPost);
                        }
                    }

                    //when user fetches further pages
                    else {

                        for (int j = 0; j < postListData.getPosts().size(); j++) {

                            // x comes from the current list size plus j, and both grow on each
                            // pass, so x rises by at least two per post; after a 13-entry first
                            // page x runs 12, 14, 16, 18, 20, 22.
                            int value = (posts.size() - 1) + j;
                            final int x = value;
                            Post tmpPost = postListData.getPosts().get(j);
                            tmpPost.isBanner = false;
                            posts.add(tmpPost);

                            // Below 40 a banner follows when x minus 2 is a multiple of 20, so 22
                            // in the trace above; from 40 on, when x plus 1 is a multiple of 20,
                            // such as 59 or 79.
                            if ( (((x+1)-3) % 20 == 0 && x<40) || (x>39 && (x+1)%20 == 0) ){
                                bannerPost.isBanner = true;
                                LogHelper.log(bannerControl , "(2nd Block) index is (j): "+x);
                                posts.add(bannerPost);
                            }
                            else if (x>20)
                            {
                                LogHelper.log(bannerControl + "_M" , "(2nd Block) index missed is (j): "+x);
                            }

                        }
                    }

                    // The whole list, banners included, is cached so that loadCachedPosts can show
                    // it the next time the view is created.
                    CacheHelper.savePosts(getActivity(), posts);

                    // A short page, such as 7 posts when pageSize is 10, marks the end, and
                    // checkLoadMore then stops asking for more.
                    endReached = postListData.getPosts().size() < pageSize;
                    if (!posts.isEmpty())
                        lastPostId = posts.get(posts.size() - 1).getId().toString();

                    refreshPostList();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when parsing throws, so a successful response always removes the
                    // shimmer.
                    adapter.hideShimmer();
                }
            }
        };

        postCaller = new PostCaller(getContext(), this.getClass(), caller);

        // A blank tag, the default when no argument was given, loads the general feed; any other
        // tag loads only that tag's posts.
        if (StringHelper.isBlank(argTag)) {
            postCaller.getPosts(lastPostId, pageSize);
        } else {
            postCaller.getPostsByTag(argTag, lastPostId, pageSize);
        }
    }
    /**
     * The tag goes into the arguments bundle under ARG_TAG, and onCreateView reads it back from
     * there.
     */
    public static HomeFragment newInstance(String tag) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Called right after incrementSessionCount, so it sees the new count; a count that goes from 1
     * to 2 on the second view creation shows the dialog.
     */
    private void showDashboardPromptIfNeeded() {
        if (getActivity() == null)
            return;

        // Skip while nothing has been counted yet
        if (SharedPreferenceHelper.getSessionCount(getActivity()) == 0)
            return;

        // Only show on the 2nd, 10th and every 20th count
        if (SharedPreferenceHelper.getSessionCount(getActivity()) == 2 ||
                SharedPreferenceHelper.getSessionCount(getActivity()) == 10 ||
                SharedPreferenceHelper.getSessionCount(getActivity()) % 20 == 0) {

            // Only a DashboardActivity host can show the rewards dialog; any other host skips it.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).showRewardsDialogDelayed();
            }
        }
    }

    /**
     * Switches between the empty-state layout and the list. It then creates the adapter on first
     * use or passes it the current list, which is needed because fetchPosts may have replaced the
     * static list object.
     */
    private void refreshPostList() {

        if (posts.isEmpty()) {
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            binding.recPosts.setVisibility(View.GONE);
            binding.noDataLayout.txtDesc.setText(getString(R.string.no_post_yet));
        } else {
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.recPosts.setVisibility(View.VISIBLE);
        }

        if (adapter == null) {
            adapter = new PostAdapter(getContext(), posts, this, 1);
            binding.recPosts.setAdapter(adapter);
        } else
            adapter.updatePosts(posts, 1);
    }

    @Override
    public void initViews(View rootView) {
        binding.recPosts.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshPostList();

    }

    @Override
    public void loadData() {
        // The spinner is forced on only when nothing is cached, since cached posts are already on
        // screen.
        if (!binding.swipeLayout.isRefreshing() && posts.size() == 0)
            binding.swipeLayout.setRefreshing(true);
        fetchPosts();
    }

    @Override
    public void setListeners() {
        binding.swipeLayout.setOnRefreshListener(new ListRefresh());
        setupScrollListener();
    }

    void checkInternet() {
        ConnectionDetector detector = new ConnectionDetector(getActivity());
        if (!detector.isConnected()) {
            showMessage(getString(R.string.no_internet_connection));
        }
    }

    /**
     * Sends the post's current like value and does not wait; all three callbacks are empty, so the
     * local state is kept whatever the server answers.
     */
    @Override
    public void onLikeToggled(Post post) {
        BaseApiListener caller = new BaseApiListener() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int statusCode, String errorType) {

            }

            @Override
            public void onFailure() {

            }
        };
        PostCaller pc = new PostCaller(getContext(), this.getClass(), caller);
        pc.updatePostLike(post.getId().toString(), post.getLike());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before loadCachedPosts, because its call to refreshPostList
        // writes to these views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        if (getArguments() != null) {
            argTag = getArguments().getString("ARG_TAG", "");
        }

        // The count goes up before the prompt check so the check sees this creation's value.
        incrementSessionCount();
        showDashboardPromptIfNeeded();

        loadCachedPosts();
        checkInternet();
        return binding.getRoot();
    }

    @Override
    public void onShareClicked(Post post) {

        PostOptionsBottomSheet bottomSheet = PostOptionsBottomSheet.newInstance(post);
        bottomSheet.show(getChildFragmentManager(), PostOptionsBottomSheet.TAG);
        bottomSheet.setPostOptionListener(new PostOptionsBottomSheet.PostOptionListener() {
            @Override
            public void onUserBlocked() {
                // Resetting the cursor and fetching again replaces the whole list with a new first
                // page.
                lastPostId = "";
                fetchPosts();
            }

            @Override
            public void onDeleteRequested(Post post) {

                // The index is taken before removal so that a failed request can put the post back
                // at the same position, which assumes the list has not shifted in the meantime.
                final int index = posts.indexOf(post);
                if (index < 0)
                    return;

                posts.remove(index);
                adapter.notifyItemRemoved(index);

                // Put the post back when the delete request fails
                BaseApiListener listener = new BaseApiListener() {
                    @Override
                    public void onError(int statusCode, String errorMessage) {
                        posts.add(index, post);
                        adapter.notifyItemInserted(index);
                    }

                    @Override
                    public void onFailure() {
                        posts.add(index, post);
                        adapter.notifyItemInserted(index);
                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                };

                new PostCaller(getContext(), HomeFragment.class, listener).deletePost(post.getId().toString());
            }

            @Override
            public void onToggleLikeCommentRequested(Post post) {

                // The setting is flipped and redrawn locally before the request, and the flipped
                // value is the one sent.
                if (post.getDisableCommentLike() == 1L) {
                    post.setDisableCommentLike(0L);
                } else {
                    post.setDisableCommentLike(1L);
                }

                adapter.notifyItemChanged(posts.indexOf(post));


                BaseApiListener listener = new BaseApiListener() {
                    @Override
                    public void onSuccess(Object data) {
                        BaseApiModel response = (BaseApiModel) data;
                        PostListData postModel = new Gson().fromJson(response.getData(), PostListData.class);
                        final int index = posts.indexOf(post);
                        // On success the value from the first post in the response replaces the
                        // local one.
                        posts.get(index).setDisableCommentLike(postModel.getPosts().get(0).getDisableCommentLike());
                        adapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {
                        // On error the flip is undone, and the row is redrawn only if the post is
                        // still in the list.
                        post.setDisableCommentLike(post.getDisableCommentLike() == 1 ? 0L : 1L);
                        int index = posts.indexOf(post);
                        if (index != -1) adapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onFailure() {

                    }
                };

                new PostCaller(getContext(), HomeFragment.class, listener).updatePostCommentSetting(post.getId().toString(), post.getDisableCommentLike());

            }

        });

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private class ListRefresh implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Clearing the cursor makes onSuccess start a new list and place the first-page
            // banners again.
            lastPostId = "";
            fetchPosts();
        }
    }
    private void setupScrollListener() {

        binding.recPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                // The child count goes into firstVisibleItem and the first visible position into
                // visibleItemCount; checkLoadMore only adds the two, so their order does not
                // change the result.
                int firstVisibleItem = layoutManager.getChildCount();
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                checkLoadMore(firstVisibleItem, visibleItemCount, itemCount);
            }
        });

    }
    /*********************** Adapter Callback ***************************/
    @Override
    public void onLikesClicked(Post post) {
        LikesListActivity.startForPost(getContext(), post.getId().toString(), post.getAmountLike());
    }

    @Override
    public void onCommentsClicked(Post post) {
        // Tapping comments and tapping the image open the same detail screen for the post.
        PostDetailActivity.openWithFragmentPost(this, post);
    }

    @Override
    public void onImageClicked(Post post) {
        PostDetailActivity.openWithFragmentPost(this, post);
    }


    @Override
    public void onUserClicked(UserData userData) {
        UserHelper.openUserProfile(getContext(), getCurrentUser().getId(), userData);
    }

}
