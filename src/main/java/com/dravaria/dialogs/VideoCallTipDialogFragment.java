/*
 * Shows a non-cancelable dialog with the other user's picture, their name and a credit field, used
 * to send a tip. newInstance stores the UserData and a review string in the arguments, and
 * onCreate reads both back. The review is never shown but is passed unchanged to both callbacks.
 * Submit hands over the fragment, user, review and the credit text as typed, while the close icon
 * hands over the same values without a credit. Nothing here dismisses the dialog, and back and
 * outside taps are off, so the listener set through setListener has to close it.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogUserTipBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.DisplayHelper;

public class VideoCallTipDialogFragment extends BaseDialogFragment implements View.OnClickListener{

    public static String TAG = "VideoCallTipDialogFragment";

    private DialogUserTipBinding binding;

    /**
     * onTipClosed carries the review as well, so the receiver still has it when no tip is given.
     */
    public interface TipDialogListener{
        void onTipClosed(VideoCallTipDialogFragment dialogFragment, UserData user, String review);
        void onTipSubmitted(VideoCallTipDialogFragment dialogFragment, UserData user, String review, String tip);
    }

    private VideoCallTipDialogFragment dialogFragment = this;

    private UserData user;

    /**
     * Read from the arguments in onCreate and passed through untouched to both callbacks; it may
     * be null.
     */
    private String userReview;

    TipDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Cancelable is turned off on both the Dialog and the fragment, because DialogFragment
        // applies its own flag to the dialog and would otherwise override it.
        dialog.setCancelable(false);
        setCancelable(false);
        if (dialog.getWindow() != null) {
            int[] screenSize = DisplayHelper.getScreenSize(getContext());
            DisplayHelper.dpToPx(getContext(), 300.0F);
            int width = (int)(screenSize[0] * 80.0) / 100;

            // The window spans the full width and wraps its content height, centered, with a
            // transparent background so only the layout shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static VideoCallTipDialogFragment newInstance(UserData user, String userReview) {
        VideoCallTipDialogFragment fragment = new VideoCallTipDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_USER", user);
        args.putString("ARG_USER_REVIEW", userReview);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The header is filled only when a user was passed in the arguments.
        if (user != null) {
           AppDelegate.loadUserImage(getContext(), user.getLogo(), binding.userImage, binding.dpNameText, user.getInitials());

            binding.usernameText.setText(user.getUsername());
        }

    }

    @Override
    public void setClickListeners(){
        binding.submitButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSubmit) {
            // The credit is sent as the raw string, so parsing and checking the amount fall to the
            // listener; an empty field arrives as an empty string.
            listener.onTipSubmitted(dialogFragment, user, userReview, binding.creditEditText.getText().toString());
        } else if (id == R.id.icnClose) {
            // Close passes the stored review but no credit text.
            listener.onTipClosed(dialogFragment, user, userReview);
        }
    }

    @Override
    public void populateData(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null){
            user = args.getParcelable("ARG_USER");
            // A missing key yields null, so an absent review reaches the callbacks as null.
            userReview = args.getString("ARG_USER_REVIEW");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_tip, container, false);
        return binding.getRoot();
    }

    public void setListener(TipDialogListener listener) {
        this.listener = listener;
    }
}
