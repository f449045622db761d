/*
 * Shows a centered dialog where the user enters a title and a link, either to add a new social
 * link or to edit one passed in. newInstance puts the model in the arguments, and onCreate reads
 * it back into socialLink. If a model exists, initViews fills the fields from it and relabels the
 * button; otherwise it creates an empty model. Text watchers on both fields keep the button
 * enabled only while both are non-blank. On click, the typed text is written into that model,
 * which is handed to the listener set through setListener together with the fragment itself.
 */
package com.dravaria.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.DialogAddSocialLinkBinding;
import com.dravaria.models.SocialLinksModel;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;

public class SocialLinkDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static String TAG = "SocialLinkDialogFragment";
    private DialogAddSocialLinkBinding binding;
    ReviewDialogListener listener;
    /**
     * Holds the link read from the arguments, or a new empty model that initViews creates when
     * none was passed; onClick writes the typed text into it.
     */
    private SocialLinksModel socialLink;

    private SocialLinkDialogFragment dialogFragment = this;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title bar, and taps outside do not close the dialog; it stays cancelable, so the back
        // key can still dismiss it.
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            DisplayHelper.getScreenSize(getContext());

            // Full width and only as tall as the content, centered on screen; the transparent
            // background removes the window's default frame so only the inflated layout shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static SocialLinkDialogFragment newInstance(SocialLinksModel socialLink) {
        SocialLinkDialogFragment fragment = new SocialLinkDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_SOCIAL_LINK", socialLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (socialLink != null) {
            binding.titleEdit.setText(socialLink.getTitle());
            binding.linkEdit.setText(socialLink.getLink());
            // Edit mode: the button shows the update label in place of its layout text.
            binding.addButton.setText(getString(R.string.update));
        } else
            socialLink = new SocialLinksModel();
    }

    @Override
    public void setClickListeners() {
        binding.addButton.setOnClickListener(this);

        // Each field gets its own watcher, but each watcher checks both fields, so typing in
        // either one re-evaluates the button.
        binding.titleEdit.addTextChangedListener(new TextChangeListener());
        binding.linkEdit.addTextChangedListener(new TextChangeListener());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAdd) {
            // The model is changed in place, and both strings are stored exactly as typed, not
            // trimmed.
            socialLink.setTitle(binding.titleEdit.getText().toString());
            socialLink.setLink(binding.linkEdit.getText().toString());
            listener.onLinkSaved(this, socialLink);
        }
    }


    @Override
    public void populateData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            socialLink = args.getParcelable("ARG_SOCIAL_LINK");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_social_link, container, false);
        return binding.getRoot();
    }

    // Enables the add button only when both title and link are filled in
    private class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads both fields from the binding rather than using s, since s holds only the field
            // that just changed.
            String link = binding.linkEdit.getText().toString();
            String title = binding.titleEdit.getText().toString();
            if (StringHelper.isBlank(link) || StringHelper.isBlank(title))
                binding.addButton.setEnabled(false);
            else
                binding.addButton.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Receives the filled model; nothing in this dialog dismisses it after a save, so that is left
     * to the receiver.
     */
    public interface ReviewDialogListener {
        void onLinkSaved(SocialLinkDialogFragment dialogFragment, SocialLinksModel link);
    }

    public void setListener(ReviewDialogListener listener) {
        this.listener = listener;
    }
}
