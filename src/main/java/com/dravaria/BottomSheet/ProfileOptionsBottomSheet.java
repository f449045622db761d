/*
 * Shows follow and block actions for a profile, labelled from two booleans the caller passes in.
 * newInstance stores them in the arguments, readArguments restores them with false as the default,
 * and updateViews picks unfollow or follow and unblock or block. A click only tells the
 * ProfileOptionListener which button was pressed. The sheet changes no state itself and closes
 * after any tap.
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
import com.dravaria.databinding.BottomSheetProfileOptionsBinding;

public class ProfileOptionsBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    public static String TAG = "ProfileOptionsBottomSheet";
    BottomSheetProfileOptionsBinding binding;
    ProfileOptionListener listener;

    /**
     * newInstance and readArguments share these bundle keys, so changing one key affects both the
     * write and the read.
     */
    private static String ARG_IS_FOLLOWING_KEY = "ARG_IS_FOLLOWING";
    private static String ARG_IS_BLOCK_KEY = "ARG_IS_BLOCK";
    private boolean isFollowing;
    private boolean isBlocked;


    public static ProfileOptionsBottomSheet newInstance(boolean isFollowing, boolean isBlocked){
        Bundle args = new Bundle();
        ProfileOptionsBottomSheet fragment = new ProfileOptionsBottomSheet();
        args.putBoolean(ARG_IS_FOLLOWING_KEY, isFollowing);
        args.putBoolean(ARG_IS_BLOCK_KEY, isBlocked);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View rootView, Bundle args) {
        if (getArguments() != null) {
            // A missing key reads as false, so the buttons then show follow and block.
            isFollowing = getArguments().getBoolean(ARG_IS_FOLLOWING_KEY, false);
            isBlocked = getArguments().getBoolean(ARG_IS_BLOCK_KEY, false);
        }
    }

    @Override
    public void updateViews() {
        // Each label names the action a tap would perform, so a profile that is already followed
        // shows unfollow.
        if(isFollowing)
            binding.btnFollow.setText(getString(R.string.unfollow));
        else
            binding.btnFollow.setText(getString(R.string.follow));

        if(isBlocked)
            binding.btnBlock.setText(getString(R.string.unblock));
        else
            binding.btnBlock.setText(getString(R.string.block));

    }

    @Override
    public void setupListeners() {
        binding.btnFollow.setOnClickListener(this);
        binding.btnBlock.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel has no case and only dismisses. Follow and block call the listener directly, so
        // it must be set beforehand.
        switch (v.getId()){
            case R.id.btnFollow:
                listener.onFollowClicked();
                break;
            case R.id.btnBlock:
                listener.onBlockClicked();
                break;
        }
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
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_profile_options, container, false);
        return binding.getRoot();
    }

    public void setProfileOptionListener(ProfileOptionListener listener){
        this.listener = listener;
    }

    public interface ProfileOptionListener{
        public void onFollowClicked();
        public void onBlockClicked();
    }
}
