/*
 * Renders each comment as one TextView line, built as a SpannableString from the author's
 * username, a space and the content. The name range gets a bold StyleSpan and a ClickableSpan that
 * reports the author to the PostAdapter.PostListener, so the adapter holds no click logic of its
 * own.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.callers.Model.CommentModel;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemCommentSmallBinding;

import java.util.List;

/**
 * The first comments under a post in the feed, one line each: the author's name in bold, which
 * opens the author, then the text.
 */
public class SmallCommentsAdapter extends RecyclerView.Adapter<SmallCommentsAdapter.MyViewHolder> {

    private final Context context;
    private List<CommentModel> comments;
    private PostAdapter.PostListener listener;

    public SmallCommentsAdapter(Context context, List<CommentModel> comments, PostAdapter.PostListener listener) {
        this.context = context;
        this.comments = comments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_small, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return comments == null ? 0 : comments.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemCommentSmallBinding binding;

        MyViewHolder(@NonNull ItemCommentSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final CommentModel comment) {
            // With no user info the name is empty, the text starts with a space and both spans
            // cover no characters.
            String name = comment.getUserInfo() == null ? "" : comment.getUserInfo().getUsername();
            // Example: name "ana" and content "hi" give "ana hi", and both spans cover characters
            // 0 to 3, the name only.
            SpannableString text = new SpannableString(name + " " + comment.getContent());
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The default link look (link color and underline) is replaced by black with
                    // no underline, so the name reads as plain bold text.
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Android delivers this click only when the TextView uses a movement method
                    // such as LinkMovementMethod.
                    listener.onUserClicked(comment.getUserInfo());
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtMessage.setText(text);
        }
    }
}
