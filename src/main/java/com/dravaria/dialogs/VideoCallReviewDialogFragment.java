/*
 * Shows a non-cancelable dialog after a video call with the other user's picture, their name and a
 * review field, offering submit, tip and cancel. newInstance puts the UserData in the arguments,
 * onCreate reads it back, and initViews fills the header from it. Each button forwards to its
 * matching listener method, passing the fragment and the user. Submit and tip also pass the review
 * text as typed. Nothing here dismisses the dialog, and back and outside taps are disabled, so the
 * listener set through setListener has to close it.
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
import com.dravaria.databinding.DialogUserReviewBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.DisplayHelper;

public class VideoCallReviewDialogFragment extends BaseDialogFragment implements View.OnClickListener{

    public static String TAG = "VideoCallReviewDialogFragment";

    private DialogUserReviewBinding binding;

    /**
     * One callback per button; only cancel omits the review text.
     */
    public interface ReviewDialogListener{
        void onTipSeller(VideoCallReviewDialogFragment dialogFragment, UserData user, String review);
        void onReviewSubmitted(VideoCallReviewDialogFragment dialogFragment, UserData user, String review);
        void onReviewCancelled(VideoCallReviewDialogFragment dialogFragment, UserData user);
    }

    /**
     * Kept so callbacks receive the fragment explicitly, letting one listener tell several dialogs
     * apart.
     */
    private VideoCallReviewDialogFragment dialogFragment = this;

    private UserData user;

    ReviewDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The flag is set on both the Dialog and the fragment, because DialogFragment copies its
        // own cancelable flag onto the dialog it shows, which would otherwise override the dialog
        // setting.
        dialog.setCancelable(false);
        setCancelable(false);
        if (dialog.getWindow() != null) {
            DisplayHelper.getScreenSize(getContext());

            // Full width and only as tall as the content, centered; the transparent background
            // lets only the inflated layout show.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static VideoCallReviewDialogFragment newInstance(UserData user) {
        VideoCallReviewDialogFragment fragment = new VideoCallReviewDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_USER", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }


    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The header is filled only when a user was passed; otherwise the layout's own contents
        // stay.
        if (user != null) {
            AppDelegate.loadUserImage(getContext(), user.getLogo(), binding.userImage, binding.dpNameText, user.getInitials());

            binding.usernameText.setText(user.getUsername());
        }

    }

    @Override
    public void setClickListeners(){
        binding.submitButton.setOnClickListener(this);
        binding.tipSellerButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are matched against the layout's button ids; a click on any other view does nothing.
        int id = v.getId();
        if (id == R.id.btnCancel) {
            // Cancel passes only the user, so any review text already typed is not delivered.
            listener.onReviewCancelled(dialogFragment, user);
        } else if (id == R.id.btnSubmit) {
            listener.onReviewSubmitted(dialogFragment, user, binding.reviewEditText.getText().toString());
        } else if (id == R.id.btnTipSeller) {
            // Tip receives the same review text as submit, so a tip choice does not lose what was
            // typed.
            listener.onTipSeller(dialogFragment, user, binding.reviewEditText.getText().toString());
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
            // With no arguments the user stays null, the header is left as laid out, and null is
            // what every callback receives.
            user = args.getParcelable("ARG_USER");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_review, container, false);
        return binding.getRoot();
    }

    public void setListener(ReviewDialogListener listener) {
        this.listener = listener;
    }
}
