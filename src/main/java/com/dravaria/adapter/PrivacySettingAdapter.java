/*
 * Lists privacy settings, showing each heading with a subtitle and colour picked from its privacy
 * type. A tap on a row reports that row's current adapter position to the listener given at
 * construction. setItems replaces the list and redraws every row; a null list shows no rows.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemPrivacySettingsBinding;
import com.dravaria.models.PrivacySettingModel;

import java.util.List;

public class PrivacySettingAdapter extends RecyclerView.Adapter<PrivacySettingAdapter.MyViewHolder> {
    private List<PrivacySettingModel> items;
    private final Context context;
    private PrivacySettingAdapterListener listener;

    public PrivacySettingAdapter(Context context, List<PrivacySettingModel> items, PrivacySettingAdapterListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrivacySettingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_privacy_settings, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<PrivacySettingModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) return 0;
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPrivacySettingsBinding binding;

        public MyViewHolder(@NonNull ItemPrivacySettingsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(PrivacySettingModel privacySettingModel) {
            binding.txtTitle.setText(privacySettingModel.getHeading());

            // Only "public", "private" and "friends" are handled; any other type leaves the
            // subtitle text and colour as this recycled row last had them.
            switch (privacySettingModel.getPrivacyType()) {
                case "public":
                    binding.txtSubtitle.setText(context.getString(R.string._public));
                    // "public" and "friends" share the light blue colour, while "private" uses
                    // greyish brown.
                    binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.lightblue));
                    break;
                case "private":
                    binding.txtSubtitle.setText(context.getString(R.string._private));
                    binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.greyishBrown));
                    break;
                case "friends":
                    binding.txtSubtitle.setText(context.getString(R.string.friends));
                    binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.lightblue));
                    break;
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the caller indexes its own copy of the
                    // list with it.
                    listener.onSettingSelected(getAdapterPosition());
                }
            });
        }
    }

    public interface PrivacySettingAdapterListener {
        void onSettingSelected(int pos);
    }
}
