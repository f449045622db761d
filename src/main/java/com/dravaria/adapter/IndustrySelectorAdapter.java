/*
 * Lists industries as toggleable rows and keeps the chosen ones in a list passed in by the caller.
 * That list is edited in place, so the caller sees each change directly. Each tap toggles
 * membership, tells the IndustryPickerListener and redraws only that row.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemIndustrySelectBinding;
import com.dravaria.listeners.IndustryPickerListener;
import com.dravaria.models.IndustryModel;

import java.util.ArrayList;
import java.util.List;

public class IndustrySelectorAdapter extends RecyclerView.Adapter<IndustrySelectorAdapter.MyViewHolder> {

    private List<IndustryModel> industries;
    /**
     * Membership is tested with contains and remove, so it follows IndustryModel's equals; taps
     * add entries only while the list has fewer than five.
     */
    private ArrayList<IndustryModel> selectedIndustries;
    private IndustryPickerListener listener;

    public IndustrySelectorAdapter(List<IndustryModel> industries, ArrayList<IndustryModel> selectedIndustries, IndustryPickerListener listener) {
        this.industries = industries;
        this.selectedIndustries = selectedIndustries;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, the notifyItemChanged after each tap redraws the row at once
        // instead of running the default change animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onBindViewHolder(@NonNull IndustrySelectorAdapter.MyViewHolder holder, int position) {
        IndustryModel industry = industries.get(position);
        holder.bind(industry);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemIndustrySelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_industry_select, viewGroup, false);

        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return industries == null ? 0 : industries.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemIndustrySelectBinding binding;

        public MyViewHolder(@NonNull ItemIndustrySelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final IndustryModel industry) {

            binding.txtIndustry.setText(industry.getName());
            // Both the container and the label get the selected state, so each can style itself
            // from the same choice.
            binding.constMain.setSelected(selectedIndustries.contains(industry));
            binding.txtIndustry.setSelected(selectedIndustries.contains(industry));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    IndustryModel i = industries.get(getAdapterPosition());

                    if (selectedIndustries.contains(i)) {
                        selectedIndustries.remove(i);
                    } else {

                        // Adding stops at five: with five selected, tapping an unselected row
                        // leaves the list unchanged, but the listener is still called and the row
                        // is still redrawn.
                        if (selectedIndustries.size() < 5)
                            selectedIndustries.add(i);

                    }

                    // Runs after the list change, so the listener already sees the updated
                    // selection; the first argument is always null.
                    listener.onIndustrySelected(null, i);
                    // refresh the toggled row
                    getAdapter().notifyItemChanged(getAdapterPosition());
                }
            });
        }

        final IndustrySelectorAdapter getAdapter() {
            return IndustrySelectorAdapter.this;
        }
    }
}
