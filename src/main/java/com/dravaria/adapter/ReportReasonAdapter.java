/*
 * Lists report reasons and hands the tapped reason object to the listener given at construction.
 * setReasons replaces the list and redraws every row; a null list shows nothing.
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
import com.dravaria.databinding.ItemReportReasonListBinding;
import com.dravaria.models.ReportReasonModel;

import java.util.List;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.MyViewHolder> {
    private List<ReportReasonModel> reasons;
    private final Context context;
    private ReportReasonAdapterListener listener;

    public ReportReasonAdapter(Context context, List<ReportReasonModel> reasons, ReportReasonAdapterListener listener) {
        this.reasons = reasons;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReportReasonListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_report_reason_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(reasons.get(position));
    }

    public void setReasons(List<ReportReasonModel> reasons) {
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (reasons == null) return 0;
        return reasons.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemReportReasonListBinding binding;

        public MyViewHolder(@NonNull ItemReportReasonListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(ReportReasonModel reason) {
            binding.descriptionText.setText(reason.getTitle());
            binding.titleText.setText(reason.getDesc());
            // The click listener is set again on each bind, replacing the one from this row's
            // previous item.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason is looked up in the current list at the tap-time position, so it
                    // matches the list after setReasons.
                    listener.onReasonSelected(reasons.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface ReportReasonAdapterListener {
        void onReasonSelected(ReportReasonModel reason);
    }
}
