/*
 * Binds each SocialLinksModel to a row showing its title and link, and forwards taps to a
 * SocialLinkInterface. A tap on the row selects the link, and Edit and Delete buttons appear only
 * when the adapter was built as editable. The adapter keeps the caller's list by reference;
 * setLinks swaps in another list and redraws every row.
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
import com.dravaria.databinding.ItemSocialMediaLinkBinding;
import com.dravaria.models.SocialLinksModel;

import java.util.ArrayList;

/**
 * A user's social links; on one's own profile each row can also be edited or deleted.
 */
public class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.MyViewHolder> {

    private final Context context;
    private ArrayList<SocialLinksModel> links;
    /**
     * Fixed at construction, so a given adapter is either always editable or never.
     */
    private final boolean isEditable;
    private SocialLinkInterface listener;

    public SocialLinksAdapter(Context context, ArrayList<SocialLinksModel> links, boolean isEditable, SocialLinkInterface listener) {
        this.context = context;
        this.links = links;
        this.isEditable = isEditable;
        this.listener = listener;
    }

    public void setLinks(ArrayList<SocialLinksModel> links) {
        this.links = links;
        // A full refresh, since the adapter cannot tell which rows changed in the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSocialMediaLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_social_media_link, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(links.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return links == null ? 0 : links.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemSocialMediaLinkBinding binding;

        MyViewHolder(@NonNull ItemSocialMediaLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final SocialLinksModel link) {
            binding.txtTitle.setText(link.getTitle());
            binding.txtLink.setText(link.getLink());
            // The click listeners below are set either way, but a GONE button cannot be tapped, so
            // read-only rows only report selection.
            binding.btnEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
            binding.btnDelete.setVisibility(isEditable ? View.VISIBLE : View.GONE);
            // Listeners are set again on each bind because holders are recycled; each new listener
            // captures the link now shown and replaces the one for the row's earlier item.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLinkSelected(link);
                }
            });
            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLinkEdit(link);
                }
            });
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLinkDelete(link);
                }
            });
        }
    }

    /**
     * Each callback receives the SocialLinksModel bound to the tapped row.
     */
    public interface SocialLinkInterface {
        void onLinkSelected(SocialLinksModel link);

        void onLinkEdit(SocialLinksModel link);

        void onLinkDelete(SocialLinksModel link);
    }
}
