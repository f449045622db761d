/*
 * Shows a list of plain strings as clickable album names in a RecyclerView, inflating one
 * data-bound row per entry and reporting the tapped string to the AlbumListener given at
 * construction. The adapter reads the list passed in directly, so the caller owns it and must
 * notify the adapter after changing it.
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
import com.dravaria.databinding.ItemAlbumListBinding;
import com.dravaria.models.UserData;

import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.MyViewHolder> {

    private List<String> items;
    private final Context context;
    private AlbumListener listener;
    private UserData currentUser;

    public AlbumListAdapter(Context context, List<String> items, AlbumListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.currentUser = currentUser;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAlbumListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_album_list, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemAlbumListBinding binding;

        public MyViewHolder(@NonNull ItemAlbumListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(String item) {
            binding.albumName.setText(item);
            binding.albumName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured in bind, so the
                    // listener gets the string now at this row even after earlier rows have
                    // shifted.
                    listener.onAlbumClicked(items.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface AlbumListener {
        void onAlbumClicked(String item);
    }

}
