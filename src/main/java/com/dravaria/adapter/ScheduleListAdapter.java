/*
 * Lists booked slots, each with the other user's name, seller icon and avatar, a date, time and
 * duration line, and the start time. A cancelled slot shows a "cancelled" label and, if one is
 * given, its reason. Swiping is allowed only for slots that have not started yet and are not
 * cancelled. Taps on the cancel area and on the row go to the two listener methods with the slot
 * at the tapped position.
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
import com.dravaria.databinding.ItemScheduleBinding;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.util.Calendar;
import java.util.List;

public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.MyViewHolder> {
    private List<BookedSlot> bookedSlots;
    private ScheduleListAdapterListener listener;
    private final Context context;

    public ScheduleListAdapter(Context context, List<BookedSlot> bookedSlots, ScheduleListAdapterListener listener) {
        this.bookedSlots = bookedSlots;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScheduleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_schedule, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(bookedSlots.get(position));
    }

    public void setBookedSlots(List<BookedSlot> bookedSlots) {
        this.bookedSlots = bookedSlots;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (bookedSlots == null) return 0;
        return bookedSlots.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemScheduleBinding binding;

        public MyViewHolder(@NonNull ItemScheduleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(BookedSlot bookedSlot) {
            // A slot without a user skips these views, which keep whatever this recycled row
            // showed before.
            if (bookedSlot.getUser() != null) {
                binding.userNameText.setText(bookedSlot.getUser().getUsername());
                UserHelper.setIconOnTextView(context, bookedSlot.getUser().getSeller_type(), binding.userNameText);
                AppDelegate.loadProfileImage(context, bookedSlot.getUser().getLogo(), binding.avatarImage, binding.nameText, bookedSlot.getUser().getInitials());
            }

            // Swiping is off once the current time reaches the start time, including the exact
            // start moment.
            if (Calendar.getInstance().getTimeInMillis() >= bookedSlot.getStartTime().getTimeInMillis()) {
                binding.swipeLayout.setSwipeEnabled(false);
            } else {
                binding.swipeLayout.setSwipeEnabled(true);
            }

            // Runs after the time check, so a cancelled slot has swipe disabled even when it
            // starts in the future.
            if (bookedSlot.isCancelled()) {
                binding.swipeLayout.setSwipeEnabled(false);
                binding.canceledText.setVisibility(View.VISIBLE);
                // A blank reason hides the reason line instead of showing only "Reason : ".
                if (!StringHelper.isBlank(bookedSlot.getCancelReason())) {
                    binding.reasonText.setVisibility(View.VISIBLE);
                    binding.reasonText.setText("Reason : " + bookedSlot.getCancelReason());
                } else {
                    binding.reasonText.setVisibility(View.GONE);
                }
            } else {
                binding.reasonText.setVisibility(View.GONE);
                binding.canceledText.setVisibility(View.GONE);
            }

            // Builds the line from the start date as MM.dd.yyyy, then "@" and the 12-hour start
            // time with an AM/PM marker, then the duration DateTimeHelper derives from start and
            // end, with " | " between the parts.
            StringBuilder sb = new StringBuilder();
            sb.append(DateTimeHelper.formatDate(bookedSlot.getStartTime(), "MM.dd.yyyy")).append(" | ");
            sb.append("@").append(DateTimeHelper.formatDate(bookedSlot.getStartTime(), "hh:mm aa")).append(" | ");
            sb.append(DateTimeHelper.getDuration(bookedSlot.getStartTime(), bookedSlot.getEndTime()));
            binding.descriptionText.setText(sb);
            // A shorter start time, without a leading zero on the hour, for its own label.
            binding.timeText.setText(DateTimeHelper.formatDate(bookedSlot.getStartTime(), "h:mm a"));

            // Taps on cancelLayout call onSlotClicked, and taps on rootLayout call
            // onSlotCancelled. Both look up the slot by the tap-time position in the current list.
            binding.cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSlotClicked(bookedSlots.get(getAdapterPosition()));
                }
            });

            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSlotCancelled(bookedSlots.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface ScheduleListAdapterListener {
        void onSlotClicked(BookedSlot bookedSlot);

        void onSlotCancelled(BookedSlot bookedSlot);
    }
}
