/*
 * Shows one post with its swipeable media, like state and comment thread, and lets the user like
 * it, comment, mention a commenter, change its comment setting or delete it. onCreate runs
 * readArguments, initViews, attachPagerSnap, bindListeners and loadData in that order. loadData
 * either binds the Post passed in the intent or first fetches it by id, and bindPost then loads
 * the comments. The post field and the comments list are shared by the click handlers and the
 * network callbacks, which change them and then redraw through refreshPostUi or refreshComments.
 */
package com.dravaria.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.PostOptionsBottomSheet;
import com.dravaria.adapter.CommentsAdapter;
import com.dravaria.adapter.PostItemAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.CommentsCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.Model.CommentListData;
import com.dravaria.callers.Model.CommentModel;
import com.dravaria.callers.PostCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPostDetailsBinding;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.models.MentionModel;
import com.dravaria.models.Post;
import com.dravaria.models.PostListData;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;
import com.dravaria.utils.views.SocialMentionAutoComplete;

import java.util.ArrayList;
import java.util.HashMap;

public class PostDetailActivity extends BaseActivity implements CommentsAdapter.CommentListener {
    /**
     * Replaced by a new list on every comment load, and changed in place when a comment is added,
     * removed or restored. The adapter gets it through its constructor or setComments.
     */
    ArrayList<CommentModel> comments = new ArrayList<>();
    CommentsAdapter commentsAdapter;
    private ActivityPostDetailsBinding binding;
    /**
     * Comes from the launching intent or, when absent, from the fetch in loadPost; postId is only
     * used for that fetch.
     */
    private Post post;
    private String postId;

    /**
     * The four launchers differ only in whether the caller is a Fragment or an activity and
     * whether it passes the whole Post or just its id. Each uses request code 0, so the caller's
     * onActivityResult receives the result set in returnDeletedResult.
     */
    public static void openWithFragmentPost(Fragment fragment, Post post) {
        Intent intent = new Intent(fragment.getContext(), PostDetailActivity.class);
        intent.putExtra("ARG_POST", post);
        fragment.startActivityForResult(intent, 0);
    }

    public static void openWithFragmentPostId(Fragment fragment, String id) {
        Intent intent = new Intent(fragment.getContext(), PostDetailActivity.class);
        intent.putExtra("ARG_POST_ID", id);
        fragment.startActivityForResult(intent, 0);
    }

    public static void openWithActivityPost(FragmentActivity fragment, Post post) {
        Intent intent = new Intent(fragment, PostDetailActivity.class);
        intent.putExtra("ARG_POST", post);
        fragment.startActivityForResult(intent, 0);
    }

    public static void openWithActivityPostId(FragmentActivity fragment, String id) {
        Intent intent = new Intent(fragment, PostDetailActivity.class);
        intent.putExtra("ARG_POST_ID", id);
        fragment.startActivityForResult(intent, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the steps below, since each of them reaches its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_details);
        setBackButtonEnabled(true);
        // Has to come before loadData, which decides between binding and fetching by whether post
        // was read from the intent.
        readArguments();
        initViews();
        attachPagerSnap();
        bindListeners();
        loadData();
    }


