/*
 * Final screen of writing a post: it shows the post's media in a swipeable row, takes the caption,
 * location and comment switch, and sends the post as new or as an update. The Post arrives in the
 * intent and is the shared state that every step edits. removeMedia drops media from it, the
 * location picker's result sets its title location, and publish copies the form into it before the
 * post caller runs. After a successful send, the post's text may also be handed to the installed
 * apps chosen by the share switches.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.dravaria.BaseApiListener;
import com.dravaria.adapter.PostItemAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PostCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPublishPostBinding;
import com.dravaria.models.ImageModel;
import com.dravaria.models.LocationModel;
import com.dravaria.models.Post;
import com.dravaria.models.VideoModel;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;

/**
 * Last step of a new or edited post: caption with mentions, location and the switches, then
 * post/add or post/update with the media the post carries.
 */
public class PublishPostActivity extends BaseActivity {

    /**
     * The only request code this screen handles in onActivityResult.
     */
    private static final int REQUEST_LOCATION = 1;

    ActivityPublishPostBinding binding;
    private Post post;
    private PostItemAdapter adapter;
    /**
     * Ids of server media removed while editing, sent as deleted_media.
     */
    private ArrayList<String> deletedMedia = new ArrayList<>();

    public static void start(Context context, Post post) {
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtra(Tags.ARG_POST, post);
        context.startActivity(intent);
    }

    @Override
    public void readIntentExtras() {
        // Every later step reads this post without a null check, so the intent must carry one.
        post = getIntent().getParcelableExtra(Tags.ARG_POST);
    }

    @Override
    public void setupViews() {
        showBackButton(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        // Snaps the horizontal row to one media item at a time.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        adapter = new PostItemAdapter(getActivityContext(), post, true);
        adapter.setListener(new PostItemAdapter.PostItemListener() {
            @Override
            public void onItemClicked(Object item) {
                // Every click reported by the adapter's listener is treated as a removal.
                removeMedia(item);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The location comes from the picker, not from typing.
        binding.etAddLocation.setFocusable(false);
    }

    @Override
    public void loadContent() {
        // A text post arrives with its text, and an edited post with its caption.
        if (post.getContent() != null)
            binding.etDesc.setText(post.getContent());
        // Only an edited post has a stored location and comment setting to restore; a new post
        // keeps the defaults.
        if (post.isUpdate()) {
            binding.etAddLocation.setText(post.getLocation());
            binding.switchComment.setChecked(post.getDisableCommentLikeBoolean());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {
        binding.etAddLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostLocationActivity.startForResult(PublishPostActivity.this, REQUEST_LOCATION);
            }
        });
        binding.btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_post);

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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            LocationModel location = data.getParcelableExtra(Tags.EXTRA_LOCATION);
            // The picked place's text fills the field. The post's location itself is copied from
            // this field only when publishing.
            binding.etAddLocation.setText(location.getLocation());
            post.setTitleLocation(location.getTitleLocation());
        }
    }

    /**
     * The adapter offers delete only while the post holds more than one media item. Media already
     * on the server (it has an id) is remembered for deleted_media.
     */
    private void removeMedia(Object item) {
        // The id is read before the item leaves the list. An item is taken as a video whenever it
        // is not an image.
        String id = item instanceof ImageModel ? ((ImageModel) item).getId() : ((VideoModel) item).getId();
        if (item instanceof ImageModel)
            post.getImages().remove(item);
        else
            post.getVideo().remove(item);
        // Media without an id simply leaves the post. An item with id 42 removed while editing
        // adds 42 to deletedMedia.
        if (id != null)
            deletedMedia.add(id);
        // The adapter is given the post again so the row shows the shortened list.
        adapter.setPost(post);
    }

    private void publish() {
        // Media in either list makes blank text acceptable; without media the text is required.
        boolean hasMedia = (post.getImages() != null && !post.getImages().isEmpty())
                || (post.getVideo() != null && !post.getVideo().isEmpty());
        // A text post is nothing but its text.
        if (!hasMedia && StringHelper.isBlank(binding.etDesc.getText().toString())) {
            showError(getString(R.string.please_enter_text));
            return;
        }
        // The markup form keeps the mentions, while shareTo sends the plain text.
        post.setContent(binding.etDesc.getMarkupText());
        post.setLocation(binding.etAddLocation.getText().toString());
        // The switch is stored as 1 or 0.
        post.setDisableCommentLike(binding.switchComment.isChecked() ? 1L : 0L);

        showProgress();
        PostCaller caller = new PostCaller(getAppContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();
                showToast(((BaseApiModel) response).getMessage());
                // Sharing below runs after either branch, so it also happens when an edit closes
                // the screen.
                if (post.isUpdate()) {
                    finish();
                } else {
                    // The feed starts again and shows the new post first.
                    DashboardActivity.start(getAppContext());
                }
                if (binding.switchPostFb.isChecked())
                    shareTo("com.facebook.katana");
                if (binding.switchPostTwitter.isChecked())
                    shareTo("com.twitter.android");
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                showError(msg);
            }
        });
        // Only an update sends deletedMedia; a new post has no server media to remove.
        if (post.isUpdate())
            caller.updatePost(post, deletedMedia);
        else
            caller.createPost(post, binding.switchComment.isChecked(), "");
    }

    /**
     * Hands the caption to the app of that network when it is installed; it opens in its own task,
     * above the feed.
     */
    private void shareTo(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, binding.etDesc.getText().toString());
        intent.setPackage(packageName);
        // Starting an activity from the application context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without a matching app the share is skipped silently.
        if (intent.resolveActivity(getPackageManager()) != null)
            getAppContext().startActivity(intent);
    }
}
