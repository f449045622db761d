/*
 * Shows a bottom sheet with an optional title and message and a field for a question, and hands
 * the typed text to a listener when OK is pressed. newInstance stores the title and message in the
 * fragment arguments, onCreate copies them into fields, and updateViews shows or hides each text
 * view based on those fields. The listener is looked up only when OK is clicked; if none is found,
 * the sheet dismisses itself.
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
import com.dravaria.databinding.DialogContactUsBinding;
import com.dravaria.utils.StringHelper;

public class ContactUsDialogFragment extends BaseBottomSheet {

    public static String TAG = ContactUsDialogFragment.class.getSimpleName();
    /**
     * Lets the anonymous click handler pass this fragment to the listener, since inside that
     * handler "this" means the OnClickListener.
     */
    private final ContactUsDialogFragment dialogFragment = this;
    ConfirmDialogListener listener;
    String title = "", message = "";
    private DialogContactUsBinding binding;

    /**
     * Resolves the listener in this order: the one given to setListener, then the target fragment,
     * then the host activity, each used only if it implements ConfirmDialogListener. A listener
     * set through setListener lives only in this instance, so after the system recreates the
     * fragment only the last two lookups can find one. Returns null when nothing matches.
     */
    private ConfirmDialogListener getListener() {
        ConfirmDialogListener listener = this.listener;
        if (listener == null && getTargetFragment() != null && getTargetFragment() instanceof
                ConfirmDialogListener) {
            listener = (ConfirmDialogListener) getTargetFragment();
        }
        if (listener == null && getActivity() != null && getActivity() instanceof
                ConfirmDialogListener) {
            listener = (ConfirmDialogListener) getActivity();
        }


        return listener;
    }

    public static ContactUsDialogFragment newInstance(String title, String
            message) {

        ContactUsDialogFragment fragment = new ContactUsDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so the bottom sheet theme is applied
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            message = getArguments().getString("ARG_MSG");

        }
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contact_us, container, false);
        return binding.getRoot();
    }

    @Override
    public void updateViews() {
        // A blank title or message hides its view with GONE so it takes no space. Otherwise the
        // text is set and the view is made visible again.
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
    public void setupListeners() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogListener listener = getListener();

                // When a listener exists, this class does not dismiss; the listener receives the
                // sheet and the question text and decides what to do. The sheet closes itself only
                // when no listener is found. The text is passed as typed and may be empty.
                if (listener != null)
                    listener.onConfirm(dialogFragment, binding.etQuestion.getText().toString());
                else dismissAllowingStateLoss();
            }
        });

    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public interface ConfirmDialogListener {
        void onConfirm(ContactUsDialogFragment dialogFragment, String query);
    }
}
