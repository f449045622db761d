/*
 * Lists blocked users, each with name, seller-type icon, location, website and profile image, plus
 * an Unblock button that reports the user to FollowerListener and then drops the row. setUsers
 * swaps the whole list and redraws, while the unblock path removes from the held list in place, so
 * the list object the caller passed in shrinks too.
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
import com.dravaria.databinding.ItemBlockListBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.UserHelper;

import java.util.List;

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.MyViewHolder> {

    private List<UserData> users;
    private final Context context;
    private FollowerListener listener;
    /**
     * Used only to hide the Unblock button on the row whose id matches this user's id.
     */
    private UserData currentUser;

    public BlockListAdapter(Context context, List<UserData> users, UserData currentUser, FollowerListener listener) {
        this.users = users;
        this.context = context;
        this.listener = listener;
        this.currentUser = currentUser;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBlockListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_block_list, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(users.get(position));
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    public void setUsers(List<UserData> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemBlockListBinding binding;

        public MyViewHolder(@NonNull ItemBlockListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(UserData user) {
            // The button state and label are set on every bind, not once, since recycled rows keep
            // whatever was last set on them.
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText(context.getString(R.string.unblock));
            if (currentUser.getId() == user.getId()) {
                binding.btnFollow.setVisibility(View.GONE);
            } else {
                binding.btnFollow.setVisibility(View.VISIBLE);
            }
            binding.txtUsername.setText(user.getUsername());
            UserHelper.setIconOnTextView(context, user.getSeller_type(), binding.txtUsername);
            binding.txtLocation.setText(user.getLocation());
            binding.txtWebsite.setText(user.getWebsite());
            AppDelegate.loadProfileImage(context, user.getLogo(), binding.imgUser, binding.dpName, user.getInitials());
            binding.btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // NO_POSITION occurs while the row is being removed or is not yet laid out;
                    // skipping then keeps users.get from reading a bad index.
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        UserData data = users.get(pos);
                        // The listener is told before the removal, so the position it gets still
                        // points at this user in the list.
                        listener.onUnblock(data, getAdapterPosition());
                        users.remove(data);
                        // Only this row is animated out; later rows shift up and report their new
                        // positions on their next click.
                        notifyItemRemoved(getAdapterPosition());
                    }
                }
            });
        }

    }

    public interface FollowerListener {
        void onUnblock(UserData user, int position);
    }

}
