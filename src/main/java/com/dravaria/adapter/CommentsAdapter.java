/*
 * Shows comments on a post, each as the author's avatar, a styled text block with the author's
 * name above the comment body, a relative timestamp, a like button with a count, and reply and
 * delete buttons. Every tap goes to a CommentListener along with the row's adapter position at tap
 * time. The adapter itself only flips the like button's selected state; list contents and counts
 * are left to the listener's owner, which can push a new list through setComments.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.CommentModel;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemCommentBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder> {

    private List<CommentModel> comments;
    private final Context context;
    private CommentListener listener;
    private UserData currentUser;

    public CommentsAdapter(Context context, List<CommentModel> comments, UserData currentUser, CommentListener listener) {
        this.comments = comments;
        this.context = context;
        this.listener = listener;
        this.currentUser = currentUser;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_comment, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public void setComments(List<CommentModel> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemCommentBinding binding;

        public MyViewHolder(@NonNull ItemCommentBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(CommentModel comment) {
            StyleSpan wBoldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            StyleSpan wNormalSpan = new StyleSpan(android.graphics.Typeface.NORMAL);

            // Formatted once per bind from the comment's creation time, so the shown time only
            // changes when the row is rebound.
            String time = StringHelper.getTimeAgo(comment.getCreatedAt(), false);
            AppDelegate.loadProfileImage(context, comment.getUserInfo().getLogo(), binding.imgUser, binding.dpName, comment.getUserInfo().getInitials());
            binding.tvLikes.setText(String.format(context.getString(R.string._likes), comment.getLikecount()));
            // 18dp is converted to pixels for this device so the name keeps the same physical size
            // on any screen density.
            AbsoluteSizeSpan horizontalSizeSpan = new AbsoluteSizeSpan(DisplayHelper.dpToPx(context, 18.0F));
            // Name and body share one TextView, split by a newline; the spans below index into
            // this string by the name's length.
            SpannableString word1 = new SpannableString(comment.getUserInfo().getFullName() + "\n" + comment.getContent());
            // For a 4-character name and the body hi, the text is 7 characters long: [0,4) gets
            // bold and 18dp size, and [4,7), including the newline, gets normal style.
            word1.setSpan(wBoldSpan, 0, comment.getUserInfo().getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            word1.setSpan(horizontalSizeSpan, 0, comment.getUserInfo().getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            word1.setSpan(wNormalSpan, comment.getUserInfo().getFullName().length(), word1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The name itself becomes tappable while being drawn in black with no underline
            // instead of the default link look.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Tapping the name reports the same event as tapping the avatar below, with
                    // the comment looked up by current position.
                    listener.onCommentClick(comments.get(getAdapterPosition()), getAdapterPosition());
                }
            };
            word1.setSpan(clickableSpan, 0, comment.getUserInfo().getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtMessage.setText(word1);
            binding.txtTime.setText(time);
            boolean isDeletable = false;
            // Delete is offered when the current user either wrote the comment or owns the post it
            // belongs to; the current user here comes from AppDelegate, not from the currentUser
            // field.
            if (comment.getUserId() == AppDelegate.getCurrentUser(context).getId() || comment.getPostOwnerId() == AppDelegate.getCurrentUser(context).getId()) {
                isDeletable = true;
            }
            // Islike uses 1 for liked; any other value shows the button unselected.
            binding.btnLike.setSelected(comment.getIslike() == 1);
            // A zero count hides the likes label entirely instead of showing a zero.
            binding.tvLikes.setVisibility(comment.getLikecount() > 0 ? View.VISIBLE : View.GONE);
            binding.btnDelete.setVisibility(isDeletable ? View.VISIBLE : View.GONE);
            binding.tvLikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler passes the comment captured at bind time, while the other
                    // handlers look the comment up by position when tapped.
                    listener.onLikesClick(comment, getAdapterPosition());
                }
            });
            binding.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state flips locally first and the new state is what the
                    // listener receives; the likes text is not changed here and only updates when
                    // the row is rebound.
                    binding.btnLike.setSelected(!binding.btnLike.isSelected());
                    listener.onLikeChanged(binding.btnLike.isSelected(), getAdapterPosition());
                }
            });
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyClick(comments.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            binding.btnReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick(getAdapterPosition());
                }
            });
            binding.imgUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCommentClick(comments.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

    }

    public interface CommentListener {
        void onLikesClick(CommentModel model, int position);

        void onLikeChanged(Boolean isSelected, int selectedAdapterPosition);

        void onReplyClick(CommentModel commentModel, int adapterPosition);

        void onDeleteClick(int adapterPosition);

        void onCommentClick(CommentModel commentModel, int adapterPosition);
    }

}
