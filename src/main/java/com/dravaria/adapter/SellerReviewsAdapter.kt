/*
 * Shows booked slots as review rows. setBookings supplies the list and redraws everything, and
 * getItemCount sizes the list from it. Each ReviewVH fills one row with the reviewer's name,
 * review text, date and time, a type icon and an avatar. Tapping a row passes its position and
 * slot to the constructor's click listener.
 */
package com.dravaria.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravaria.application.AppDelegate
import com.dravaria.customView.BookedSlot
import com.dravaria.customer.R
import com.dravaria.databinding.ItemReviewsBinding
import com.dravaria.listeners.ItemClickListener
import com.dravaria.utils.DateTimeHelper
import com.dravaria.utils.UserHelper
import java.util.ArrayList

class SellerReviewsAdapter(val clickListener: ItemClickListener<BookedSlot>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setBookings is first called, so getItemCount reports 0 and no row is bound.
     */
    private var bookings: ArrayList<BookedSlot>? = null


    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemReviewsBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_reviews, parent, false
        )
        return ReviewVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewVH) {
            // The safe calls skip binding while the list is unset, and getItemCount keeps position
            // within this same list's size.
            bookings?.get(position)?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * Stores the given list reference and redraws every row, because notifyDataSetChanged carries
     * no per-item change detail.
     */
    fun setBookings(bookingList: ArrayList<BookedSlot>) {
        this.bookings = bookingList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bookings?.size ?: 0
    }

    private inner class ReviewVH(private val binding: ItemReviewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bookedSlot: BookedSlot) {
            binding.root.setOnClickListener {
                // adapterPosition is read when the row is tapped, so it gives the row's current
                // position rather than the one it had when bound.
                clickListener.onItemClick(adapterPosition, bookedSlot)
            }

            val userData = bookedSlot.user
            binding.userNameText.text = userData.fullName
            binding.reviewText.text = bookedSlot.review
            val formattedDate = DateTimeHelper.formatDate(bookedSlot.date, "MM.dd.yyyy")
            val formattedTime = DateTimeHelper.formatDate(bookedSlot.date, "hh:mm aa")
            // Both parts come from the same date value, so the text is shaped like MM.dd.yyyy |
            // @hh:mm aa.
            binding.dateTimeText.text = "$formattedDate | @$formattedTime"

            UserHelper.setIconOnTextView(
                binding.userNameText.context,
                userData.seller_type,
                binding.userNameText
            )
            AppDelegate.loadProfileImage(
                binding.userNameText.context,
                userData.logo,
                binding.avatarImage,
                binding.nameText,
                userData.initials
            )
        }

    }
}
