/*
 * Bottom-sheet confirmation with an optional title, an optional message and a single OK button
 * whose text defaults to the app's ok string. The texts come from arguments read in onCreate. When
 * clicked, the button finds a listener and reports the confirmation, or simply dismisses the sheet
 * when no listener is found.
 */
package com.dravaria.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.BottomSheet.BaseBottomSheet;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogConfirmBinding;
import com.dravaria.utils.StringHelper;

public class ConfirmDialogFragment extends BaseBottomSheet {

    public static String TAG = "ConfirmDialogFragment";
    ConfirmDialogListener listener;
    String title = "";
    String message = "";
    String okText = "";
    String extraText = "";
    private DialogConfirmBinding binding;
    private ConfirmDialogFragment self = this;

    /**
     * Same lookup order as the other dialogs: the listener given to setListener first, then the
     * target fragment, then the host activity. Returns null when none of them implements
     * ConfirmDialogListener.
     */
    private ConfirmDialogListener getListener() {
        ConfirmDialogListener listener = this.listener;
        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof ConfirmDialogListener) {
            listener = (ConfirmDialogListener) getTargetFragment();
        }
        if (listener == null && getActivity() != null && getActivity() instanceof ConfirmDialogListener) {
            listener = (ConfirmDialogListener) getActivity();
        }
        return listener;
    }

    public static ConfirmDialogFragment newInstance(String title, String message, String okText) {
        ConfirmDialogFragment frag = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", message);
        args.putString("ARG_OK", okText);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void updateViews() {
        // A blank title or message hides its view completely, so the sheet closes up instead of
        // showing an empty line.
        if (StringHelper.isBlank(title)) {
            binding.txtViewTitle.setVisibility(View.GONE);
        } else {
            binding.txtViewTitle.setVisibility(View.VISIBLE);
            binding.txtViewTitle.setText(title);
        }
        if (StringHelper.isBlank(message)) {
            binding.txtViewMsg.setVisibility(View.GONE);
        } else {
            binding.txtViewMsg.setVisibility(View.VISIBLE);
            binding.txtViewMsg.setText(message);
        }
        // Blank OK text falls back to the ok string resource.
        binding.btnOk.setText(StringHelper.isBlank(okText) ? getString(R.string.ok) : okText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        // The fields start as empty strings and are overwritten only when arguments exist. A key
        // missing from the bundle gives null rather than the empty default.
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            message = getArguments().getString("ARG_MSG");
            okText = getArguments().getString("ARG_OK");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, container, false);
        return binding.getRoot();
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {
    }

    @Override
    public void setupListeners() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so a target fragment or activity
                // attached after creation is still found.
                ConfirmDialogListener listener = getListener();
                if (listener != null) {
                    // When a listener exists, dismissing the sheet is left to it.
                    listener.onConfirmed(self);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public interface ConfirmDialogListener {
        void onConfirmed(ConfirmDialogFragment dialog);
    }
}
