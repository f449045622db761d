/*
 * Lets the user choose who can see a named profile field: public, friends or private. newInstance
 * supplies the field name, readArguments reads it, and updateViews formats it into the three
 * description strings. Tapping either an option's button or its description reports the same
 * privacy value to the PrivacyOptionListener. Cancel calls onCancel, and every tap then closes the
 * sheet.
 */
package com.dravaria.BottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dravaria.customer.R;
import com.dravaria.databinding.BottomSheetPrivacyOptionsBinding;

public class PrivacyOptionsBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    private BottomSheetPrivacyOptionsBinding binding;
    private PrivacyOptionListener listener;
    private String fieldName;

    /**
     * The field name is stored under ARG_FIELD and is used only as the format argument for the
     * three description texts.
     */
    public static PrivacyOptionsBottomSheet newInstance(String fieldName){
        Bundle args = new Bundle();
        PrivacyOptionsBottomSheet fragment = new PrivacyOptionsBottomSheet();
        args.putString("ARG_FIELD", fieldName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View rootView, Bundle args) {
        if (getArguments() != null) {
            // Without arguments, fieldName stays null, and updateViews passes that null as the
            // format argument.
            fieldName = getArguments().getString("ARG_FIELD");
        }
    }

    @Override
    public void updateViews() {
        binding.descPublic.setText(getString(R.string.desc_public, fieldName));
        binding.descFriends.setText(getString(R.string.desc_friends, fieldName));
        binding.descPrivate.setText(getString(R.string.desc_private, fieldName));
    }

    @Override
    public void setupListeners() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnPublic.setOnClickListener(this);
        binding.btnFriends.setOnClickListener(this);
        binding.btnPrivate.setOnClickListener(this);
        binding.descPublic.setOnClickListener(this);
        binding.descFriends.setOnClickListener(this);
        binding.descPrivate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener receives the fixed strings "public", "friends" or "private" exactly as
        // written. It is called without a null check, so it must be set before any option is
        // tapped.
        switch (v.getId()){
            case R.id.btnPublic:
            case R.id.descPublic:
                listener.onPrivacySelected("public");
                break;
            case R.id.btnFriends:
            case R.id.descFriends:
                listener.onPrivacySelected("friends");
                break;
            case R.id.btnPrivate:
            case R.id.descPrivate:
                listener.onPrivacySelected("private");
                break;
            case R.id.btnCancel:
                listener.onCancel();
                break;
        }
        // The sheet is dismissed after every tap, so a single choice closes it.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_privacy_options, container, false);
        return binding.getRoot();
    }

    public void setPrivacyOptionListener(PrivacyOptionListener listener){
        this.listener = listener;
    }

    public interface PrivacyOptionListener{
        public void onPrivacySelected(String privacy);
        public void onCancel();
    }


}
