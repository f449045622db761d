/*
 * Holds the inflated load-more footer so adapters with paged lists can return it as that row's
 * holder.
 */
package com.dravaria.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.databinding.ItemLoadMoreBinding;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public ItemLoadMoreBinding binding;

    public LoadMoreViewHolder(ItemLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
