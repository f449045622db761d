/*
 * Shows one kind of search result at a time, chosen by searchType: 0 tags, 1 people, 2 niches, 4
 * industries. getItemCount and getItemViewType both read the list for that type. Rows 0 to size-1
 * are results whose view type equals searchType, and while endReached is false one more row at
 * index size gets view type 3, the load-more row. onCreateViewHolder maps each view type to its
 * holder, and onBindViewHolder picks the list by the holder's class. Each holder looks its item up
 * again at tap time and passes it to the shared SearchListener.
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

import com.bumptech.glide.Glide;
import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemLoadMoreBinding;
import com.dravaria.databinding.ItemSearchIndustryBinding;
import com.dravaria.databinding.ItemSearchNicheBinding;
import com.dravaria.databinding.ItemSearchPeopleBinding;
import com.dravaria.databinding.ItemSearchTagsBinding;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.SearchResultModel;
import com.dravaria.models.TagsSearchData;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.UserHelper;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * SearchAdapter binds search results for tags, people, niches and industries
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string and color resources and for profile image loading inside the holders.
     */
    private Context context;
    /**
     * Holds all four result lists; only the one picked by searchType is counted and bound.
     */
    private SearchResultModel results;
    private SearchListener listener;
    /**
     * Values 0, 1, 2 and 4 pick tags, people, niches and industries, and also serve as the view
     * type of every result row; any other value counts no results.
     */
    int searchType;
    /**
     * When false, one extra load-more row follows the results.
     */
    private boolean endReached;

    public SearchAdapter(Context context, SearchResultModel results, int searchType, boolean endReached, SearchListener listener) {
        this.context = context;
        this.results = results;
        this.searchType = searchType;
        this.listener = listener;
        this.endReached = endReached;
    }

    /**
     * A null results object or an unmatched searchType gives zero results, leaving at most the
     * load-more row.
     */
    private int computeItemCount() {
        int count = 0;
        if (this.results != null) {
            if (searchType == 0 /*Tags*/) {
                count = this.results.getArrTagsSearchData().size();
            } else if (searchType == 1) {
                count = this.results.getArrProfileSearch().size();
            } else if (searchType == 2) {
                count = this.results.getArrNicheSearchData().size();
            } else if (searchType == 4) {
                count = results.getArrIndustrySearchData().size();
            }
        }
        // One extra slot, the load-more row, is added only while endReached is false. With 10 results and
        // endReached false, the count is 11.
        if (!endReached) {
            count += 1;
        }
        return count;
    }

    /**
     * binds the result at the position to its holder
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder's class fixes which list it reads, and position indexes that list directly
        // because result rows come first; the load-more holder matches none of these checks and is
        // left as inflated.
        if (holder instanceof PeoplesHolder) {
            ((PeoplesHolder) holder).bindData(this.results.getArrProfileSearch().get(position));
        }
        if (holder instanceof TagsHolder) {
            ((TagsHolder) holder).bindData(this.results.getArrTagsSearchData().get(position));
        }
        if (holder instanceof NicheHolder) {
            ((NicheHolder) holder).bindData(this.results.getArrNicheSearchData().get(position));
        }
        if (holder instanceof IndustryHolder) {
            ((IndustryHolder) holder).bindData(this.results.getArrIndustrySearchData().get(position));
        }
    }

    /**
     * creates the holder for the view type
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types 0, 1, 2 and 4 equal the searchType values and build the matching result
        // holder, while 3 builds the load-more row.
        switch (viewType) {
            case 0: {
                ItemSearchTagsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_tags, parent, false);
                return new TagsHolder(binding);
            }
            case 1: {
                ItemSearchPeopleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_people, parent, false);
                return new PeoplesHolder(binding);
            }
            case 3: {
                ItemLoadMoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_load_more, parent, false);
                return new LoadMoreViewHolder(binding);
            }
            case 2: {
                ItemSearchNicheBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_niche, parent, false);
                return new NicheHolder(binding);
            }
            case 4: {
                ItemSearchIndustryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_industry, parent, false);
                return new IndustryHolder(binding);
            }
        }
        return null;
    }

    /**
     * All three values are replaced together before the full refresh. The item count and the view
     * types both read searchType and endReached.
     */
    public void updateData(SearchResultModel results, int searchType, boolean endReached) {
        this.results = results;
        this.searchType = searchType;
        this.endReached = endReached;
        notifyDataSetChanged();
    }

    /**
     * peoples holder class and bind data
     */
    class PeoplesHolder extends RecyclerView.ViewHolder {
        ItemSearchPeopleBinding binding;

        public PeoplesHolder(@NonNull ItemSearchPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * here we bind peoples data with them
         */
        void bindData(UserData model) {
            // Every optional view is set to shown or hidden in both branches, because a recycled
            // holder still carries the state of the row it showed before.
            if (model.getIsCharity()) {
                binding.txtCharity.setVisibility(View.VISIBLE);
                binding.txtCharity.setText(model.getCharityPercentageConcated());
                binding.imgCharity.setVisibility(View.VISIBLE);
            } else {
                binding.imgCharity.setVisibility(View.GONE);
                binding.txtCharity.setVisibility(View.GONE);
            }
            binding.txtName.setText(model.getFullName());
            UserHelper.setIconOnTextView(context,model.getSeller_type(),binding.txtName);
            AppDelegate.loadProfileImage(context, model.getLogo(), binding.imgProfile, binding.txtInitials, model.getInitials());
            // The time slot line appears only for sellers with a nonzero minimum or maximum: a
            // seller with min 0 and max 30 still shows it, and a non-seller never does.
            if ((model.getMinTimeSlot() > 0 || model.getMaxTimeSlot() > 0) && model.getIsSeller()) {
                binding.txtTimeSlot.setVisibility(View.VISIBLE);
                binding.txtTimeSlot.setText(context.getString(R.string._min_max_time, model.getMinTimeSlot(), model.getMaxTimeSlot()));

            } else {
                binding.txtTimeSlot.setVisibility(View.GONE);
            }
            // Only sellers show a per-minute price, filled from getCharge.
            if (model.getIsSeller()) {
                binding.txtPrice.setVisibility(View.VISIBLE);
                binding.txtPrice.setText(context.getString(R.string._price_minute, model.getCharge()));
            } else {
                binding.txtPrice.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and reads the adapter position when tapped, so
            // it looks up whatever item sits at that position at tap time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    /**
                     * index safe.
                     */
                    try {
                        // Any exception from the lookup or the listener call is caught and
                        // dropped, so a tap whose position no longer maps to a profile, such as -1
                        // during a refresh, does nothing.
                        listener.onUserClick(results.getArrProfileSearch().get(getAdapterPosition()));
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * niche data holder and bind data
     */
    class NicheHolder extends RecyclerView.ViewHolder {
        ItemSearchNicheBinding binding;

        public NicheHolder(@NonNull ItemSearchNicheBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a niche row: name with seller-type icon and profile image, then, for sellers
         * only, an availability line and a price whose wording and color follow getAvailability.
         */
        void bindData(UserData data) {
            binding.txtName.setText(data.getFullName());
            UserHelper.setIconOnTextView(context,data.getSeller_type(),binding.txtName);
            AppDelegate.loadProfileImage(context, data.getLogo(), binding.imgProfile, binding.txtInitials, data.getInitials());

            if (data.getIsSeller()) {
                binding.txtAvailability.setVisibility(View.VISIBLE);
                binding.txtPrice.setVisibility(View.VISIBLE);

                // Case 0 shows on-request text on both lines, 1 shows clock times only, and 2 adds
                // month and day. For 1 and 2 the availability line is hidden when either time is
                // null, while the price still shows.
                switch (data.getAvailability()) {
                    case 0: { // on request
                        binding.txtAvailability.setTextColor(ContextCompat.getColor(context, R.color.lightGrey));
                        binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.lightGrey));
                        binding.txtAvailability.setText(context.getString(R.string._available_on_request));
                        binding.txtPrice.setText(context.getString(R.string.price_on_request));
                        break;
                    }
                    case 1: { // time window
                        binding.txtAvailability.setTextColor(ContextCompat.getColor(context, R.color.seafoam));
                        binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.seafoam));

                        if (data.getStartTime() != null && data.getEndTime() != null) {
                            binding.txtAvailability.setVisibility(View.VISIBLE);
                            // The pattern h:mm a gives a 12-hour time with AM or PM, such as 9:05
                            // PM.
                            binding.txtAvailability.setText(context.getString(R.string._available_time, DateTimeHelper.formatDate(data.getStartTime(), "h:mm a"), DateTimeHelper.formatDate(data.getEndTime(), "h:mm a")));
                        } else {
                            binding.txtAvailability.setVisibility(View.GONE);
                        }

                        binding.txtPrice.setText(context.getString(R.string._price_per_min, data.getCharge()));

                        break;
                    }
                    case 2: { // date and time window
                        binding.txtAvailability.setTextColor(ContextCompat.getColor(context, R.color.lightKhaki));
                        binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.lightKhaki));
                        if (data.getStartTime() != null && data.getEndTime() != null) {
                            binding.txtAvailability.setVisibility(View.VISIBLE);
                            // MMMM dd puts the full month name and a two-digit day before the
                            // time.
                            binding.txtAvailability.setText(context.getString(R.string._available_time, DateTimeHelper.formatDate(data.getStartTime(), "MMMM dd, h:mm a"), DateTimeHelper.formatDate(data.getEndTime(), "MMMM dd, h:mm a")));
                        } else {
                            binding.txtAvailability.setVisibility(View.GONE);
                        }

                        binding.txtPrice.setText(context.getString(R.string._price_per_min, data.getCharge()));
                        break;
                    }
                }
            } else {
                binding.txtPrice.setVisibility(View.GONE);
                binding.txtAvailability.setVisibility(View.GONE);
            }

            // The click checks bounds itself: a position of -1, as while the row is being removed,
            // or one at or past the niche list size returns without calling the listener.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position < 0 || position >= results.getArrNicheSearchData().size()) {
                        return;
                    }
                    listener.onUserClick(results.getArrNicheSearchData().get(position));
                }
            });
        }
    }

    /**
     * Industry row for search results; it never offers selection, so the checkbox is always
     * hidden.
     */
    class IndustryHolder extends RecyclerView.ViewHolder {
        private ItemSearchIndustryBinding binding;

        public IndustryHolder(@NonNull ItemSearchIndustryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The arrow and the click both depend on a positive user count, so an industry with 0
         * users shows no arrow and ignores taps.
         */
        void bindData(IndustryModel data) {
            binding.chkSelect.setVisibility(View.GONE);
            Glide.with(this.binding.imgIndustry)
                    .load(data.getImage_url())
                    .into(binding.imgIndustry);

            binding.txtName.setText(data.getName());
            // Uses the text view's own context to format the user count into the _user string.
            binding.txtUserCount.setText(binding.txtUserCount.getContext().getString(R.string._user, data.getUsers()));
            if (data.getUsers() > 0) {
                binding.imgArrow.setVisibility(View.VISIBLE);
            } else {
                binding.imgArrow.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the industry up by layout position at tap time.
                    IndustryModel selectedCat = results.getArrIndustrySearchData().get(getLayoutPosition());
                    if (selectedCat.getUsers() > 0) {
                        listener.onIndustryClick(selectedCat);
                    }
                }
            });
        }
    }

    /**
     * Holder for the trailing load-more row; it binds no data.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public ItemLoadMoreBinding binding;

        LoadMoreViewHolder(ItemLoadMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * tagsholder class and bind the data for tags
     */
    class TagsHolder extends RecyclerView.ViewHolder {
        ItemSearchTagsBinding binding;

        public TagsHolder(@NonNull ItemSearchTagsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(TagsSearchData data) {
            binding.txtTag.setText(data.getTag());
            // Formats the post count with the device locale's digit grouping, so 12345 becomes
            // 12,345 under an English locale before it goes into the _posts string.
            String postCount = NumberFormat.getNumberInstance(Locale.getDefault()).format(data.getPostCounts());
            binding.txtPostCount.setText(context.getString(R.string._posts, postCount));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions of -1 or past the tag list are ignored, as in the niche row.
                    int position = getAdapterPosition();
                    if (position < 0 || position >= results.getArrTagsSearchData().size()) {
                        return;
                    }
                    listener.onTagClick(results.getArrTagsSearchData().get(position));
                }
            });
        }
    }

    /**
     * here we get view type; the position after the last result is the load more item
     */
    @Override
    public int getItemViewType(int position) {
        // lastPosition is the size of the current list, the index just past the last result. With
        // 10 tags, positions 0 to 9 return 0 and position 10 returns 3; when endReached is true
        // the count is 10, so position 10 is never requested.
        int lastPosition = 0;
        switch (searchType) {
            case 0: {
                lastPosition = results.getArrTagsSearchData().size();
                break;
            }
            case 1: {
                lastPosition = results.getArrProfileSearch().size();
                break;
            }
            case 2: {
                lastPosition = results.getArrNicheSearchData().size();
                break;
            }
            case 4: {
                lastPosition = results.getArrIndustrySearchData().size();
                break;
            }
        }

        return position == lastPosition ? 3 : searchType;
    }

    /**
     * returns the number of results, plus one for the load more item
     */
    @Override
    public int getItemCount() {
        // Delegates to computeItemCount, so the count and the load-more row stay in step with
        // endReached.
        return computeItemCount();
    }

    /**
     * Listener
     */
    public interface SearchListener {
        /**
         * Called for both people and niche rows, with the tapped UserData.
         */
        void onUserClick(UserData data);

        void onTagClick(TagsSearchData data);

        /**
         * Called only for industries with more than zero users.
         */
        void onIndustryClick(IndustryModel data);
    }
}
