/*
 * Flattens industry categories into one list: each category with at least one subcategory adds a
 * header row of type 5, then one row of type 4 per subcategory, and null or empty categories add
 * nothing. The row count and every position lookup walk the categories in the same order with the
 * same skip rule, so they agree on the layout. StickHeaderItemDecoration uses getHeaderPosition
 * and bindHeaderView to draw the current header. In selection mode, taps toggle industry ids in
 * selectedIds, capped at five, and callers read them back through the getters.
 */
package com.dravaria.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemSearchIndustryBinding;
import com.dravaria.databinding.ItemSearchIndustryHeaderBinding;
import com.dravaria.models.IndustryCategoryModel;
import com.dravaria.models.IndustryModel;
import com.dravaria.utils.StickHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchIndustryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Header rows use 5 so they never clash with 4, the industry row type.
     */
    private final int headerViewType = 5;
    private SearchListener listener;
    /**
     * When true, rows show checkboxes and taps toggle selection instead of opening an industry.
     */
    private boolean selectionMode;
    private ArrayList<IndustryCategoryModel> categories;

    /**
     * Ids of the chosen industries; starts empty and is changed in place by row taps.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Leaves selectedIds empty, so in selection mode the picks start from nothing.
     */
    public SearchIndustryAdapter(ArrayList<IndustryCategoryModel> categories, boolean selectionMode, SearchListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.selectionMode = selectionMode;
    }

    /**
     * Always turns selection mode on and copies the given ids into a new list, so later toggles
     * leave the caller's list unchanged.
     */
    public SearchIndustryAdapter(ArrayList<IndustryCategoryModel> categories, List<String> selectedIds, SearchListener listener) {
        this.selectionMode = true;
        this.categories = categories;
        this.selectedIds = new ArrayList<>(selectedIds);
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Returns the adapter's own list, so it reflects later taps.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Returns the same list as getSelectedIds.
     */
    public ArrayList<String> getSelectedIdsView() {
        return selectedIds;
    }

    /**
     * Example: A with 2 subcategories, B empty and C with 1 give (1+2)+(1+1)=5 rows: 0 header A, 1
     * and 2 its industries, 3 header C, 4 its industry.
     */
    private int computeItemCount() {
        int count = 0;
        if (this.categories == null || this.categories.size() == 0) {
            return 0;
        }
        for (IndustryCategoryModel cat : categories) {
            if (cat != null && cat.getSubcategory() != null && !cat.getSubcategory().isEmpty()) {
                count += 1;  // Heading
                count += cat.getSubcategory().size();
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType chose the holder type, so industry holders get non-header positions and
        // header holders get header positions.
        if (holder instanceof IndustryHolder) {
            IndustryModel data = getIndustryForPosition(position);
            ((IndustryHolder) holder).bindData(data);
        } else if (holder instanceof StickyHeaderViewHolder) {
            IndustryCategoryModel cat = getCategoryForPosition(position);
            ((StickyHeaderViewHolder) holder).bindData(cat);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case (headerViewType): {
                ItemSearchIndustryHeaderBinding itemBinding =
                        ItemSearchIndustryHeaderBinding.inflate(inflater, parent, false);
                return new StickyHeaderViewHolder(itemBinding);
            }
            case 4: {
                ItemSearchIndustryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_industry, parent, false);
                return new IndustryHolder(binding);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (isStickyPosition(position)) {
            return headerViewType;
        }
        return 4;
    }

    /**
     * Returns a category only when position is exactly its header row; any industry row or
     * out-of-range position returns null.
     */
    public IndustryCategoryModel getCategoryForPosition(int position) {
        int index = 0;
        for (IndustryCategoryModel cat : categories) {
            if (!hasRows(cat)) {
                continue;
            }
            if (index == position) {
                return cat;
            }
            index += 1;  // Heading
            index += cat.getSubcategory().size();
        }
        return null;
    }

    /**
     * With the layout A(2), C(1): position 2 returns A's second industry, while position 3 reaches
     * C's header, breaks out and returns null, as does any header or out-of-range position.
     */
    public IndustryModel getIndustryForPosition(int position) {
        int index = 0;
        for (IndustryCategoryModel cat : categories) {
            if (!hasRows(cat)) {
                continue;
            }
            if (index == position) {
                break;
            }
            index += 1;
            for (IndustryModel industry : cat.getSubcategory()) {
                if (index == position) {
                    return industry;
                }
                index += 1;
            }
        }
        return null;
    }

    /**
     * Replaces the categories and copies the new ids; selectionMode stays as the constructor set
     * it.
     */
    public void updateData(ArrayList<IndustryCategoryModel> categories, List<String> selectedIds) {
        this.categories = categories;
        this.selectedIds = new ArrayList<>(selectedIds);
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderLayoutId(int headerPosition) {
        // Every header uses the same layout.
        return R.layout.item_search_industry_header;
    }

    private boolean hasRows(IndustryCategoryModel cat) {
        return cat != null && cat.getSubcategory() != null && !cat.getSubcategory().isEmpty();
    }

    @Override
    public boolean isStickyPosition(int position) {
        // True exactly at header rows, such as positions 0 and 3 in the A(2), C(1) example.
        int index = 0;
        for (IndustryCategoryModel cat : categories) {
            if (!hasRows(cat)) {
                continue;
            }
            if (index == position) {
                return true;
            }
            index += 1;  // Heading
            index += cat.getSubcategory().size();
        }
        return false;
    }

    @Override
    public void bindHeaderView(View headerView, int headerPosition) {
        // Fills the sticky header the decoration draws; the text is left unchanged when
        // headerPosition is not a header row.
        TextView tv = headerView.findViewById(R.id.txtHeading);
        if (this.getCategoryForPosition(headerPosition) != null) {
            tv.setText(this.getCategoryForPosition(headerPosition).getName());
        }
    }

    @Override
    public int getHeaderPosition(int itemPosition) {
        // Walks back from the item to the nearest header, so 4 gives 3 in the example; if no
        // header is found by position 0, it returns 0.
        int headerPosition = itemPosition;
        while (!isStickyPosition(headerPosition)) {
            headerPosition -= 1;
            if (headerPosition < 0) {
                headerPosition = 0;
                break;
            }
        }
        return headerPosition;
    }

    /**
     * industry data holder and bind data
     */


    class IndustryHolder extends RecyclerView.ViewHolder {
        private ItemSearchIndustryBinding binding;

        public IndustryHolder(@NonNull ItemSearchIndustryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(IndustryModel data) {
            // Browsing mode shows the user count, plus an arrow only for industries with users;
            // selection mode hides both and ticks the box when the id is in selectedIds.
            if (!selectionMode) {
                binding.txtUserCount.setVisibility(View.VISIBLE);
                binding.chkSelect.setVisibility(View.GONE);
                if (data.getUsers() > 0) {
                    binding.imgArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.imgArrow.setVisibility(View.GONE);
                }
            } else {
                binding.txtUserCount.setVisibility(View.GONE);
                binding.chkSelect.setVisibility(View.VISIBLE);
                binding.imgArrow.setVisibility(View.GONE);
                binding.chkSelect.setChecked(selectedIds.contains(data.getId()));
            }

            // The checkbox never takes taps itself, so the row's listener is the only place
            // selection changes.
            binding.chkSelect.setClickable(false);
            Glide.with(this.binding.imgIndustry)
                    .load(data.getImage_url())
                    .into(binding.imgIndustry);
            binding.txtName.setText(data.getName());
            binding.txtUserCount.setText(binding.txtUserCount.getContext().getString(R.string._user, data.getUsers()));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the current layout position back to its industry at tap time.
                    IndustryModel selectedCat = getIndustryForPosition(getLayoutPosition());
                    if (!selectionMode) {
                        if (selectedCat.getUsers() > 0) {
                            listener.onIndustryClick(selectedCat);
                        }
                    } else {
                        //Select only 5
                        if (selectedIds.contains(selectedCat.getId())) {
                            selectedIds.remove(selectedCat.getId());
                        } else {
                            // A sixth pick is refused with a toast, so selectedIds never grows
                            // past five.
                            if (selectedIds.size() < 5) {
                                selectedIds.add(selectedCat.getId());
                            } else {
                                Toast.makeText(binding.getRoot().getContext(), binding.getRoot().getContext().getString(R.string.max_industries), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Rebinds this row so its checkbox matches selectedIds; the listener is
                        // told of the tap even when the cap blocked the change.
                        notifyItemChanged(getAdapterPosition());
                        listener.onIndustryClick(selectedCat);
                    }
                }
            });
        }
    }


    /**
     * Holder for header rows inside the list, apart from the sticky copy the decoration draws.
     */
    public class StickyHeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchIndustryHeaderBinding binding;

        StickyHeaderViewHolder(ItemSearchIndustryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(IndustryCategoryModel model) {
            binding.txtHeading.setText(model.getName());
        }
    }

    @Override
    public int getItemCount() {
        return computeItemCount();
    }

    /**
     * Listener
     */
    public interface SearchListener {
        /**
         * Called for browsing taps on industries with users, and for every tap in selection mode.
         */
        void onIndustryClick(IndustryModel data);
    }


}
