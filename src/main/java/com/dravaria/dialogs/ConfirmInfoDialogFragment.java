/*
 * Modal two-button dialog with an optional title and message that cannot be closed by touching
 * outside it, by the back key, or by being cancelled. Arguments from newInstance are read in
 * onCreate and the view is bound in onCreateView. The base class then wires the buttons in
 * setClickListeners and fills the texts in populateData. Each button finds a listener when clicked
 * and calls it with this dialog, or dismisses the dialog when none is found.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.DialogConfirmInfoBinding;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

public class ConfirmInfoDialogFragment extends BaseDialogFragment {
    ConfirmInfoDialogListener listener;
    String title = "";
    String message = "";
    String positiveText;
    String negativeText;
    private DialogConfirmInfoBinding binding;
    private ConfirmInfoDialogFragment self = this;

    /**
     * Lookup order: the listener given to setListener, then the target fragment, then the host
     * activity. Returns null when none implements ConfirmInfoDialogListener.
     */
    private ConfirmInfoDialogListener getListener() {
        ConfirmInfoDialogListener listener = this.listener;
        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof ConfirmInfoDialogListener) {
            listener = (ConfirmInfoDialogListener) getTargetFragment();
        }
        if (listener == null && getActivity() != null && getActivity() instanceof ConfirmInfoDialogListener) {
            listener = (ConfirmInfoDialogListener) getActivity();
        }
        return listener;
    }

    /**
     * The two button labels are stored under ARG_PTEXT and ARG_NTEXT. They are later shown exactly
     * as given, with no fallback text.
     */
    public static ConfirmInfoDialogFragment newInstance(String title, String message, String positiveText, String negativeText) {
        ConfirmInfoDialogFragment frag = new ConfirmInfoDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", message);
        args.putString("ARG_PTEXT", positiveText);
        args.putString("ARG_NTEXT", negativeText);
        frag.setArguments(args);

        return frag;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Turning off both outside-touch and general cancelling means that only the button
        // handlers close the dialog.
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) {
            int[] size = DisplayHelper.getScreenSize(getContext());
            // Width is 80% of the screen width, capped at 250 dp. For example, a 720 px wide
            // screen wants 576 px, and if 250 dp comes to 500 px, the dialog is 500 px wide.
            int mMaxWidth = DisplayHelper.dpToPx(getContext(), 250);
            int mDesiredWidth = (int) ((size[0] * 80d) / 100);

            if (mDesiredWidth <= mMaxWidth)
                mMaxWidth = mDesiredWidth;

            dialog.getWindow().setLayout(mMaxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // The key listener returns true for the back-key release, so that key event is not passed
        // on to default handling.
        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // Consume the back key release so the dialog stays open
                return true;
            }
            return false;
        });
        return dialog;
    }


    /**
     * Nothing to prepare here, because all texts are applied in populateData, which the base class
     * calls after setClickListeners.
     */
    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public void populateData() {
        // A blank title or message hides its view, so the dialog shrinks to fit what is left.
        if (StringHelper.isBlank(title)) {
            binding.txtViewTitle.setVisibility(View.GONE);
        } else {
            binding.txtViewTitle.setVisibility(View.VISIBLE);
            binding.txtViewTitle.setText(title);
        }
        // Button labels are set directly, unlike the title and message, which are hidden when
        // blank.
        binding.btnCancel.setText(negativeText);
        binding.btnOk.setText(positiveText);
        if (StringHelper.isBlank(message)) {
            binding.txtViewMsg.setVisibility(View.GONE);
        } else {
            binding.txtViewMsg.setVisibility(View.VISIBLE);
            binding.txtViewMsg.setText(message);
        }
    }

    @Override
    public void setClickListeners() {
        // Each handler finds the listener at click time and hands over this dialog. With no
        // listener, the dialog closes itself while allowing state loss.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmInfoDialogListener listener = getListener();
                if (listener != null) {
                    listener.onNegativeClicked(self);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmInfoDialogListener listener = getListener();
                if (listener != null) {
                    listener.onPositiveClicked(self);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the title and message keep their empty defaults and both labels stay
        // null.
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            message = getArguments().getString("ARG_MSG");
            positiveText = getArguments().getString("ARG_PTEXT");
            negativeText = getArguments().getString("ARG_NTEXT");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is saved for this dialog
    }

    /**
     * A listener set here takes precedence over the target fragment and the host activity in
     * getListener.
     */
    public void setListener(ConfirmInfoDialogListener listener) {
        this.listener = listener;
    }

    public interface ConfirmInfoDialogListener {
        public void onPositiveClicked(ConfirmInfoDialogFragment dialog);

        public void onNegativeClicked(ConfirmInfoDialogFragment dialog);
    }
}
