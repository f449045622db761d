/*
 * Shows a list of industries, each as an icon loaded by Glide from the model's image URL beside
 * the industry name. It has no click handling, and the list is fixed at construction; a null list
 * shows nothing.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemIndustryProfileBinding;
import com.dravaria.models.IndustryModel;

import java.util.List;

public class ProfileIndustriesAdapter extends RecyclerView.Adapter<ProfileIndustriesAdapter.MyViewHolder> {
    private List<IndustryModel> industries;

    public ProfileIndustriesAdapter(List<IndustryModel> industries) {
        this.industries = industries;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIndustryProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_industry_profile, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(industries.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (industries == null) return 0;
        return industries.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemIndustryProfileBinding binding;

        public MyViewHolder(@NonNull ItemIndustryProfileBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(IndustryModel industry) {
            // Glide.with(view) ties the load to that view's lifecycle. into() on a recycled
            // ImageView replaces the request made for the row it showed before.
            Glide.with(binding.icn).load(industry.getImage_url()).into(binding.icn);
            binding.txt.setText(industry.getName());
        }
    }
}
