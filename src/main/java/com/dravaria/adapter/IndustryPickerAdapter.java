/*
 * Lists industries by name, and a row tap hands the chosen IndustryModel to an
 * IndustryPickerListener; the adapter keeps no selection of its own. The list is fixed at
 * construction, and a null list shows no rows.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemIndustryPickerBinding;
import com.dravaria.listeners.IndustryPickerListener;
import com.dravaria.models.IndustryModel;

import java.util.List;

public class IndustryPickerAdapter extends RecyclerView.Adapter<IndustryPickerAdapter.MyViewHolder> {

    private List<IndustryModel> industries;
    private IndustryPickerListener listener;

    public IndustryPickerAdapter(List<IndustryModel> industries, IndustryPickerListener listener) {
        this.industries = industries;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull IndustryPickerAdapter.MyViewHolder holder, int position) {
        IndustryModel industry = industries.get(position);
        holder.bind(industry);
    }

    @NonNull
    @Override
    public IndustryPickerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemIndustryPickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_industry_picker, viewGroup, false);

        return new IndustryPickerAdapter.MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return industries == null ? 0 : industries.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemIndustryPickerBinding binding;

        public MyViewHolder(@NonNull ItemIndustryPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final IndustryModel industry) {

            // The label comes from the model bound here, but the click handler reads the list
            // again at the holder's layout position, so it reports whatever item occupies that row
            // when tapped.
            binding.txt.setText(industry.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first argument is always passed as null here; only the industry carries
                    // the choice.
                    listener.onIndustrySelected(null, industries.get(getLayoutPosition()));
                }
            });
        }
    }
}
