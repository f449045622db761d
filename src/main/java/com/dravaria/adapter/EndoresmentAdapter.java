/*
 * Shows endorsement rows whose only bound content is a delete icon, visible when editable is set
 * and hidden otherwise. The row count is capped at maxVisible unless showAll is set.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemEndoresmentBinding;
import com.dravaria.models.EndrosmentModel;

import java.util.List;

public class EndoresmentAdapter extends RecyclerView.Adapter<EndoresmentAdapter.MyViewHolder> {

    private List<EndrosmentModel> endorsements;
    private boolean showAll;
    private int maxVisible;
    private boolean editable;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so with the cap in force only
        // the leading entries are bound.
        holder.bind(endorsements.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEndoresmentBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_endoresment, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows; when showAll is false and the list is longer than
        // maxVisible, only maxVisible rows are counted, so 3 entries with a cap of 2 give 2.
        if (endorsements == null) return 0;
        if (!showAll) {
            if (endorsements.size() > maxVisible) {
                return maxVisible;
            }
        }
        return endorsements == null ? 0 : endorsements.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemEndoresmentBinding binding;

        public MyViewHolder(@NonNull ItemEndoresmentBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(EndrosmentModel endrosmentModel) {
            // Visibility is set both ways on every bind because recycled rows keep the last state
            // set on them.
            if (editable) {
                binding.imgDelete.setVisibility(View.VISIBLE);
            } else {
                binding.imgDelete.setVisibility(View.GONE);
            }
        }

    }

    public interface EndoAdapterListener {

    }

}
