/*
 * Lists location entries as two-line rows and reports a tapped row through
 * LocationsListAdapterListener. The list is set once at construction and has no update method, and
 * a null list shows no rows.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemLocationListBinding;
import com.dravaria.models.LocationModel;

import java.util.List;

public class LocationsListAdapter extends RecyclerView.Adapter<LocationsListAdapter.MyViewHolder> {

    private List<LocationModel> locations;

    private LocationsListAdapterListener listener;

    public LocationsListAdapter(List<LocationModel> locations, LocationsListAdapterListener listener) {
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LocationsListAdapter.MyViewHolder holder, int position) {
        LocationModel location = locations.get(position);
        holder.bind(location);
    }

    @NonNull
    @Override
    public LocationsListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemLocationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_location_list, viewGroup, false);

        return new LocationsListAdapter.MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }

    public interface LocationsListAdapterListener {
        void onLocationClick(LocationModel location);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemLocationListBinding binding;

        public MyViewHolder(@NonNull ItemLocationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final LocationModel location) {

            // txtDesc takes getTitleLocation and txtTitle takes getLocation; view names and getter
            // names pair crosswise, so edits should follow this mapping rather than the names.
            binding.txtDesc.setText(location.getTitleLocation());
            binding.txtTitle.setText(location.getLocation());
            // The click handler is set again on each bind and reads the list at the holder's
            // adapter position when tapped, so a recycled row reports its current location rather
            // than one captured earlier.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onLocationClick(locations.get(getAdapterPosition()));
                }
            });
        }
    }
}
