/*
 * Shows WorkModel rows with designation, company and a date range, and getItemCount limits a
 * collapsed list to maxVisible rows. The constructor sets the collapsed or expanded state, but
 * only updateData sets editable, so a new adapter hides the options button until updateData is
 * called. updateData swaps the list and redraws every row, and the options button reports the
 * row's work to WorkAdapterListener.removeWork.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemWorkBinding;
import com.dravaria.models.WorkModel;
import com.dravaria.utils.DateTimeHelper;

import java.util.ArrayList;

/**
 * Lists work entries; when collapsed, only the first maxVisible entries are shown, and while
 * editable each row can be deleted.
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.MyViewHolder> {

    private ArrayList<WorkModel> works;
    private final Context context;
    private WorkAdapterListener listener;
    private boolean expanded;
    /**
     * The row cap while collapsed; nothing here changes it.
     */
    private int maxVisible = 2;
    private boolean editable;

    public WorkAdapter(Context context, ArrayList<WorkModel> works, boolean expanded, WorkAdapterListener listener) {
        this.works = works;
        this.context = context;
        this.listener = listener;
        this.expanded = expanded;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_work, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(works.get(position));
    }

    @Override
    public int getItemCount() {
        if (works == null) return 0;
        // Example: 5 works show 2 rows when collapsed and 5 when expanded, and 1 work shows 1 row
        // either way. Only the count is capped, so the rows shown are always the first ones in the
        // list.
        if (!expanded && works.size() > maxVisible) {
            return maxVisible;
        }
        return works.size();
    }

    public void updateData(ArrayList<WorkModel> works, boolean expanded, boolean editable) {
        this.works = works;
        this.expanded = expanded;
        this.editable = editable;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemWorkBinding binding;

        MyViewHolder(@NonNull ItemWorkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final WorkModel work) {
            binding.btnOptions.setVisibility(editable ? View.VISIBLE : View.GONE);
            binding.txtTitle.setText(work.getDesignation());
            binding.txtSubtitle.setText(work.getCompany());
            // Dates arrive as yyyy-MM-dd HH:mm:ss and are shown in the MMMM dd,yyyy pattern: a
            // full month name, with no space after the comma.
            String start = DateTimeHelper.formatDate(work.getStartDate(), "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy");
            // An isPresent of 1 marks a current job, so the end date is ignored and the present
            // label is shown.
            if (work.getIsPresent() == 1) {
                binding.txtDuration.setText(start + " - " + context.getString(R.string.present));
            } else {
                binding.txtDuration.setText(start + " - " + DateTimeHelper.formatDate(work.getEndDate(), "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy"));
            }
            binding.btnOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.removeWork(work);
                }
            });
        }
    }

    public interface WorkAdapterListener {
        void removeWork(WorkModel workModel);
    }
}