    @Override
    public void readArguments() {
        // Both extras are read, but each launcher sets only one of them, so the other stays null.
        if (getIntent() != null) {
            post = getIntent().getParcelableExtra("ARG_POST");
            postId = getIntent().getStringExtra("ARG_POST_ID");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void attachPagerSnap() {
        // Makes the horizontal media list settle on one item per swipe. The counter in bindPost
        // relies on this when it reads the first completely visible position after scrolling
        // stops.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.postItemLayout.recyclerView);
    }

    @Override
    public void bindListeners() {
        binding.postItemLayout.constLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The likes list is opened only when there is at least one like.
                if (post.getAmountLike() > 0) {
                    LikesListActivity.startForPost(getContext(), post.getId().toString(), post.getAmountLike());
                }
            }
        });
        // Tapping postText sends whatever is in commentInput as a new comment.
        binding.postText.setOnClickListener(new AddComment());
        binding.postItemLayout.btnLike.setOnClickListener(this::onLikeClick);
        binding.postItemLayout.btnMore.setOnClickListener(this::onOptionsClick);
        binding.postItemLayout.profileImage.setOnClickListener(this::onLogoClick);
        binding.postItemLayout.dpName.setOnClickListener(this::onAvatarClick);
        binding.postItemLayout.txtUserName.setOnClickListener(this::onNameClick);
    }

    /**
     * Sends the input through SocialMentionAutoComplete.toMarkup, so mention spans added by
     * insertMention go out as markup rather than plain text. On success the returned comment is
     * given the current user as author, appended to comments and redrawn. The input is cleared
     * only on success, so text from a failed send stays in the box.
     */
    private class AddComment implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A blank or whitespace-only input sends nothing and shows no loader.
            if (!hasCommentText())
                return;
            showLoading();
            new CommentsCaller(getContext(), PostDetailActivity.class, new BaseApiListener() {
                @Override
                public void onError(int statusCode, String error) {
                    hideLoading();
                    showMessage(getString(R.string.failed_post_comment));
                }



                @Override
                public void onSuccess(Object data) {
                    hideLoading();
                    BaseApiModel result = (BaseApiModel) data;
                    CommentModel commentModel = new Gson().fromJson(result.getData(), CommentModel.class);
                    // Sets the author locally so the adapter can show it without reloading the
                    // whole thread.
                    commentModel.setUserInfo(getCurrentUser());
                    comments.add(commentModel);
                    refreshComments();
                    binding.commentInput.setText("");
                }

                @Override
                public void onFailure() {
                    hideLoading();
                }
            }).addComment(post.getId().toString(), SocialMentionAutoComplete.toMarkup(binding.commentInput.getText()));
        }

        private boolean hasCommentText() {
            return !StringHelper.isBlank(binding.commentInput.getText().toString());
        }
    }

    @Override
    public void loadData() {
        if (post == null) {
            loadPost();
        } else {
            bindPost();
        }
    }

    private void loadPost() {
        showLoading();

        new PostCaller(getContext(), PostDetailActivity.this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int statusCode, String error) {
                hideLoading();
                showMessage(error);
            }

            @Override
            public void onSuccess(Object data) {
                hideLoading();
                BaseApiModel result = (BaseApiModel) data;
                PostListData parsed = new Gson().fromJson(result.getData(), PostListData.class);
                // formatData runs on the parsed list before the first post is taken from it.
                parsed.formatData();
                // Only the first post of the response is used; if the list is empty or null, post
                // keeps its previous value.
                if (parsed.getPosts() != null && !parsed.getPosts().isEmpty()) {
                    post = parsed.getPosts().get(0);
                }
                bindPost();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        }).getPost(postId);

    }

    /**
     * Sets up the post area once it is known: it fills the widgets, hides the comment button
     * because comments appear inline here, sets up the media list and its counter, shows the
     * current user's avatar beside the composer and then loads comments.
     */
    private void bindPost() {
        refreshPostUi();

        binding.postItemLayout.btnComment.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.postItemLayout.recyclerView.setLayoutManager(layoutManager);

        PostItemAdapter adapter = new PostItemAdapter(getContext(), post);
        binding.postItemLayout.recyclerView.setAdapter(adapter);

        int amountOfMedia = countMedia(post);

        // A single item, including the text-only case that countMedia counts as one, needs no
        // counter.
        if (amountOfMedia <= 1) {
            binding.postItemLayout.txtCounter.setVisibility(View.GONE);
        } else {
            binding.postItemLayout.txtCounter.setVisibility(View.VISIBLE);
            // The counter starts at item 1. For example, 3 images and 1 video give the arguments 1
            // and 4.
            binding.postItemLayout.txtCounter.setText(getString(R.string.counter_bio,
                    1, amountOfMedia));

            binding.postItemLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Updates only once scrolling has stopped, after the snap helper has settled
                    // on an item. For example, landing on the third item gives the arguments 3 and
                    // 4.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        binding.postItemLayout.txtCounter.setText(getString(R.string.counter_bio,
                                visiblePosition + 1, countMedia(post)));
                    }
                }
            });
        }

        UserData userData = getCurrentUser();
        if (userData != null) {
            AppDelegate.loadProfileImage(getContext(), userData.getLogo(), binding.currentUserImage, binding.dpName, userData.getInitials());
        }

        loadComments();
    }

    /**
     * Adds the number of images to the number of videos, and counts 1 when both are null or empty.
     * For example, 2 images and no video give 2, and a post with neither gives 1, so the counter
     * is hidden for it.
     */
    private int countMedia(Post post) {
        int amount = 0;

        if (post.getImages() != null && !post.getImages().isEmpty()) {
            amount += post.getImages().size();
        }

        if (post.getVideo() != null && !post.getVideo().isEmpty()) {
            amount += post.getVideo().size();
        }

        if ((post.getImages() == null || post.getImages().isEmpty())
                && (post.getVideo() == null || post.getVideo().isEmpty())) {
            amount++;
        }

        return amount;
    }

    /**
     * Toggles the like locally before the server answers. For example, like 1 with 5 likes becomes
     * like 0 with 4, and like 0 with 5 becomes like 1 with 6. The request's listener does nothing,
     * so the local state stays as set whatever the response.
     */
    private void onLikeClick(View view) {
        if (post.getLike() == 1) {
            post.setLike(0L);
            post.setLike(0L);
            post.setAmountLike(post.getAmountLike() - 1);
        } else {
            post.setAmountLike(post.getAmountLike() + 1);
            post.setLike(1L);

        }

        binding.postItemLayout.btnLike.setSelected(post.getLike() == 1);
        sendLikeRequest();
        refreshPostUi();
    }

    private void sendLikeRequest() {
        // Cancels any AndroidNetworking request tagged with this class's name before sending the
        // current like value.
        AndroidNetworking.cancel(getClass().getName());
        new PostCaller(getContext(), PostDetailActivity.this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int statusCode, String error) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure() {

            }
        }).updatePostLike(post.getId().toString(), post.getLike());
    }

    /**
     * Attaches each comment's author from the users list in the same response, then replaces
     * comments with a new list and redraws. Loading is hidden here too, because this also runs
     * after a comment like or deletion succeeds.
     */
    final void loadComments() {
        new CommentsCaller(getContext(), PostDetailActivity.this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int statusCode, String error) {
                hideLoading();
                showMessage(getString(R.string.failed_get_comments));
            }

            @Override
            public void onSuccess(Object data) {
                hideLoading();
                BaseApiModel baseApiModel = (BaseApiModel) data;
                CommentListData commentListData = new Gson().fromJson(baseApiModel.getData(), CommentListData.class);
                HashMap<String, UserData> users = new HashMap<>();
                for (UserData userData : commentListData.getUsers()) {
                    // Both the map key and the lookup use the string form of the id, so numeric
                    // ids of different boxed types still match. A comment whose user is missing
                    // from the list gets a null author.
                    users.put(String.valueOf(userData.getId()), userData);
                }
                for (CommentModel comment : commentListData.getComments()) {
                    comment.setUserInfo(users.get(comment.getUserId().toString()));
                }
                comments = new ArrayList<>(commentListData.getComments());
                refreshComments();
            }

            @Override
            public void onFailure() {

                hideLoading();
            }
        }).loadComments(post.getId().toString());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // CommentsAdapter's reply button calls onDeleteClick (and its delete button onReplyClick).
    @Override
    public void onDeleteClick(int position) {
        // Inserts a mention of the tapped comment's author into the comment input.
        final CommentModel commentModel = comments.get(position);

        commentModel.getUserInfo().getUsername();

        insertMention(commentModel.getUserInfo().getUsername(), commentModel.getUserInfo().getId());
    }

    String mentionFormat = "@%s ";
    String mentionIdFormat = "@[%d] ";

    private void insertMention(String username, int id) {
        if (binding.commentInput.getText() == null) {
            return;
        }

        final String mention = String.format(mentionFormat, username);

        final int selectionStart = binding.commentInput.getSelectionStart();
        final int selectionEnd = binding.commentInput.getSelectionEnd();

        // Walk back to the '@' that started the mention being typed
        int mentionStartPosition = selectionStart;
        // Example: in "hi @an" with the cursor at 6, the walk stops at 4 because the character at
        // 3 is '@'. If there is no '@' before the cursor, it runs down to 0.
        while (mentionStartPosition > 0 &&
                binding.commentInput.getText().charAt(mentionStartPosition - 1) != '@') {
            mentionStartPosition--;
        }

        // Moves back onto the '@' itself, so the '@' is replaced too. In the example the start
        // becomes 3.
        if (mentionStartPosition > 0 && binding.commentInput.getText().charAt(mentionStartPosition - 1) == '@') {
            mentionStartPosition--;
        }

        // Editable.replace edits the field's text in place. Continuing the example, "hi @an"
        // becomes "hi @anna ". With no '@', text from the start up to the selection end is
        // replaced, so "hello" becomes "@anna ".
        String inputText = binding.commentInput.getText().replace(mentionStartPosition, selectionEnd, mention).toString();



        final int selectionEndFinal = binding.commentInput.getSelectionStart();

        if (inputText.length() > 0) {

            SpannableStringBuilder builder = new SpannableStringBuilder(inputText);

            builder.replace(mentionStartPosition, selectionEndFinal - 1, String.format(mentionIdFormat, id));

            inputText = builder.toString();
        } else {
            inputText = String.format(mentionIdFormat, id);
        }

        SpannableString spannableString = new SpannableString(binding.commentInput.getText());
        int color = ResourcesCompat.getColor(getResources(), R.color.dullBlue, null);
        SocialMentionAutoComplete.MentionSpan htagSpan = new SocialMentionAutoComplete.MentionSpan(color);
        MentionModel mentionModel = new MentionModel();
        mentionModel.setId(id);
        mentionModel.setName(username);
        mentionModel.setType("1");
        htagSpan.model = mentionModel;
        // The span leaves out the trailing space: start 3 with the 6-character "@anna " covers 3
        // to 8, which is "@anna". With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge is not
        // added to the span.
        spannableString.setSpan(htagSpan, mentionStartPosition, mention.length() + mentionStartPosition - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.commentInput.setText(spannableString);


        // Puts the cursor after the mention and its space, so typing continues after it.
        binding.commentInput.setSelection(spannableString.length());

        binding.commentInput.requestFocus();

    }

    private void onOptionsClick(View view) {
        showOptionsSheet();
    }

    /**
     * The avatar image, the initials view and the name all open the post author's profile by id,
     * passed as a string.
     */
    private void onLogoClick(View v) {
        ProfileActivity.launchByUserId(getContext(), post.getUserData().getId() + "");
    }

    private void onAvatarClick(View v) {
        ProfileActivity.launchByUserId(getContext(), post.getUserData().getId() + "");
    }

    private void onNameClick(View v) {
        ProfileActivity.launchByUserId(getContext(), post.getUserData().getId() + "");
    }

    private void showOptionsSheet() {
        PostOptionsBottomSheet sheet = PostOptionsBottomSheet.newInstance(post);
        sheet.show(getSupportFragmentManager(), PostOptionsBottomSheet.TAG);
        // The listener is set right after show; its callbacks come only later, from the user's
        // choices in the sheet.
        sheet.setPostOptionListener(new PostOptionsBottomSheet.PostOptionListener() {
            @Override
            public void onToggleLikeCommentRequested(Post post) {
                // Flips the flag on the post the sheet hands back: 1 becomes 0, and any other
                // value becomes 1.
                if (post.getDisableCommentLike() == 1) {
                    post.setDisableCommentLike(0L);
                } else {
                    post.setDisableCommentLike(1L);
                }
                updateDisableCommentLike();

            }

            @Override
            public void onUserBlocked() {
                // Once the author is blocked the activity closes.
                PostDetailActivity.this.onBackPressed();
            }

            @Override
            public void onDeleteRequested(Post post) {
                deletePost();
            }
        });
    }

    private void deletePost() {
        showLoading();

        new PostCaller(getContext(), PostDetailActivity.this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int statusCode, String error) {
                hideLoading();
                showMessage(error);
            }

            @Override
            public void onSuccess(Object data) {
                hideLoading();

                // The post is marked deleted before it is returned, so the caller can act on it.
                post.setDeleted(true);
                returnDeletedResult();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        }).deletePost(post.getId().toString());
    }

    /**
     * Reuses the launching intent as result data, with the post stored under Tags.POST and
     * RESULT_OK set, then closes the screen.
     */
    private void returnDeletedResult() {
        Intent intent = getIntent();
        intent.putExtra(Tags.POST, post);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCommentClick(CommentModel commentModel, int position) {
        // Passes the current user's id together with the commenter's user info to the profile
        // helper.
        UserHelper.openUserProfile(getContext(), getCurrentUser().getId(), commentModel.getUserInfo());
    }

    @Override
    public void onLikeChanged(Boolean fav, int position) {
        // A true fav likes the comment and a false one unlikes it. On success the whole thread is
        // reloaded so counts and states come from the server. On error or failure the list stays
        // as it was.
        final CommentModel commentModel = comments.get(position);
        String currentUserId = String.valueOf(AppDelegate.getUser(this).getId());
        String commentId = String.valueOf(commentModel.getId());


        BaseApiListener impl = new BaseApiListener() {
            @Override
            public void onError(int statusCode, String error) {

            }

            @Override
            public void onSuccess(Object response) {

                loadComments();
            }

            @Override
            public void onFailure() {

            }
        };
        if (fav) {
            new CommentsCaller(getContext(), PostDetailActivity.this.getClass(), impl).likeComment(commentId, currentUserId);
        } else {
            new CommentsCaller(getContext(), PostDetailActivity.this.getClass(), impl).unlikeComment(commentId, currentUserId);
        }
    }

    @Override
    public void onLikesClick(CommentModel commentModel, int position) {
        // The comment's likes list opens only when it has at least one like.
        if (commentModel.getLikecount() > 0) {
            LikesListActivity.startForComment(getContext(), commentModel.getId().toString(), commentModel.getLikecount(), commentModel.getPostId().toString());
        }
    }

    // Called by CommentsAdapter's delete button.
    @Override
    public void onReplyClick(CommentModel commentModel, int position) {
        // Removes the comment from the list at once after confirmation, then calls the server. On
        // error or failure it puts the same comment back at the captured position, and on success
        // it reloads the thread.
        final int commentPosition = position;

        showConfirmDialog(getString(com.dravaria.customer.R.string.app_name),
                getString(R.string.are_you_sure_you_want_to_delete_this_comment),
                new ConfirmDialogFragment.ConfirmDialogListener() {
                    @Override
                    public void onConfirmed(ConfirmDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        comments.remove(commentPosition);
                        commentsAdapter.notifyItemRemoved(commentPosition);
                        new CommentsCaller(getContext(), getClass(), new BaseApiListener() {

                            @Override
                            public void onError(int statusCode, String error) {
                                comments.add(commentPosition, commentModel);
                                commentsAdapter.notifyItemInserted(commentPosition);
                                showMessage(getString(R.string.failed_remove_comment));
                            }

                            @Override
                            public void onFailure() {
                                comments.add(commentPosition, commentModel);
                                commentsAdapter.notifyItemInserted(commentPosition);
                            }

                            @Override
                            public void onSuccess(Object response) {

                                loadComments();
                            }
                        }).loadComment(commentModel.getId().toString());
                    }
                });
    }

    /**
     * Creates the layout manager and the adapter on the first call and only swaps the list on
     * later calls. The empty-state toggling is skipped when comments and likes are disabled, so
     * the hidden state set by refreshPostUi stays.
     */
    private void refreshComments() {
        if (binding.commentsRecycler.getLayoutManager() == null) {
            binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if (commentsAdapter == null) {
            commentsAdapter = new CommentsAdapter(getContext(), comments, getCurrentUser(), this);
            binding.commentsRecycler.setAdapter(commentsAdapter);
        } else {
            commentsAdapter.setComments(comments);
        }
        if (!post.getDisableCommentLikeBoolean()) {
            // An empty list shows noDataText instead of the recycler.
            if (comments.size() > 0) {
                binding.commentsRecycler.setVisibility(View.VISIBLE);
                binding.noDataText.setVisibility(View.GONE);
            } else {
                binding.commentsRecycler.setVisibility(View.GONE);
                binding.noDataText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Draws every post widget from post and does nothing while post is null. It runs from
     * bindPost, after each like toggle and after the server confirms a comment-setting change.
     */
    private void refreshPostUi() {
        if (post != null) {
            if (post.getLike() != null) {
                binding.postItemLayout.btnLike.setSelected(post.getLike() == 1);
            }

            // The liked-by line shows only the first liked-by username in the list, and is hidden
            // when that list is empty or comments and likes are disabled.
            if (post.getLikeByFolloweringUsers().isEmpty() || post.getDisableCommentLikeBoolean()) {
                binding.postItemLayout.txtDot.setVisibility(View.GONE);
                binding.postItemLayout.txtLikedBy.setVisibility(View.GONE);
                binding.postItemLayout.likedUser.setVisibility(View.GONE);
            } else {
                binding.postItemLayout.txtDot.setVisibility(View.VISIBLE);
                binding.postItemLayout.txtLikedBy.setVisibility(View.VISIBLE);
                binding.postItemLayout.likedUser.setVisibility(View.VISIBLE);
                binding.postItemLayout.likedUser.setText(post.getLikeByFolloweringUsers().get(0).getUsername());

            }

            // Counts of 0 and 1 use the singular string and anything higher the plural. For
            // example, 1 uses _like and 2 uses _likes.
            if (post.getAmountLike() <= 1)
                binding.postItemLayout.txtLikes.setText(getString(R.string._like, post.getAmountLike()));
            else
                binding.postItemLayout.txtLikes.setText(getString(R.string._likes, post.getAmountLike()));
            // When disabled, the like button, the comment composer, the count and the comment list
            // are hidden and the disabled label is shown instead.
            if (post.getDisableCommentLikeBoolean()) {
                binding.postItemLayout.btnLike.setVisibility(View.GONE);
                binding.constraintNewComment.setVisibility(View.GONE);
                binding.postItemLayout.txtLikes.setVisibility(View.GONE);
                binding.postItemLayout.txtLikesCommentsDisabled.setVisibility(View.VISIBLE);
                binding.commentsRecycler.setVisibility(View.GONE);
            } else {
                binding.postItemLayout.btnLike.setVisibility(View.VISIBLE);
                binding.constraintNewComment.setVisibility(View.VISIBLE);
                // A post with no likes shows no count line.
                binding.postItemLayout.txtLikes.setVisibility(post.getAmountLike() > 0 ? View.VISIBLE : View.GONE);
                binding.postItemLayout.txtLikesCommentsDisabled.setVisibility(View.GONE);
                binding.commentsRecycler.setVisibility(View.VISIBLE);
            }
            binding.postItemLayout.txtUserName.setText(post.getUserData().getFullName());

            UserHelper.setIconOnTextView(getContext(), post.getUserData().getSeller_type(), binding.postItemLayout.txtUserName);
            binding.postItemLayout.txtCaption.setText(post.getContent());

            if (StringHelper.isBlank(post.getLocation())) {
                binding.postItemLayout.txtLocation.setVisibility(View.GONE);
            } else {
                binding.postItemLayout.txtLocation.setVisibility(View.VISIBLE);
                binding.postItemLayout.txtLocation.setText(post.getLocation());
            }
            binding.postItemLayout.txtTime.setText(StringHelper.getTimeAgo(post.getCreatedAt(), false));

            AppDelegate.loadProfileImage(getContext(), post.getUserData().getLogo(), binding.postItemLayout.profileImage, binding.postItemLayout.dpName, post.getUserData().getInitials());
            binding.commentInput.setHint(getString(R.string.add_a_comment_as_, user.getUsername()));

        }
    }

    /**
     * Sends the current flag, then copies the value from the first post the server returns and
     * redraws. On error or failure the locally flipped value stays.
     */
    private void updateDisableCommentLike() {
        PostCaller caller = new PostCaller(getContext(), PostDetailActivity.this.getClass(), new BaseApiListener() {
            @Override
            public void onError(int statusCode, String error) {
            }

            @Override
            public void onSuccess(Object data) {

                BaseApiModel result = (BaseApiModel) data;
                PostListData parsed = new Gson().fromJson(result.getData(), PostListData.class);
                post.setDisableCommentLike(parsed.getPosts().get(0).getDisableCommentLike());
                refreshPostUi();
            }

            @Override
            public void onFailure() {
            }
        });
        caller.updatePostCommentSetting(post.getId().toString(), post.getDisableCommentLike());
    }
}
