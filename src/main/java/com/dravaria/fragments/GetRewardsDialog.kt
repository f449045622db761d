/*
 * Shows a full-screen referral prompt whose message marks two keywords in colour, with the second
 * also bold. onCreateView inflates the binding, wires the two tap targets and then styles the
 * message, which needs the binding to exist. Tapping the icon closes the dialog. Tapping the title
 * records a preference flag, closes the dialog and opens the share screen.
 */
package com.dravaria.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.dravaria.activity.ShareReferralActivity
import com.dravaria.customer.R
import com.dravaria.databinding.FragmentGetRewardsDialogBinding
import com.dravaria.utils.SharedPreferenceHelper

import java.util.Locale

class GetRewardsDialog : DialogFragment() {
    /**
     * Set in onCreateView and read by the click handlers and highlightPartnerText; it stays null
     * until inflation.
     */
    private var binding: FragmentGetRewardsDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.ThemeDialogBounce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog's content is set, so it is done
        // here rather than in onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetRewardsDialogBinding.inflate(inflater, container, false)
        binding?.apply {
            iconImageView.setOnClickListener { view -> dismissDialog(view) }
            titleText.setOnClickListener { view -> onShareClick(view) }
        }
        // Must run after the binding is assigned, since highlightPartnerText does nothing while
        // the binding is null.
        highlightPartnerText()
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretching the window and clearing its background makes the layout, not the default
            // dialog frame, decide the visible shape.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    private fun dismissDialog(view: View) {
        dismiss()
    }

    private fun onShareClick(view: View) {
        // Runs only while the fragment is attached; the context captured here is still used to
        // start the activity after dismiss().
        context?.let {
            SharedPreferenceHelper.putBoolean(it, "refer_btn_clicked", true)
            dismiss()
            ShareReferralActivity.start(it)
        }
    }

    private fun highlightPartnerText() {
        val highlightedKeyWordMessage1 =
            getString(R.string.channel_partner_program)
        // The formatted message must contain both keywords; if one is missing its indexOf gives -1
        // and the span range starts out of bounds.
        val text = String.format(getString(R.string.refferal_dialog_str), "5k", highlightedKeyWordMessage1)
        // This search is case-sensitive, while the one for the second keyword lowercases both
        // strings with Locale.ROOT.
        val partnerStart = text.indexOf(highlightedKeyWordMessage1)
        // Span end is exclusive: a keyword found at index 10 with length 8 colours characters 10
        // to 17.
        val boldMatch1 = highlightedKeyWordMessage1.length + partnerStart
        val highlightedKeyWordMessage =
            getString(R.string.potentially)
        val potentiallyStart = text.lowercase(Locale.ROOT)
            .indexOf(highlightedKeyWordMessage.lowercase(Locale.ROOT))
        val boldMatch = getString(R.string.potentially).length + potentiallyStart
        binding?.let {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it.root.context, R.color.seafoam)),
                partnerStart,
                boldMatch1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it.root.context, R.color.cerise)),
                potentiallyStart, boldMatch, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Colour and bold share the same range, so the second keyword gets both styles.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                potentiallyStart, boldMatch, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.messageText.text = spannableString
            it.messageText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GetRewardsDialog {
            // Takes no arguments, so the dialog shows the same content every time.
            val f = GetRewardsDialog()
            return f
        }
    }


}
