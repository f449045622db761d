/*
 * Bottom sheet that lists industries through an adapter and relays a chosen one to an outer
 * IndustryPickerListener. The sheet registers itself as the adapter's listener, so a selection
 * arrives in onIndustrySelected. The selection is forwarded with this sheet as the dialog
 * argument, replacing whatever fragment the adapter passed.
 */
package com.dravaria.BottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravaria.adapter.IndustryPickerAdapter;
import com.dravaria.customer.R;
import com.dravaria.databinding.LayoutIndustryPickerBinding;
import com.dravaria.listeners.IndustryPickerListener;
import com.dravaria.models.IndustryModel;

import java.util.ArrayList;

public class IndustryPickerBottomSheet extends BaseBottomSheet implements View.OnClickListener , IndustryPickerListener {

    /**
     * Static, so the list is shared by every instance of this sheet instead of being kept per
     * instance.
     */
    private static ArrayList<IndustryModel> industries;

    private LayoutIndustryPickerBinding binding;
    private IndustryPickerListener listener;

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {

    }

    @Override
    public void updateViews() {
        // A new adapter is built on each updateViews call, with this sheet as its selection
        // callback.
        IndustryPickerAdapter adapter = new IndustryPickerAdapter(industries,this);
        binding.recIndustry.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        binding.txtCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel is the only view id handled here.
            case R.id.txtCancel : dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutIndustryPickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onIndustrySelected(DialogFragment dialogFragment, IndustryModel selectedIndustry) {
        this.listener.onIndustrySelected(this, selectedIndustry);
    }
}
