/*
 * Shows up to three picked image files as thumbnails, followed by an add tile while fewer than
 * three are present. Thumbnails report taps and delete taps, and the add tile reports add taps,
 * all through ImageListListener. The adapter itself never changes the list, so the caller edits it
 * and hands it back through updateData.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravaria.databinding.ItemImageAddBinding;
import com.dravaria.databinding.ItemImageBinding;

import java.io.File;
import java.util.ArrayList;

public class ImagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<File> images;

    private ImageListListener listener;

    private int viewTypeImage = 0;
    private int viewTypeAdd = 1;
    /**
     * The number of images at which the add tile is dropped; below it the tile is shown after the
     * thumbnails.
     */
    private int maxImages = 3;

    public ImagesListAdapter(ArrayList<File> images, ImageListListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).bind();
        } else if (holder instanceof ImageViewerViewHolder) {
            ((ImageViewerViewHolder) holder).bind(images.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == viewTypeAdd) {
            ItemImageAddBinding binding = ItemImageAddBinding.inflate(layoutInflater, parent, false);
            return new AddImageViewHolder(binding);
        } else {
            ItemImageBinding binding = ItemImageBinding.inflate(layoutInflater, parent, false);
            return new ImageViewerViewHolder(binding);
        }

    }

    public void updateData(ArrayList<File> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 1 row, the add tile alone. Example: 2 images give 3 rows with the add
        // tile last; 3 images give 3 rows and no tile; 4 images give 4 rows, since the cap only
        // hides the tile and never trims the list.
        return images == null ? 1 : images.size() >= maxImages ? (images.size()) : (images.size() + 1 /*add next*/);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past the end of the list is the add tile, and such a position
        // exists only while the tile row is counted.
        if (images == null || position >= images.size()) return viewTypeAdd;
        return viewTypeImage;
    }

    public interface ImageListListener {

        void onImageDelete(File image);

        void onImageClick();

        void onAddClick();

    }

    private class AddImageViewHolder extends RecyclerView.ViewHolder {

        private ItemImageAddBinding binding;

        public AddImageViewHolder(@NonNull ItemImageAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            binding.txtAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
        }
    }

    private class ImageViewerViewHolder extends RecyclerView.ViewHolder {

        private ItemImageBinding binding;

        public ImageViewerViewHolder(@NonNull ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(File image) {

            // Loading into imageOne through Glide replaces any earlier request on that view, so a
            // recycled thumbnail shows the newly bound file.
            Glide.with(binding.imageOne).load(image).into(binding.imageOne);

            binding.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick();
                }
            });

            // imageTwo acts as the delete control; it reports the file at the holder's current
            // layout position rather than the file bound here, and leaves removing it to the
            // listener.
            binding.imageTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageDelete(images.get(getLayoutPosition()));
                }
            });

        }
    }
}
