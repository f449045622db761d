/*
 * Shows a bottom sheet with a switch and a submit button, and passes the switch state to an
 * AvailSharingListener when the user submits. The owner creates the sheet with newInstance,
 * registers a listener with setAvailSharingListener, and shows it. If no listener is set, submit
 * only closes the sheet.
 */
package com.dravaria.BottomSheet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dravaria.customer.R;
import com.dravaria.databinding.BottomPostAvailShareBinding;

public class PostAvailabilityShareBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    public static String TAG = "PostOptionsBottomSheet";
    private BottomPostAvailShareBinding binding;
    private AvailSharingListener listener;

    /**
     * The arguments bundle stays empty, because the sheet takes no inputs and readArguments reads
     * nothing.
     */
    public static PostAvailabilityShareBottomSheet newInstance(){
        Bundle args = new Bundle();
        PostAvailabilityShareBottomSheet fragment = new PostAvailabilityShareBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View rootView, Bundle args) {

    }

    @Override
    public void updateViews() {

    }

    @Override
    public void setupListeners() {
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnSubmit){
            // The switch is read at click time, so the listener gets whatever state the user left
            // it in, with true meaning on.
            if(listener != null)
                listener.onSharingChanged(binding.switchNotif.isChecked());
            dismiss();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why the custom bottom-sheet
        // theme is applied in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupListeners and onClick reach btnSubmit and switchNotif through this binding, so they
        // depend on onCreateView having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_post_avail_share, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The listener is held only in a field and is not put in the arguments, so it must be set
     * again if the fragment is recreated.
     */
    public void setAvailSharingListener(AvailSharingListener listener){
        this.listener = listener;
    }

    public interface AvailSharingListener{
        public void onSharingChanged(boolean checked);
    }
}
