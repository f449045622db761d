/*
 * Lists settings rows built from SettingsModel objects; each ends in either a switch or an arrow
 * and is colored cerise or dullBlue by getRed. Tapping a row reports its id and option text
 * through SettingsListener when the model is not a toggle, and flipping a switch reports its id
 * and new state. Both handlers look the model up by the holder's current position at event time.
 * updateSettings swaps the list and redraws every row.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemSettingsBinding;
import com.dravaria.models.SettingsModel;

import java.util.ArrayList;

/**
 * SettingsAdapter binds the settings options
 */
public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to resolve the option text colors.
     */
    private Context context;
    private ArrayList<SettingsModel> settings;
    private SettingsListener listener;
    private ArrayList<String> arrProfessionalRates = new ArrayList<>();


    public SettingsAdapter(Context context, ArrayList<SettingsModel> settings, SettingsListener listener) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
    }

    /**
     * binds the setting at the position to its holder
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type exists, so every position binds the setting at the same index.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bindData(this.settings.get(position));
        }
    }

    /**
     * create settings holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_settings, parent, false);
        return new ItemViewHolder(binding);

    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void updateSettings(ArrayList<SettingsModel> settings) {
        this.settings = settings;
        notifyDataSetChanged();
    }

    /**
     * settingsModel holder class and bind data
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemSettingsBinding binding;

        public ItemViewHolder(@NonNull ItemSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * here we bind the setting data
         */
        void bindData(SettingsModel model) {

            binding.txtOption.setText(model.getOption());
            if (model.getToggle()) {
                binding.switchToggle.setVisibility(View.VISIBLE);
                binding.imgArrow.setVisibility(View.GONE);
                // The old listener is removed before setChecked so that restoring the saved state
                // on a recycled holder does not report a change the user never made; a fresh
                // listener is attached at the end of bindData.
                binding.switchToggle.setOnCheckedChangeListener(null);
                binding.switchToggle.setChecked(model.isToggleStatus());
            } else {
                binding.switchToggle.setVisibility(View.GONE);
                binding.imgArrow.setVisibility(View.VISIBLE);
            }

            if (model.getRed()) {
                binding.txtOption.setTextColor(context.getResources().getColor(R.color.cerise));
            } else {
                binding.txtOption.setTextColor(context.getResources().getColor(R.color.dullBlue));
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the model at tap time; when isToggle() is true the row tap is ignored
                    // and only the switch reports.
                    SettingsModel model = settings.get(getAdapterPosition());
                    if (!model.isToggle()) {
                        listener.onSettingSelected(model.getId(), model.getOption());
                    }
                }
            });

            binding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Fires only for later flips, because the listener is attached after
                    // setChecked during binding.
                    SettingsModel model = settings.get(getAdapterPosition());
                    listener.onToggleChanged(model.getId(), isChecked);

                }
            });
        }
    }

    /**
     * returns the number of settings
     */
    @Override
    public int getItemCount() {
        // settings must be non-null here, since its size is read directly.
        return this.settings.size();
    }

    /**
     * Listener
     */
    public interface SettingsListener {
        void onSettingSelected(int id, String option);

        void onToggleChanged(int id, boolean status);
    }


}
