/*
 * Renders a row of top-up amounts, where -1 stands for a custom entry, and keeps one selected
 * amount that drives each row's highlight. A tap updates selectedAmount, passes the raw list value
 * to AmountListener and rebinds every row so the highlight moves to the tapped one.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemAmountBinding;

import java.util.List;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.MyViewHolder> {

    private List<Integer> amounts;
    /**
     * Selection is held by value, not by position, and compared with equals, so rows holding equal
     * amounts would all highlight; null means no row is highlighted.
     */
    private Integer selectedAmount;
    private AmountListener listener;

    public AmountAdapter(List<Integer> amounts, AmountListener listener) {
        this.amounts = amounts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAmountBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_amount, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(amounts.get(position));
    }

    @Override
    public int getItemCount() {
        return amounts == null ? 0 : amounts.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemAmountBinding binding;

        public MyViewHolder(@NonNull ItemAmountBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(Integer amount) {
            // The Integer is unboxed here, so a null entry would throw; for example -1 shows
            // Custom while 25 shows + $25.
            if (amount == -1) {
                binding.amountText.setText("Custom");
            } else {
                binding.amountText.setText("+ $" + amount);
            }
            // With amounts [10, 25, -1] and 25 selected, only the 25 row is marked selected and
            // gets white text; the others get the grey-brown color.
            binding.rootLayout.setSelected(amount.equals(selectedAmount));
            if (amount.equals(selectedAmount)) {
                binding.amountText.setTextColor(ContextCompat.getColor(binding.amountText.getContext(), R.color.white));
            } else {
                binding.amountText.setTextColor(ContextCompat.getColor(binding.amountText.getContext(), R.color.greyishBrown));
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedAmount = amounts.get(getLayoutPosition());
                    // -1 marks the custom entry, which is not kept as the selection
                    if (selectedAmount == -1) {
                        selectedAmount = null;
                    }
                    // The listener receives the raw list value, including -1 for the custom entry,
                    // even though selectedAmount was just cleared.
                    listener.onAmountSelected(amounts.get(getLayoutPosition()));
                    // Every row is rebound so the old highlight resets and the new one appears;
                    // notifying only the tapped row would leave the previous highlight in place.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface AmountListener {
        void onAmountSelected(Integer amount);
    }

}
