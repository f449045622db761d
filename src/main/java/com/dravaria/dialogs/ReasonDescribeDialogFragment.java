/*
 * Shows a bottom sheet where the user types a reason, with an optional title, a hint and a live
 * character counter, and passes the text to a listener on OK. The second newInstance argument is
 * stored under ARG_MSG but used only as the hint of the input field, not as visible text.
 * onCreateDialog keeps the sheet fully expanded and stops it being swiped away once shown. The
 * listener is resolved at click time from setListener, the target fragment or the host activity;
 * without one, the sheet dismisses itself.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dravaria.customer.R;
import com.dravaria.BottomSheet.BaseBottomSheet;
import com.dravaria.databinding.DialogReasonDescribeBinding;
import com.dravaria.utils.StringHelper;

public class ReasonDescribeDialogFragment extends BaseBottomSheet {

    public static String TAG = ReasonDescribeDialogFragment.class.getSimpleName();
    /**
     * Lets the anonymous click handler pass this fragment to the listener, since inside that
     * handler "this" is the OnClickListener.
     */
    private final ReasonDescribeDialogFragment dialogFragment = this;
    ReasonDialogListener listener;
    String title = "", hint = "";
    private DialogReasonDescribeBinding binding;

    /**
     * Tries, in order, the field set by setListener, the target fragment and the activity, keeping
     * each only if it implements ReasonDialogListener. Returns null when none does. A listener
     * given through setListener does not survive the system recreating the fragment.
     */
    private ReasonDialogListener getListener() {
        ReasonDialogListener listener = this.listener;
        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof
                ReasonDialogListener) {
            listener = (ReasonDialogListener) getTargetFragment();
        }
        if (listener == null && getActivity() != null && getActivity() instanceof
                ReasonDialogListener) {
            listener = (ReasonDialogListener) getActivity();
        }


        return listener;
    }

    public static ReasonDescribeDialogFragment newInstance(String title, String
            message) {

        ReasonDescribeDialogFragment fragment = new ReasonDescribeDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", message);
        fragment.setArguments(args);
        return fragment;
    }


    // Redefined the default behaviour
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The bottom sheet view is looked up in the show callback, after the fragment's view has
        // been placed in the dialog, rather than when onCreateDialog returns.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {

                if (dialog.getWindow() != null) {
                    // design_bottom_sheet is the material library's id, which the app's R holds
                    // too.
                    View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                    // setHideable(false) stops a downward swipe from hiding the sheet, and
                    // STATE_EXPANDED opens it at full height instead of a partial height.
                    // BottomSheetBehavior.from throws if the view carries no BottomSheetBehavior,
                    // so the lookup must find the sheet view.
                    BottomSheetBehavior.from(bottomSheetInternal).setHideable(false);
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so the bottom sheet theme is set in
        // onCreate.
        setStyle(STYLE_NORMAL, com.dravaria.customer.R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            hint = getArguments().getString("ARG_MSG");

        }
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.dravaria.customer.R.layout.dialog_reason_describe, container, false);
        return binding.getRoot();
    }

    @Override
    public void updateViews() {
        // Starts the counter at 0 of 140 before any typing. counter_bio receives the current
        // length and 140 as its two format arguments.
        binding.txtCounter.setText(getString(com.dravaria.customer.R.string.counter_bio, 0, 140));
        if (StringHelper.isBlank(title))
            binding.txtViewTitle.setVisibility(View.GONE);
        else {
            binding.txtViewTitle.setVisibility(View.VISIBLE);
            binding.txtViewTitle.setText(title);
        }
        binding.etReason.setHint(hint);
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the length from the field itself rather than from s; both hold the same
                // text at this point. For example, typing 12 characters formats 12 and 140. The
                // 140 is a fixed display value here.
                binding.txtCounter.setText(getString(com.dravaria.customer.R.string.counter_bio,
                        (binding.etReason.getText()).length(), 140));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupListeners() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReasonDialogListener listener = getListener();

                // The reason is passed exactly as typed, with no trimming, so it can be empty.
                // With a listener present, dismissing the sheet is left to that listener.
                if (listener != null)
                    listener.onConfirm(dialogFragment, binding.etReason.getText().toString());
                else dismissAllowingStateLoss();
            }
        });

    }

    public void setListener(ReasonDialogListener listener) {
        this.listener = listener;
    }

    public interface ReasonDialogListener {
        void onConfirm(ReasonDescribeDialogFragment dialogFragment, String reason);
    }
}
