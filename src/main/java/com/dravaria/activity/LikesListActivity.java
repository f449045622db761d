/*
 * Shows the users who liked a post or, when a comment id came in the intent, that comment, and
 * lets the viewer open a profile or toggle following. The two static starters fill the intent
 * extras that readIntentExtras copies into fields. onCreate then sets the title from the like
 * count and fetches the likers through the comments caller or the post caller, and both report to
 * one listener that fills the list. Taps and follow toggles come back from the adapter through the
 * listener interface this activity implements.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravaria.BaseApiListener;
import com.dravaria.adapter.FollowerListAdapter;
import com.dravaria.callers.CommentsCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PostCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityLikedListBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.UserHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The people who liked a post, or a comment when a comment id is given, with a follow toggle.
 */
public class LikesListActivity extends BaseActivity implements FollowerListAdapter.FollowerListener {

    ActivityLikedListBinding binding;
    private String postId;
    private String commentId;
    private int likeCount;
    /**
     * Each successful fetch replaces this list rather than refilling it, and a new adapter is
     * built around the new list.
     */
    private ArrayList<UserData> users = new ArrayList<>();

    /**
     * No comment id is put here, so readIntentExtras reads it back as null and loadContent asks
     * for the post's likes.
     */
    public static void startForPost(Context context, String postId, int likeCount) {
        Intent intent = new Intent(context, LikesListActivity.class);
        intent.putExtra("ARG_POST_ID", postId);
        intent.putExtra("ARG_LIKE_COUNT", likeCount);
        context.startActivity(intent);
    }

    public static void startForComment(Context context, String commentId, int likeCount, String postId) {
        Intent intent = new Intent(context, LikesListActivity.class);
        intent.putExtra("ARG_COMMENT_ID", commentId);
        intent.putExtra("ARG_LIKE_COUNT", likeCount);
        intent.putExtra("ARG_POST_ID", postId);
        context.startActivity(intent);
    }

    @Override
    public void readIntentExtras() {
        postId = getIntent().getStringExtra("ARG_POST_ID");
        commentId = getIntent().getStringExtra("ARG_COMMENT_ID");
        // A missing count reads as 0, which the title shows with the singular string.
        likeCount = getIntent().getIntExtra("ARG_LIKE_COUNT", 0);
    }

    @Override
    public void setupViews() {
        showBackButton(true);
        // Counts of 0 and 1 pick the singular string and anything higher picks the plural. The
        // count is the format argument, so a count of 3 yields the plural text built with 3.
        binding.txtTitle.setText(getString(likeCount <= 1 ? R.string._like : R.string._likes, likeCount));
        binding.recUsers.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    }

    @Override
    public void loadContent() {
        binding.pgLoading.setVisibility(View.VISIBLE);
        BaseApiListener listener = new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                binding.pgLoading.setVisibility(View.GONE);
                // The response data is parsed as a JSON array of users; an empty array leads to
                // the no-data text below.
                UserData[] likers = new Gson().fromJson(((BaseApiModel) response).getData(), UserData[].class);
                users = new ArrayList<>(Arrays.asList(likers));
                if (users.isEmpty()) {
                    binding.txtInfo.setVisibility(View.VISIBLE);
                    binding.txtInfo.setText(getString(R.string.no_data_found));
                } else
                    binding.txtInfo.setVisibility(View.GONE);
                binding.recUsers.setAdapter(new FollowerListAdapter(getActivityContext(), users, getCurrentUser(), true, LikesListActivity.this));
            }

            @Override
            public void onFailure(int code, String msg) {
                binding.pgLoading.setVisibility(View.GONE);
                binding.txtInfo.setVisibility(View.VISIBLE);
                binding.txtInfo.setText(msg);
            }
        };
        // A comment's likes need both the comment id and the post id, and startForComment puts
        // both.
        if (commentId != null)
            new CommentsCaller(getAppContext(), getClass(), listener).fetchCommentLikes(commentId, postId);
        else
            new PostCaller(getAppContext(), getClass(), listener).getPostLikes(postId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liked_list);

        // Extras are read before setupViews because the title needs likeCount, and the binding
        // must already be set for every step that touches views.
        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(UserData user) {
        UserHelper.openUserProfile(getActivityContext(), getCurrentUser().getId(), user);
    }

    /**
     * The adapter has already flipped the follow value: 1 now means follow, 0 unfollow.
     */
    @Override
    public void onFollowToggled(UserData user) {
        // Success needs nothing further; a failure only shows the server message.
        UserCaller caller = new UserCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onFailure(int code, String msg) {
                showError(msg);
            }
        });
        if (user.getFollow() == 0)
            caller.followUser(String.valueOf(user.getId()));
        else
            caller.unfollowUser(String.valueOf(user.getId()));
    }
}
