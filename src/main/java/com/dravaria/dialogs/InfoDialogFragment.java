/*
 * Shows a centred, title-less dialog with an optional title and message and an OK button that
 * reports to a listener. setCancelable(false), setCanceledOnTouchOutside(false) and the key
 * listener keep back presses and outside taps from closing it. The title and message travel in the
 * fragment arguments, are read in onCreate and are applied by populateData. At click time the
 * listener is resolved from setListener, the target fragment or the host activity; with none, the
 * dialog dismisses itself.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.dravaria.databinding.DialogInfoBinding;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

public class InfoDialogFragment extends BaseDialogFragment {

    public static String TAG = InfoDialogFragment.class.getSimpleName();
    /**
     * Gives the anonymous click handler a reference to this fragment, since inside that handler
     * "this" is the OnClickListener.
     */
    private final InfoDialogFragment dialogFragment = this;
    InfoDialogListener listener;
    String title = "", message = "";
    private DialogInfoBinding binding;

    /**
     * Checks the field set by setListener first, then the target fragment, then the activity,
     * taking each only if it implements InfoDialogListener. Returns null if none qualifies. A
     * listener set through setListener is not kept when the system recreates the fragment.
     */
    private InfoDialogListener getListener() {
        InfoDialogListener listener = this.listener;
        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof
                InfoDialogListener) {
            listener = (InfoDialogListener) getTargetFragment();
        }
        if (listener == null && getActivity() != null && getActivity() instanceof
                InfoDialogListener) {
            listener = (InfoDialogListener) getActivity();
        }


        return listener;
    }

    public static InfoDialogFragment newInstance(String title, String
            message) {

        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", message);
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // The width is 80% of the screen width, capped at 250dp converted to pixels. For
            // example, a 1080-pixel-wide screen gives 864; if dpToPx returns 750 for 250dp, the
            // dialog is 750 wide. A height of -2 is WRAP_CONTENT.
            final int[] dimens = DisplayHelper.getScreenSize(getContext());
            int maxWidth = DisplayHelper.dpToPx(getContext(), 250f);
            int widthPercent = (int) ((80 * (double) dimens[0]) / 100);
            int finalWidth = widthPercent <= maxWidth ? widthPercent : maxWidth;
            dialog.getWindow().setLayout(finalWidth, -2);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background means only the inflated layout draws a background,
            // not the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The key listener runs for every key event on the dialog; returning true marks the event
        // as handled.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            return isBackKey(dialogInterface, keyCode, event);
        });
        return dialog;
    }

    // Consumes the release of the back key so the dialog stays open
    private static boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returns false for the key-down event and for every other key, so those go on to normal
        // dialog key handling.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            message = getArguments().getString("ARG_MSG");

        }
    }

    /**
     * Leaves outState untouched and does not run the superclass's save step. The title and message
     * are restored from the arguments in onCreate instead.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public void populateData() {
        // A blank title or message hides its view with GONE so it takes no space. A non-blank one
        // is set and the view is made visible again.
        if (StringHelper.isBlank(title))
            binding.txtViewTitle.setVisibility(View.GONE);
        else {
            binding.txtViewTitle.setVisibility(View.VISIBLE);
            binding.txtViewTitle.setText(title);
        }
        if (StringHelper.isBlank(message))
            binding.txtViewMsg.setVisibility(View.GONE);
        else {
            binding.txtViewMsg.setVisibility(View.VISIBLE);
            binding.txtViewMsg.setText(message);
        }
    }

    @Override
    public void setClickListeners() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoDialogListener listener = getListener();

                // With a listener present, the dialog stays open and dismissing is up to that
                // listener. Without one, the dialog dismisses itself.
                if (listener != null)
                    listener.onConfirm(dialogFragment);
                else dismissAllowingStateLoss();
            }
        });
    }

    public void setListener(InfoDialogListener listener) {
        this.listener = listener;
    }

    public interface InfoDialogListener {
        void onConfirm(InfoDialogFragment dialogFragment);
    }
}
