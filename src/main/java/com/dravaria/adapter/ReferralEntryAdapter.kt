/*
 * Lists referral activity entries and styles each description by finding "@username" and
 * "<earnAmount> USD" inside it. Redeemed entries color only the amount red; other entries color
 * the name blue and the amount seafoam. In both cases the amount is also set bold. If the spans
 * cannot be applied, the plain description is shown instead.
 */
package com.dravaria.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravaria.customer.R
import com.dravaria.databinding.ItemReferralEntryBinding
import com.dravaria.models.ReferralActivityModel
import java.util.ArrayList

class ReferralEntryAdapter(val context: Context, val listActivities: ArrayList<ReferralActivityModel>) :
    RecyclerView.Adapter<ReferralEntryAdapter.ReferralEntryVH>() {

    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ReferralEntryVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralEntryVH {
        val binding = ItemReferralEntryBinding.inflate(inflater, parent, false)
        return ReferralEntryVH(binding)
    }

    override fun getItemCount() = listActivities.size

    inner class ReferralEntryVH(private val binding: ItemReferralEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val item = listActivities[adapterPosition]

            // These strings must appear verbatim in the description to be styled; for example,
            // username "sam" and earnAmount 5 give "@sam" and "5 USD".
            val userName = "@${item.username}"
            val earnedAmount = "${item.earnAmount} USD"

            try {
                binding.linkTextView.apply {
                    val description = item.description

                    val spannable = SpannableString(description)
                    // indexOf finds only the first match and returns -1 when the text is absent,
                    // so a missing name or amount gives a span range starting at -1.
                    val startIndexUserName = spannable.indexOf(userName)
                    val endIndexUserName = startIndexUserName + userName.length

                    val startIndexEarnedText = spannable.indexOf(earnedAmount)
                    val endIndexEarnedText =
                        startIndexEarnedText + earnedAmount.length

                    // A nonzero is_redeem marks a redeemed entry, whose name keeps the default
                    // color.
                    if (item.is_redeem != 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(this@ReferralEntryAdapter.context, R.color.red)
                            ), startIndexEarnedText, endIndexEarnedText,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(this@ReferralEntryAdapter.context, R.color.blue)
                            ), startIndexUserName, endIndexUserName,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(this@ReferralEntryAdapter.context, R.color.seafoam)
                            ), startIndexEarnedText, endIndexEarnedText,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }


                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndexEarnedText,
                        endIndexEarnedText,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    text = spannable
                    // LinkMovementMethod makes any clickable spans in the text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } catch (e: java.lang.Exception) {
                // A span range starting at -1 makes setSpan throw, which lands here, so the row
                // falls back to the unstyled description.
                binding.linkTextView.text = item.description
            }

        }

    }
}
