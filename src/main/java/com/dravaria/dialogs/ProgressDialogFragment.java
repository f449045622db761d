/*
 * Shows a centred, title-less loading dialog built from the dialog_loader layout, with an optional
 * message. newInstance stores the message in the arguments, onCreate reads it, and onViewCreated
 * finds the message view and then writes the text into it. Outside taps do not close the dialog,
 * but setCancelable is never called, so the default cancel behaviour, such as the back key, still
 * applies.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravaria.customer.R;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

public class ProgressDialogFragment extends DialogFragment {

    public static String TAG = ProgressDialogFragment.class.getSimpleName();
    private final ProgressDialogFragment dialogFragment = this;
    private String message;
    private TextView messageView;
    private Dialog dialog;

    /**
     * A blank message leaves the layout's own text in place. Because this writes to messageView,
     * it may only run after setupViews has found that view.
     */
    private void updateMessage() {
        if (!StringHelper.isBlank(message))
            messageView.setText(message);
    }

    public static ProgressDialogFragment newInstance(String message) {

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_MSG", message);
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            final int[] dimens = DisplayHelper.getScreenSize(getContext());
            // The width is 80% of the screen width, capped at 380dp converted to pixels, whichever
            // is smaller. For example, 80% of a 1080-pixel screen is 864, which is kept unless the
            // 380dp cap comes out lower. A height of -2 is WRAP_CONTENT.
            int maxWidth = DisplayHelper.dpToPx(getContext(), 380f);
            int widthPercent = (int) ((80 * (double) dimens[0]) / 100);
            int finalWidth = widthPercent <= maxWidth ? widthPercent : maxWidth;
            dialog.getWindow().setLayout(finalWidth, -2);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString("ARG_MSG");
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: setupViews finds the view that updateMessage writes to, and reversing
        // the two calls would use a null messageView.
        setupViews(view, savedInstanceState);
        updateMessage();

    }

    private void setupViews(View view, Bundle savedInstanceState) {
        messageView = view.findViewById(R.id.txtView_msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_loader, container, false);
        return rootView;
    }

}
