/*
 * Lists program steps as numbered rows. Each string is rendered as HTML, and a red connecting line
 * sits under every step but the last.
 */
package com.dravaria.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravaria.customer.R
import com.dravaria.databinding.ItemChannelProgramBinding
import java.util.ArrayList

class ChannelProgramAdapter(
    private val context: Context,
    private val listStrings: ArrayList<String>
) : RecyclerView.Adapter<ChannelProgramAdapter.ChannelVH>() {
    private val inflater = LayoutInflater.from(context)
    override fun onBindViewHolder(holder: ChannelVH, position: Int) {
        val item = listStrings[position]
        // Labels count from one: position 0 reads as the step string followed by 1.
        holder.binding.stepText.text = "${context.getString(R.string.step)} ${position + 1}"
        holder.binding.contentText.text = Html.fromHtml("$item")
        // In a list of three, steps 1 and 2 show the red line and step 3 hides it; the else branch
        // restores visibility on a recycled view.
        if (position == itemCount - 1) {
            holder.binding.redLine.visibility = View.GONE
        } else {
            holder.binding.redLine.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelVH {
        val binding = ItemChannelProgramBinding.inflate(inflater, parent, false)
        return ChannelVH(binding)
    }

    override fun getItemCount(): Int {
        return listStrings.size
    }

    inner class ChannelVH(
        val binding: ItemChannelProgramBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
