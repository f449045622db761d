package com.dravaria.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a placeholder row shown while the posts load.
 */
public class ShrimmerVH extends RecyclerView.ViewHolder {

    public ShrimmerVH(@NonNull View itemView) {
        super(itemView);
    }
}
