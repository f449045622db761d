/*
 * Bottom sheet that asks the user to accept the terms of service and the privacy policy before
 * going on. updateViews builds one sentence in which the two policy names are bold clickable spans
 * without underline, each opening its URL through AppDelegate.openUrl. Continue reports acceptance
 * and closes the sheet only while the checkbox is ticked; otherwise a toast asks the user to agree
 * and the sheet stays open. Cancel reports a decline when a listener is set and closes the sheet
 * in either case.
 */
package com.dravaria.BottomSheet;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Apis;
import com.dravaria.customer.R;
import com.dravaria.databinding.BottomSheetTermsNConditionsBinding;

public class TermsConditionsBottomSheet extends BaseBottomSheet implements View.OnClickListener {

    public static String TAG = "TermsConditionsBottomSheet";
    private BottomSheetTermsNConditionsBinding binding;
    private TermsConditionListener listener;

    public static TermsConditionsBottomSheet newInstance() {
        Bundle args = new Bundle();
        TermsConditionsBottomSheet fragment = new TermsConditionsBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View inflatedView, Bundle arguments) {


    }

    @Override
    public void updateViews() {
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan handlers; without it
        // the phrases would be drawn but would not respond.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("I agree with Meet App");
        ssb.append(" ");
        SpannableString span1 = new SpannableString("Terms & Conditions");
        // Both the bold style and the click target span the whole phrase, from index 0 to its
        // length, so a tap anywhere on it opens the page.
        span1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, span1.length(), 0);
        span1.setSpan(new ClickableSpan() {
                          @Override
                          public void updateDrawState(@NonNull TextPaint ds) {
                              super.updateDrawState(ds);
                              // Turns off the underline that ClickableSpan draws by default, while
                              // super still applies the link colour, so colour and bold mark the
                              // phrase.
                              ds.setUnderlineText(false);
                          }

                          @Override
                          public void onClick(@NonNull View widget) {
                              AppDelegate.openUrl(getContext(), Apis.termsOfServiceUrl);
                          }
                      }
                , 0, span1.length(), 0);
        // The spaces and the word between the phrases are appended as separate plain pieces, so
        // they stay outside the bold clickable ranges.
        ssb.append(span1);
        ssb.append(" ");
        ssb.append("and");
        ssb.append(" ");
        SpannableString span2 = new SpannableString("Privacy Policy");
        span2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, span2.length(), 0);
        span2.setSpan(new ClickableSpan() {
                          @Override
                          public void updateDrawState(@NonNull TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setUnderlineText(false);
                          }

                          @Override
                          public void onClick(@NonNull View widget) {
                              AppDelegate.openUrl(getContext(), Apis.privacyPolicyUrl);
                          }
                      }
                , 0, span2.length(), 0);
        ssb.append(span2);
        binding.termsText.setText(ssb);
    }

    @Override
    public void setupListeners() {
        binding.cancelText.setOnClickListener(this);
        binding.continueText.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_terms_n_conditions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // The listener is optional here; the sheet dismisses itself whether or not one was
                // set.
                if (listener != null) {
                    listener.onDecline();
                }
                dismiss();
                break;
            case R.id.btnContinue:
                // Acceptance depends on the checkbox: an unticked box leaves the sheet open and
                // shows a toast instead of calling onAccept.
                if (binding.termsCheckBox.isChecked()) {
                    if (listener != null) {
                        listener.onAccept();
                    }
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "Please agree to terms & conditions and privacy policy", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void setListener(TermsConditionListener listener) {
        this.listener = listener;
    }

    public interface TermsConditionListener {
        void onAccept();

        void onDecline();
    }
}
