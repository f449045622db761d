/*
 * Lists booked slots as meeting request rows. Each row shows the requester's name and profile
 * image plus the slot's start time and name text. A tap on a row's view control is reported
 * through MeetingRequestsAdapterListener. The list is fixed at construction, and a null list shows
 * no rows.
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
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemMeetingRequestBinding;

import java.util.List;

public class MeetingRequestsAdapter extends RecyclerView.Adapter<MeetingRequestsAdapter.MyViewHolder> {

    private List<BookedSlot> requests;

    private MeetingRequestsAdapterListener listener;

    public MeetingRequestsAdapter(List<BookedSlot> requests, MeetingRequestsAdapterListener listener) {
        this.requests = requests;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingRequestsAdapter.MyViewHolder holder, int position) {
        BookedSlot booked = requests.get(position);
        holder.bind(booked);
    }

    @NonNull
    @Override
    public MeetingRequestsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemMeetingRequestBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_meeting_request, viewGroup, false);
        return new MeetingRequestsAdapter.MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return requests == null ? 0 : requests.size();
    }

    public interface MeetingRequestsAdapterListener {
        void onRequestClick(BookedSlot booked);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemMeetingRequestBinding binding;

        public MyViewHolder(@NonNull ItemMeetingRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BookedSlot requested) {
            // When there is no user, the name and image are cleared so a recycled row does not
            // keep the previous request's name and image.
            if (requested.getUser() != null) {
                // The requester's username goes into txtEndTime, while txtUserName below receives
                // the slot's name text; the view names don't match what they show, so follow the
                // getters.
                binding.txtEndTime.setText(requested.getUser().getUsername());
                // The context comes from the row's own view, since the adapter holds none of its
                // own.
                Context context = binding.constraintBg.getContext();
                AppDelegate.loadProfileImage(context, requested.getUser().getLogo(), binding.img, binding.dpName, requested.getUser().getInitials());
            } else {
                binding.txtEndTime.setText("");
                AppDelegate.loadProfileImage(binding.constraintBg.getContext(), null, binding.img, binding.dpName, "");
            }
            // Start time and name text come from the slot's own getters and are set whether or not
            // a user is attached.
            binding.txtStartTime.setText(requested.getStartTimeText());
            binding.txtUserName.setText(requested.getNameText());
            // The tap handler goes on txtView rather than the row root, and it reads the list at
            // the holder's layout position when tapped, so it reports the slot currently in that
            // row.
            binding.txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRequestClick(requests.get(getLayoutPosition()));
                }
            });
        }
    }
}
