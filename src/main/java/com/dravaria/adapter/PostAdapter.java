/*
 * Fills a RecyclerView with post cards and referral banner cards taken from one shared list, or
 * with ten shimmer placeholders while loading is shown. getItemViewType picks a type for each
 * position from shimmerActive and the post's isBanner flag. onCreateViewHolder inflates the layout
 * for that type, and onBindViewHolder sends posts to ItemViewHolder.bind and banners to
 * ReferViewHolder.bind. The posts list and viewMode are shared by every holder and are replaced
 * through updatePosts. Click handlers look up the post at the holder's position when the click
 * happens and pass it to PostListener; a like toggle changes that Post object before the listener
 * hears of it.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.dravaria.activity.ShareReferralActivity;
import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemHomeReferFriendsBinding;
import com.dravaria.databinding.ItemPostBinding;
import com.dravaria.models.Post;
import com.dravaria.models.UserData;
import com.dravaria.utils.ShimmerHandler;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.util.ArrayList;
import java.util.Locale;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShimmerHandler {
    /**
     * Context.
     */
    private Context context;

    /**
     * Post List.
     */
    private ArrayList<Post> posts;

    /**
     * Post interactions listener
     */
    private PostListener listener;
    /**
     * Layout switch read in ItemViewHolder.bind: 0 gives the grid card, with the overlay shown,
     * the info block hidden and 3-pixel media margins; any other value gives the detail card.
     */
    private int viewMode = 0;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, so they must
     * differ from each other and from the shimmer code 101212.
     */
    int postViewType = 12;
    int bannerViewType = 13;

    /**
     * When true, the adapter shows shimmer placeholder items instead of posts:
     * {@link PostAdapter#getItemViewType(int)} returns the shimmer view type and
     * {@link PostAdapter#onCreateViewHolder(ViewGroup, int)} inflates a shimmer view holder.
     */
    boolean shimmerActive = false;

    /**
     * Keeps the caller's list object itself rather than a copy, so changes the caller makes to it
     * appear after the next notify call.
     */
    public PostAdapter(Context context, ArrayList<Post> optArrayList, PostListener listener, int viewMode) {
        ArrayList<Post> posts = new ArrayList<>();
        this.context = context;
        this.posts = optArrayList;
        this.listener = listener;
        this.viewMode = viewMode;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 101212 is the shimmer view type
        if (getItemViewType(position) == 101212) return;
        // The cast relies on onCreateViewHolder having built a ReferViewHolder for bannerViewType;
        // posts go through the instanceof check.
        if (getItemViewType(position) == bannerViewType) {
            ((ReferViewHolder) holder).bind();
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(posts.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        //If shimmer is active, return a shimmer view holder.
        if (i == 101212) {
            // Placeholder rows inflate only the shimmer layout and are never bound.
            return new ShrimmerVH(layoutInflater.inflate(R.layout.item_post_shimmer, viewGroup, false));
        }
        if (i == postViewType) {
            ItemPostBinding binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_post, viewGroup, false);
            // Snapping makes the horizontal media strip stop on whole items, which lets the
            // counter read the first fully visible item as the current page. It is attached once
            // per created holder because the holder's inner RecyclerView is reused across binds.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(binding.recyclerView);
            return new ItemViewHolder(binding);
        } else {
            // Any type other than shimmer and post falls through to the referral banner.
            ItemHomeReferFriendsBinding binding = ItemHomeReferFriendsBinding.inflate(layoutInflater, viewGroup, false);
            return new ReferViewHolder(binding);
        }
    }

    /**
     * Use this to stop the shimmer
     */
    public void hideShimmer() {
        shimmerActive = false;
        // A full refresh is needed because both the item count (10 versus posts.size()) and every
        // view type change at once.
        notifyDataSetChanged();
    }
    /**
     * Use this to start the shimmer
     */
    public void showShimmer() {
        shimmerActive = true;
        // Getting the count and types at the next layout pass puts 10 placeholder rows in place of
        // the posts.
        notifyDataSetChanged();
    }

    public void updatePosts(ArrayList<Post> posts, int mode) {
        // The reference is replaced without copying, and the full refresh rebinds every card, so a
        // mode change relays out all of them.
        this.posts = posts;
        this.viewMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (shimmerActive)
            return 10;
        // Read only when the shimmer is off, so the list is never consulted while placeholders
        // show.
        return posts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This check runs before posts.get, so during shimmer positions beyond the list size are
        // never read.
        if (shimmerActive)
            return 101212;
        if (posts.get(position).isBanner) {
            return bannerViewType;
        } else {
            return postViewType;
        }
    }

    /**
     * Holds the layout manager and the counter scroll listener between binds so that a recycled
     * holder can remove the listener from its previous post.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemPostBinding binding;
        private LinearLayoutManager layoutManager;
        private RecyclerView.OnScrollListener counterScrollListener;

        public ItemViewHolder(
                @NonNull ItemPostBinding itemPostBinding) {
            super(itemPostBinding.getRoot());
            this.binding = itemPostBinding;
        }

        /**
         * Sums images and videos, and a post with neither counts as 1. For example, 2 images and 1
         * video give 3, no media gives 1, and a single image also gives 1, which hides the
         * counter.
         */
        private int countMediaItems(Post post) {
            int mediaCount = 0;
            //Count images and videos; a post without media counts as one item
            if (post.getImages() != null && !post.getImages().isEmpty())
                mediaCount += post.getImages().size();
            if (post.getVideo() != null && !post.getVideo().isEmpty())
                mediaCount += post.getVideo().size();
            if ((post.getImages() == null || post.getImages().isEmpty()) && (post.getVideo() == null || post.getVideo().isEmpty()))
                mediaCount += 1;

            return mediaCount;
        }

        void bind(Post post) {
            // A new horizontal layout manager is made for each bind; the scroll listener reads
            // this field, so it always queries the manager currently attached at the
            // setLayoutManager call below.
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // Comment views start hidden so a recycled card does not keep the previous post's
            // comment state; the branches below show them again only when they apply.
            binding.btnViewAllComments.setVisibility(View.GONE);
            binding.recComments.setVisibility(View.GONE);
            // The list must not be null, since isEmpty is called on it directly; only the first
            // entry's username is shown.
            if (!post.getLikeByFolloweringUsers().isEmpty()) {
                binding.txtDot.setVisibility(View.VISIBLE);
                binding.txtLikedBy.setVisibility(View.VISIBLE);
                binding.likedUser.setVisibility(View.VISIBLE);
                binding.likedUser.setText(post.getLikeByFolloweringUsers().get(0).getUsername());
            } else {
                binding.txtDot.setVisibility(View.GONE);
                binding.txtLikedBy.setVisibility(View.GONE);
                binding.likedUser.setVisibility(View.GONE);
            }
            // With likes and comments disabled, the like row and comment preview are hidden and
            // the disabled notice takes their place.
            if (post.getDisableCommentLikeBoolean()) {
                binding.constLikes.setVisibility(View.GONE);
                binding.txtLikesCommentsDisabled.setVisibility(View.VISIBLE);
                binding.recComments.setVisibility(View.GONE);
            } else {
                binding.txtLikesCommentsDisabled.setVisibility(View.GONE);
                binding.constLikes.setVisibility(View.VISIBLE);
                // A null or zero comment count hides both the button and the preview.
                if (post.getAmountComment() != null && post.getAmountComment() > 0) {
                    binding.btnViewAllComments.setText(String.format(context.getString(R.string.view_all_comments), post.getAmountComment()));

                    /* Display comments only if there are;
                    Display button only than too.*/
                    binding.btnViewAllComments.setVisibility(View.VISIBLE);
                    // The preview is taken from the list entry at the holder's adapter position,
                    // not from the post argument. If that entry has no comments the button is
                    // hidden again even when the count is positive.
                    if (posts.get(getAdapterPosition()).getPostComments() != null && posts.get(getAdapterPosition()).getPostComments().size() > 0) {
                        SmallCommentsAdapter adapter = new SmallCommentsAdapter(context, posts.get(getAdapterPosition()).getPostComments(), listener);
                        binding.recComments.setAdapter(adapter);
                        binding.recComments.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnViewAllComments.setVisibility(View.GONE);
                        binding.recComments.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnViewAllComments.setVisibility(View.GONE);
                    binding.recComments.setVisibility(View.GONE);
                }
            }

            // Set like on click listener on constraint layout
            binding.constLikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the layout position and opens the likes screen only when the count is
                    // above zero.
                    Post post = posts.get(getLayoutPosition());
                    if (post.getAmountLike() > 0)
                        listener.onLikesClicked(post);
                }
            });

            //Like quantities label
            if (post.getAmountLike() <= 1)
                binding.txtLikes.setText(context.getString(R.string._like, post.getAmountLike()));
            else
                binding.txtLikes.setText(context.getString(R.string._likes, post.getAmountLike()));
            //If no likes, than hide that.
            binding.txtLikes.setVisibility(post.getAmountLike() > 0 ? View.VISIBLE : View.GONE);
            //Update button color state. Use selected attribute to change background state.
            binding.btnLike.setSelected(post.getLike() != null && post.getLike() == 1);

            // The like and comment buttons follow the same disabled flag as the like row above.
            if (post.getDisableCommentLikeBoolean()) {
                binding.btnLike.setVisibility(View.GONE);
                binding.btnComment.setVisibility(View.GONE);
            } else {
                binding.btnLike.setVisibility(View.VISIBLE);
                binding.btnComment.setVisibility(View.VISIBLE);
            }


            // getUserData must be non-null; it is also read for the seller icon and the avatar
            // below.
            binding.txtUserName.setText(post.getUserData().getFullName());

            UserHelper.setIconOnTextView(context, post.getUserData().getSeller_type(), binding.txtUserName);
            //Hide the caption when the post has neither videos nor images, else show it
            if (CollectionUtils.isEmpty(post.getVideo()) && CollectionUtils.isEmpty(post.getImages()))
                binding.txtCaption.setVisibility(View.GONE);
            else
                binding.txtCaption.setVisibility(View.VISIBLE);

            // The caption text is set even when the view is hidden, so it is ready if a later bind
            // shows it.
            binding.txtCaption.setText(post.getContent());
            /*Check if location is blank
            Show location only if it isn't blank*/
            if (StringHelper.isBlank(post.getLocation())) {
                // Setting an empty string rather than skipping the call clears a location left by
                // the previous post on a recycled view.
                binding.txtLocation.setText("");
            } else
                binding.txtLocation.setText(post.getLocation());

            //Set time ago caption
            binding.txtTime.setText(StringHelper.getTimeAgo(post.getCreatedAt(), false));

            //Set user pic
            AppDelegate.loadUserImage(context, post.getUserData().getLogo(),
                    binding.profileImage,
                    binding.dpName, post.getUserData().getInitials());

            binding.recyclerView.setLayoutManager(layoutManager);
            // A new PostItemAdapter is created on each bind, so the media strip always shows this
            // post's items from the start.
            binding.recyclerView.setAdapter(new PostItemAdapter(context, post));

            // Removing the previous bind's listener first keeps listeners from piling up on the
            // inner RecyclerView as the holder is rebound.
            if (counterScrollListener != null)
                binding.recyclerView.removeOnScrollListener(counterScrollListener);
            int mediaCount = countMediaItems(post);
            if (mediaCount <= 1)
                binding.txtCounter.setVisibility(View.GONE);
            else {
                /*
                If posts contains more than one media item then show the counter*/
                binding.txtCounter.setVisibility(View.VISIBLE);
                // The counter starts at item 1 of mediaCount, for example 1 and 3 for three media
                // items.
                binding.txtCounter.setText(context.getString(R.string.counter_bio, 1, mediaCount));
                counterScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Updates only when scrolling stops. With snapping, swiping to the third
                        // item gives target 2, so the counter receives 3 and the total recounted
                        // from the current list entry.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int target = layoutManager.findFirstCompletelyVisibleItemPosition();
                            int position = getAdapterPosition();
                            // The bounds check skips the update when the holder no longer maps to
                            // an entry, for example after it was removed, when getAdapterPosition
                            // gives -1.
                            if (position > -1 && position < posts.size()) {
                                binding.txtCounter.setText(
                                        context.getString(R.string.counter_bio, target + 1, countMediaItems(posts.get(position))));
                            }
                        }
                    }
                };
                binding.recyclerView.addOnScrollListener(counterScrollListener);
            }

            //Adjust layout constraints for the current view mode
            ConstraintSet set = new ConstraintSet();
            // The current constraints must be cloned before editing, and the edited set takes
            // effect only at applyTo below.
            set.clone(binding.mRootLayout);
            // Grid mode puts the overlay over the card to catch taps and hides the info block; the
            // margins are in pixels and the media stays square.
            if (viewMode == 0) {
                binding.overlay.setOnClickListener(new OnGridItemClicked());
                set.setVisibility(binding.overlay.getId(), View.VISIBLE);
                set.setVisibility(binding.constraintInfo.getId(), View.GONE);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.TOP, 3);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.BOTTOM, 3);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.START, 3);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.END, 3);
                set.setMargin(binding.constraintInfo.getId(), ConstraintSet.BOTTOM, 0);
                set.setDimensionRatio(binding.recyclerView.getId(), "1:1");
            } else {
                /* The overlay is hidden in detail mode, so it gets no click listener*/
                binding.overlay.setOnClickListener(null);
                // Detail mode removes the overlay, shows the info block, sets media margins to
                // zero and keeps the 1:1 ratio.
                set.setVisibility(binding.overlay.getId(), View.GONE);
                set.setVisibility(binding.constraintInfo.getId(), View.VISIBLE);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.TOP, 0);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.BOTTOM, 0);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.START, 0);
                set.setMargin(binding.recyclerView.getId(), ConstraintSet.END, 0);
                set.setDimensionRatio(binding.recyclerView.getId(), "1:1");
                set.setMargin(binding.constraintInfo.getId(), ConstraintSet.BOTTOM, 5);
            }
            set.applyTo(binding.mRootLayout);

            // Toggles the like state between 1 and 0 and moves the count by one in the same Post
            // object; for example, a liked post with 5 likes becomes unliked with 4. The listener
            // gets the already-changed post, and notifyItemChanged rebinds the card to refresh the
            // label and button.
            binding.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    Post post = posts.get(getAdapterPosition());
                    if (post.getLike() != null && post.getLike() == 1) {
                        post.setLike(0L);
                        post.setAmountLike(post.getAmountLike() - 1);
                    } else {
                        post.setAmountLike(post.getAmountLike() + 1);
                        post.setLike(1L);
                    }
                    posts.set(getAdapterPosition(), post);
                    listener.onLikeToggled(post);
                    notifyItemChanged(getAdapterPosition());
                }
            });

            // The more button reports the post as a share request.
            binding.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    listener.onShareClicked(posts.get(getAdapterPosition()));
                }
            });

            binding.btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    listener.onCommentsClicked(posts.get(getAdapterPosition()));
                }
            });

            // Tapping the caption opens the comments, just like the comment button.
            binding.txtCaption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    listener.onCommentsClicked(posts.get(getAdapterPosition()));
                }
            });

            binding.btnViewAllComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    listener.onCommentsClicked(posts.get(getAdapterPosition()));
                }
            });

            //User avatar and name clicks
            binding.profileImage.setOnClickListener(new OnUserClicked());
            // Avatar and name each get their own listener instance, and both report the user data
            // of the post at the moment of the tap.
            binding.txtUserName.setOnClickListener(new OnUserClicked());

        }

        /*Called when the overlay is clicked in grid viewMode (0).*/
        private class OnGridItemClicked implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // Reads the post when the click happens, so it follows any list update made after
                // binding.
                listener.onImageClicked(posts.get(getAdapterPosition()));
            }
        }

        /*
        User avatar, name click listener*/
        private class OnUserClicked implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Passes only the post's user data, not the post.
                listener.onUserClicked(posts.get(getAdapterPosition()).getUserData());
            }
        }
    }

    /**
     * Banner card: bind fills in the referral text and makes the whole card open the referral
     * share screen.
     */
    class ReferViewHolder extends RecyclerView.ViewHolder {
        ItemHomeReferFriendsBinding binding;

        public ReferViewHolder(
                @NonNull ItemHomeReferFriendsBinding itemHomeReferFriendsBinding) {
            super(itemHomeReferFriendsBinding.getRoot());
            this.binding = itemHomeReferFriendsBinding;
        }

        /**
         * Formats the referral string with "5k" and the program name, then styles two parts of it.
         * The program name is found by an exact match and the "potentially" word by a match on
         * root-locale lowercase text. Both must appear in the formatted text: indexOf would return
         * -1, and setSpan throws IndexOutOfBoundsException for a negative start.
         */
        private void applyReferralText() {
            String channelPartner = context.getString(R.string.channel_partner_program);
            String text =
                    String.format(context.getString(R.string.refferal_dialog_str2), "5k", channelPartner);

            // Change "Channel Partner Program" string to bold color in text
            int channelPartnerStartIndex = text.indexOf(channelPartner, 0);
            int channelPartnerEndIndex = channelPartnerStartIndex + channelPartner.length();

            int potentiallyStartIndex = text.toLowerCase(Locale.ROOT).indexOf(context.getString(R.string.potentially).toLowerCase(Locale.ROOT), 0);
            // The end index adds the length of the resource string to the start found in the
            // lowercased text.
            int potentiallyEndIndex = potentiallyStartIndex + context.getString(R.string.potentially).length();

            SpannableString spannableString = new SpannableString(text);

            //Set white color for channel string
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white))
                    , channelPartnerStartIndex, channelPartnerEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), channelPartnerStartIndex, channelPartnerEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            //Set seafoam color for potentially
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.seafoam))
                    , potentiallyStartIndex, potentiallyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), potentiallyStartIndex, potentiallyEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), potentiallyStartIndex, potentiallyEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The spans apply only because the SpannableString, not the plain text, is passed to
            // the view.
            binding.txtDesc.setText(spannableString);
            binding.txtDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }

        void bind() {
            // The text is rebuilt and the click listener set again on every bind; neither depends
            // on the list, so bind takes no post.
            applyReferralText();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareReferralActivity.start(context);
                }
            });
        }

    }

    /**
     * Implemented by whoever hosts the adapter. Every callback receives the post, or its user
     * data, looked up from the current list when the tap happens.
     */
    public interface PostListener {
        /**
         * Called when the overlay of a post is clicked in grid mode
         */
        void onImageClicked(Post post);

        /**
         * Called when comments button is clicked.
         */
        void onCommentsClicked(Post post);

        /**
         * Called when the more button is clicked.
         */
        void onShareClicked(Post post);

        /**
         * Called when likes button is clicked
         */
        void onLikesClicked(Post post);

        /**
         * Called when user is clicked
         */

        void onUserClicked(UserData userData);

        /**
         * Called when a post is liked by the user
         */
        void onLikeToggled(Post post);
    }
}
