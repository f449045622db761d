/*
 * Lists education entries as institute, degree and a date range, showing only the first two rows
 * when collapsed and all rows when expanded. setEducations replaces the list and both the expanded
 * and editable flags together, then redraws. Editable starts false, so the options button stays
 * hidden until that call turns it on. Tapping options sends the entry at the row's current
 * position to EducationAdapterListener.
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
import com.dravaria.databinding.ItemWorkBinding;
import com.dravaria.models.EducationModel;
import com.dravaria.utils.DateTimeHelper;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.MyViewHolder> {

    private List<EducationModel> educations;
    private final Context context;
    private EducationAdapterListener listener;
    private boolean expanded;
    /**
     * Most rows shown while collapsed.
     */
    private int maxVisible = 2;
    private boolean editable;

    public EducationAdapter(Context context, List<EducationModel> educations, boolean expanded, EducationAdapterListener listener) {
        this.educations = educations;
        this.context = context;
        this.listener = listener;
        this.expanded = expanded;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorkBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_work, parent, false);
        return new MyViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(educations.get(position));
    }

    @Override
    public int getItemCount() {
        // With 5 entries and expanded false this returns 2; with 1 entry it returns 1; with
        // expanded true it returns 5. Because the cap counts from the front, only the first
        // maxVisible entries are ever bound while collapsed.
        if (educations == null) return 0;
        if (!expanded) {
            if (educations.size() > maxVisible) {
                return maxVisible;
            }
        }
        return educations == null ? 0 : educations.size();
    }

    public void setEducations(List<EducationModel> educations, boolean expanded, boolean editable) {
        this.educations = educations;
        this.expanded = expanded;
        this.editable = editable;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemWorkBinding binding;

        public MyViewHolder(@NonNull ItemWorkBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(EducationModel education) {
            if (editable) {
                binding.btnOptions.setVisibility(View.VISIBLE);
            } else {
                binding.btnOptions.setVisibility(View.GONE);
            }
            binding.txtSubtitle.setText(education.getDegree());
            binding.txtTitle.setText(education.getInstitute());
            // isPresent 1 marks an ongoing entry: the end shows the present string and the end
            // date is not read; any other value formats both dates.
            if (education.getIsPresent() == 1) {
                // Dates come in as yyyy-MM-dd HH:mm:ss and are shown as the full month name, day,
                // a comma and the year, with no space after the comma.
                binding.txtDuration.setText(DateTimeHelper.formatDate(education.getStartDate(), "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy") + " - " + context.getString(R.string.present));
            } else {
                binding.txtDuration.setText(DateTimeHelper.formatDate(education.getStartDate(), "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy") + " - " + DateTimeHelper.formatDate(education.getEndDate(), "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy"));
            }
            binding.btnOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEducationClick(educations.get(getAdapterPosition()));
                }
            });
        }

    }

    public interface EducationAdapterListener {
        void onEducationClick(EducationModel education);
    }

}
