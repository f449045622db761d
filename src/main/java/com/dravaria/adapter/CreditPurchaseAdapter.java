/*
 * Lists purchasable credit packages with name, credit count and price, and lets the user pick one
 * by tapping its row. The picked look is kept on the views of one remembered holder rather than in
 * the data, and the pick is reported to CreditPurchaseAdapterListener; setPackages replaces the
 * list and redraws all rows.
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
import com.dravaria.databinding.ItemCreditPurchaseBinding;
import com.dravaria.models.CreditPurchaseModel;

import java.util.List;

public class CreditPurchaseAdapter extends RecyclerView.Adapter<CreditPurchaseAdapter.MyViewHolder> {


    private List<CreditPurchaseModel> packages;
    private final Context context;
    private CreditPurchaseAdapterListener listener;
    /**
     * Holder of the last tapped row, null until the first tap; it lets a new tap clear the old
     * highlight without rebinding the whole list.
     */
    MyViewHolder selectedHolder = null;

    public CreditPurchaseAdapter(Context context, List<CreditPurchaseModel> packages, CreditPurchaseAdapterListener listener) {
        this.packages = packages;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCreditPurchaseBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_credit_purchase, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(packages.get(position));
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }

    public void setPackages(List<CreditPurchaseModel> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemCreditPurchaseBinding binding;

        public MyViewHolder(@NonNull ItemCreditPurchaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(CreditPurchaseModel model) {
            binding.txtPackName.setText(model.getPackageName());
            // The numbers are turned into strings with "" + before being formatted into the
            // _credits and _price resources.
            binding.txtCreditsGet.setText(context.getString(R.string._credits, "" + model.getCredits()));
            binding.txtPrice.setText(context.getString(R.string._price, "" + model.getPrice()));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the previous holder's four views first keeps at most one row
                    // highlighted; tapping the same row twice clears it and then sets it again.
                    if (selectedHolder != null) {
                        selectedHolder.binding.txtPrice.setSelected(false);
                        selectedHolder.binding.txtCreditsGet.setSelected(false);
                        selectedHolder.binding.txtPackName.setSelected(false);
                        selectedHolder.binding.rootLayout.setSelected(false);
                    }
                    binding.txtPrice.setSelected(true);
                    binding.txtCreditsGet.setSelected(true);
                    binding.txtPackName.setSelected(true);
                    binding.rootLayout.setSelected(true);
                    // MyViewHolder.this is needed because a bare this inside the anonymous
                    // listener would mean the OnClickListener.
                    selectedHolder = MyViewHolder.this;
                    // The package is looked up by its position at tap time, so after setPackages
                    // the listener gets the entry from the current list.
                    listener.onPackageSelected(packages.get(getAdapterPosition()));
                }
            });
        }

    }

    public interface CreditPurchaseAdapterListener {
        void onPackageSelected(CreditPurchaseModel model);
    }

}
