/*
 * Shows a grid of library photos and videos that switches between a browse mode and a selection
 * mode. In browse mode a tap reports the item, and a long press marks it selected and reports it.
 * In selection mode a tap toggles the model's selected flag in place, redraws its row and reports
 * the new state. The caller switches the mode and the list together through updateData.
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
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemLibraryBinding;
import com.dravaria.models.PhotoLibraryModel;

import java.util.List;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.MyViewHolder> {

    private final Context context;
    private List<PhotoLibraryModel> photos;
    private LibraryListener listener;
    /**
     * Unboxed from the Boolean passed to the constructor and to updateData, so a null argument
     * there throws NullPointerException.
     */
    private boolean selectionMode = false;

    public LibraryAdapter(Context context, List<PhotoLibraryModel> photos, LibraryListener listener, Boolean selectionMode) {
        this.photos = photos;
        this.context = context;
        this.listener = listener;
        this.selectionMode = selectionMode;
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryAdapter.MyViewHolder holder, int position) {
        PhotoLibraryModel model = photos.get(position);
        holder.bind(model);
    }

    @NonNull
    @Override
    public LibraryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemLibraryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_library, viewGroup, false);
        return new LibraryAdapter.MyViewHolder(binding);
    }

    public void updateData(List<PhotoLibraryModel> photoLibraryModels, Boolean selectionMode) {
        this.photos = photoLibraryModels;
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    public interface LibraryListener {
        void onPhotoClick(PhotoLibraryModel photo);

        void onSelectionChanged(PhotoLibraryModel photo, Boolean selected);

        void onPhotoLongPress(PhotoLibraryModel photo);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemLibraryBinding binding;

        public MyViewHolder(@NonNull ItemLibraryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(PhotoLibraryModel model) {
            // Only the exact type string image/jpg hides the isVideo view; every other type,
            // including other image types, shows it.
            if (model.getType().equals("image/jpg"))
                binding.isVideo.setVisibility(View.GONE);
            else
                binding.isVideo.setVisibility(View.VISIBLE);
            // The selection marker is shown only in selection mode, and its selected state mirrors
            // the model's flag.
            if (selectionMode) {
                binding.img.setVisibility(View.VISIBLE);
                binding.img.setSelected(model.isSelected());
            } else
                binding.img.setVisibility(View.GONE);
            // The thumbnail and both listeners sit on cbSelection, so that view is the one that
            // receives taps and long presses.
            AppDelegate.loadImage(context, model.getImage(), binding.cbSelection);
            binding.cbSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionMode) {
                        // Reads the item at the current adapter position rather than the bound
                        // model, so a recycled row toggles the item it now shows.
                        PhotoLibraryModel model = photos.get(getAdapterPosition());
                        model.setSelected(!model.isSelected());
                        // refresh the toggled row
                        getAdapter().notifyItemChanged(getAdapterPosition());
                        listener.onSelectionChanged(photos.get(getAdapterPosition()), model.isSelected());
                    } else {
                        listener.onPhotoClick(photos.get(getAdapterPosition()));
                    }

                }
            });

            binding.cbSelection.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // A long press acts only outside selection mode and returns true to consume
                    // the event; in selection mode it returns false and leaves the press
                    // unhandled.
                    if (!selectionMode) {
                        PhotoLibraryModel model = photos.get(getAdapterPosition());
                        // Marks the item and stores it back at its position without redrawing the
                        // row; the mark shows once rows are rebound with selection mode on, such
                        // as after updateData.
                        model.setSelected(true);
                        photos.set(getAdapterPosition(), model);
                        listener.onPhotoLongPress(photos.get(getAdapterPosition()));
                        return true;
                    }

                    return false;
                }
            });
        }

        final LibraryAdapter getAdapter() {
            return LibraryAdapter.this;
        }
    }
}
