/*
 * Shows a paged list of users, each with a follow button, plus a load-more footer row while more
 * pages remain. The caller supplies the list, the viewing user and an end flag, and replaces the
 * list and flag together through updateData. Row taps and follow taps go back through
 * FollowerListener. A follow tap first flips the user's follow flag in the shared list and redraws
 * that row, so the button state is already updated when the listener runs.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemFollowerListBinding;
import com.dravaria.databinding.ItemLoadMoreBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.UserHelper;

import java.util.List;

public class FollowerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds a user row only for 0
     * and a footer for any other value.
     */
    private int viewTypeItem = 0;
    private int viewTypeLoadMore = 1;

    private FollowerListener listener;
    private List<UserData> users;
    /**
     * The viewing user; bind compares ids against it to hide the follow button on that user's own
     * row, so it must be non-null once rows bind.
     */
    private UserData currentUser;
    private boolean endReached;


    public FollowerListAdapter(Context context, List<UserData> users, UserData currentUser, boolean endReached, FollowerListener listener) {
        this.users = users;
        this.context = context;
        this.listener = listener;
        this.currentUser = currentUser;
        this.endReached = endReached;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer holders fall through untouched because they carry no data, and the type check
        // keeps users from being indexed at the footer position.
        if (holder instanceof MyViewHolder) {
            MyViewHolder userHolder = (MyViewHolder) holder;
            UserData user = users.get(position);
            userHolder.bind(user);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == viewTypeItem) {
            ItemFollowerListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_follower_list, parent, false);
            return new MyViewHolder(binding);
        } else {
            ItemLoadMoreBinding binding = ItemLoadMoreBinding.inflate(layoutInflater, parent, false);
            LoadMoreViewHolder loadMoreViewHolder = new LoadMoreViewHolder(binding);
            return loadMoreViewHolder;
        }

    }

    /**
     * Swaps in a new list and end flag together, then redraws everything, because the end flag
     * changes the row count by one.
     */
    public void updateData(List<UserData> users, boolean isEndReached) {
        this.endReached = isEndReached;
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // one extra row for the load-more footer until the end is reached
        int count = users != null ? users.size() : 0;
        return !endReached ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index users.size(), right after the last user. Example: 20 users with
        // endReached false gives 21 rows, and position 20 is the footer; once endReached is true
        // the count is 20 and that position never comes up. A null list puts the footer at
        // position 0.
        if (position == (users == null ? 0 : users.size())) {
            return viewTypeLoadMore;
        } else {
            return viewTypeItem;
        }
    }

    public interface FollowerListener {
        void onItemClick(UserData user);

        void onFollowToggled(UserData user);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemFollowerListBinding binding;

        public MyViewHolder(@NonNull ItemFollowerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        void bind(UserData user) {

            // Any nonzero follow value shows the selected Following state; only 0 shows Follow.
            if (user.getFollow() != 0) {
                binding.btnFollow.setSelected(true);
                binding.btnFollow.setText(context.getString(R.string.following));
            } else {
                binding.btnFollow.setSelected(false);
                binding.btnFollow.setText(context.getString(R.string.follow));
            }

            if (currentUser.getId() == user.getId()) {
                binding.btnFollow.setVisibility(View.GONE);
            } else {
                binding.btnFollow.setVisibility(View.VISIBLE);
            }

            binding.txtUsername.setText(user.getUsername());
            UserHelper.setIconOnTextView(context, user.getSeller_type(), binding.txtUsername);
            binding.txtLocation.setText(user.getPublicLocation());
            binding.txtWebsite.setText(user.getWebsite());
            AppDelegate.loadProfileImage(context, user.getLogo(), binding.imgUser, binding.dpName, user.getInitials());

            // Listeners are reattached on each bind and read the user at the holder's position at
            // click time, so a recycled row never acts on the user it was first bound to.
            binding.btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        UserData user = users.get(getAdapterPosition());
                        // Flips the flag on the list's own object: 0 becomes 1, and any other
                        // value becomes 0, so 2 becomes 0.
                        if (user.getFollow() == 0) user.setFollow(1);
                        else user.setFollow(0);
                        // refresh the toggled row
                        getAdapter().notifyItemChanged(getAdapterPosition());
                        listener.onFollowToggled(user);
                    }
                }
            });

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(users.get(getAdapterPosition()));
                }
            });

        }

        final FollowerListAdapter getAdapter() {
            return FollowerListAdapter.this;
        }
    }
}
