/*
 * Bottom sheet that collects a free-text reason, shows a live character count out of 140, and
 * reports the reason together with one of two option codes. It is styled in onCreate, inflated
 * through data binding in onCreateView, and forced fully open and non-hideable once shown. Both
 * buttons look up a listener when clicked, and if none is found the sheet just dismisses itself.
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
import com.dravaria.databinding.DialogCancelAvailabilityBinding;

public class CancelAvailabilityDialogFragment extends BaseBottomSheet {

    public static String TAG = "CancelAvailabilityDialogFragment";
    ReasonDialogListener listener;
    private DialogCancelAvailabilityBinding binding;

    /**
     * Kept so the anonymous click handlers can pass this fragment to the listener, since a plain
     * this inside them would mean the handler.
     */
    private final CancelAvailabilityDialogFragment self = this;

    /**
     * Resolves the listener in priority order: the one given to setListener, then the target
     * fragment, then the host activity. Each of the last two is used only if it implements
     * ReasonDialogListener, and the result is null when nothing matches.
     */
    private ReasonDialogListener getReasonListener() {
        ReasonDialogListener listener = this.listener;
        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof ReasonDialogListener) {
            listener = (ReasonDialogListener) getTargetFragment();
        }
        if (listener == null && getActivity() != null && getActivity() instanceof ReasonDialogListener) {
            listener = (ReasonDialogListener) getActivity();
        }
        return listener;
    }

    /**
     * Puts the title and message in the arguments bundle rather than in fields, so they survive
     * recreation of the fragment.
     */
    public static CancelAvailabilityDialogFragment newInstance(String title, String message) {
        CancelAvailabilityDialogFragment frag = new CancelAvailabilityDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", message);
        frag.setArguments(args);

        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The bottom sheet view exists only after the dialog is shown, so its behaviour is
        // adjusted in the show listener. Expanding it and making it non-hideable means it opens at
        // full height and cannot be dragged away.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (dialog.getWindow() != null) {
                    View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior.from(bottomSheet).setHideable(false);
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return dialog;
    }

    @Override
    public void updateViews() {
        // The counter starts at 0 of 140 before any typing, and the watcher below keeps it in step
        // with the text.
        binding.tvCounter.setText(getString(com.dravaria.customer.R.string.counter_bio, 0, 140));
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field length instead of the count argument, so pasted or deleted
                // runs are reflected too. For example, a 12-character reason fills counter_bio
                // with 12 and 140.
                binding.tvCounter.setText(getString(com.dravaria.customer.R.string.counter_bio, binding.etReason.getText().length(), 140));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupListeners() {
        // Option one reports type 0 and option two reports type 1, each with the current reason
        // text. Neither handler dismisses the sheet when a listener exists; that is left to the
        // listener.
        binding.btnOptionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReasonDialogListener listener = getReasonListener();
                if (listener != null) {
                    listener.onReasonEntered(self, binding.etReason.getText().toString(), 0);
                } else {
                    // With no listener the click only closes the sheet. Allowing state loss keeps
                    // the dismiss from failing if the host state has already been saved.
                    dismissAllowingStateLoss();
                }
            }
        });
        binding.btnOptionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReasonDialogListener listener = getReasonListener();
                if (listener != null) {
                    listener.onReasonEntered(self, binding.etReason.getText().toString(), 1);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, com.dravaria.customer.R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.dravaria.customer.R.layout.dialog_cancel_availability, container, false);
        return binding.getRoot();
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {
    }

    /**
     * An explicitly set listener wins over the target fragment and the activity. It is held only
     * in a field, not in the arguments.
     */
    public void setListener(ReasonDialogListener listener) {
        this.listener = listener;
    }

    /**
     * type is 0 for the first option button and 1 for the second.
     */
    public interface ReasonDialogListener {
        public void onReasonEntered(CancelAvailabilityDialogFragment dialog, String reason, int type);
    }
}
