/*
 * Bottom sheet that lets the user report a post. newInstance stores the post as a parcelable
 * argument and readArguments reads it back. The three buttons either send a default report, open
 * the report reason list activity, or close the sheet. The report call shows a progress dialog
 * that each callback closes; on success an info dialog appears, and confirming it closes both that
 * dialog and this sheet. The binding is assigned only in onCreateView, so setupListeners must run
 * after it.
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

import com.dravaria.BaseApiListener;
import com.dravaria.activity.ReportReasonListActivity;
import com.dravaria.callers.ReportCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.BottomSheetReportBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.Post;

public class ReportBottomSheet extends BaseBottomSheet implements View.OnClickListener {

    BottomSheetReportBinding binding;
    /**
     * Bundle key shared by newInstance and readArguments; both must use the same value for the
     * post to come back out of the arguments.
     */
    private static String postArgKey = "ARG_POST_DATA";
    public static String TAG = "ReportBottomSheet";
    private Post post;

    public static ReportBottomSheet newInstance(Post post) {
        Bundle bundle = new Bundle();
        ReportBottomSheet bottomSheet = new ReportBottomSheet();
        bundle.putParcelable(postArgKey, post);
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }

    /**
     * Sends the default report for the current post's id; post must already have been read from
     * the arguments, because its id is dereferenced while the call is built.
     */
    private void reportSpam() {
        showProgressDialog();
        // dismissDialog is called in all three callbacks, so the progress dialog closes whichever
        // of them runs.
        new ReportCaller(getContext(), this.getClass().getName(), new BaseApiListener() {
            @Override
            public void onError(int i, String s) {
                dismissDialog();
                showToast(s);
            }

            @Override
            public void onSuccess(Object arg) {
                dismissDialog();
                showInfoDialog(getString(R.string.post_reported_successs_fully), new InfoDialogFragment.InfoDialogListener() {
                    @Override
                    public void onConfirm(InfoDialogFragment infoDialogFragment) {
                        infoDialogFragment.dismiss();
                        // The sheet is dismissed only after the user confirms, so the success
                        // message stays in front of it until then.
                        dismiss();
                    }
                });
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }).reportPostDefault(post.getId().toString());
    }


    @Override
    public void readArguments(View inflatedView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            post = getArguments().getParcelable(postArgKey);
        }
    }

    @Override
    public void updateViews() {

    }

    @Override
    public void setupListeners() {
        binding.btnSpam.setOnClickListener(this);
        binding.btnInApp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSpam:
                reportSpam();
                break;
            case R.id.btnInApp:
                // Passes the post id to the reason list activity and closes this sheet at once
                // rather than waiting for a result.
                ReportReasonListActivity.start(getContext(), post.getId().toString());
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }
}
