/*
 * Shows a list of referred users, one row per user, with name, join date, logo and a follow
 * button. Each row is bound from the shared listData by the holder's adapter position, and taps
 * are sent to the ReferralListener. A follow tap first flips the item's follow flag in place and
 * redraws the row, then reports the changed item.
 */
package com.dravaria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravaria.application.AppDelegate
import com.dravaria.customer.R
import com.dravaria.databinding.ItemMyRefferalBinding
import com.dravaria.models.UserData
import com.dravaria.utils.DateTimeHelper
import com.dravaria.utils.UserHelper
import java.util.ArrayList

class AdapterMyRefferal(
    val context: Context,
    val listData: ArrayList<UserData>,
    val listener: ReferralListener
) :
    RecyclerView.Adapter<AdapterMyRefferal.MyRefferalVH>() {

    override fun onBindViewHolder(holder: MyRefferalVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyRefferalVH(ItemMyRefferalBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = listData.size

    interface ReferralListener {
        fun onProfileClicked(userData: UserData?)
        fun onFollowToggled(userData: UserData?)
    }

    inner class MyRefferalVH(private val binding: ItemMyRefferalBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind() {
            val userData = listData[adapterPosition]

            // Any nonzero follow value counts as following; only 0 shows the plain follow state.
            if (userData.follow != 0) {
                binding.btnFollow.isSelected = true
                binding.btnFollow.text = context.getString(R.string.following)
            } else {
                binding.btnFollow.isSelected = false
                binding.btnFollow.text = context.getString(R.string.follow)
            }

            // The row whose id matches the signed-in user's id hides its follow button.
            if (AppDelegate.getUserData(context).id == userData.id) {
                binding.btnFollow.visibility = View.GONE
            } else {
                binding.btnFollow.visibility = View.VISIBLE
            }

            binding.txtUsername.text = userData.username

            // The join date shows only when createdAt is non-null and not blank. It is read as
            // "yyyy-MM-dd HH:mm:ss" and shown as "MMM dd,yyyy" inside the joined_on string.
            userData.createdAt?.let {
                if (!it.trim().isNullOrEmpty()) {
                    binding.txtJoinedOn.visibility = View.VISIBLE
                    binding.txtJoinedOn.text = String.format(
                        context.getString(R.string.joined_on),
                        DateTimeHelper.formatDate(it, "yyyy-MM-dd HH:mm:ss","MMM dd,yyyy")
                    )
                } else {
                    binding.txtJoinedOn.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.txtJoinedOn.visibility = View.GONE
            }

            UserHelper.setIconOnTextView(
                context, userData.seller_type, binding.txtUsername
            )

            AppDelegate.loadLogo(
                context,
                userData.logo,
                binding.imgUser,
                binding.dpName,
                userData.initials
            )

            // The tap flips follow between 0 and 1 on the list item itself, so any nonzero value
            // becomes 0. It then rebinds the row so the button text and selection match, and only
            // after that calls onFollowToggled, so the listener receives the new value.
            binding.btnFollow.setOnClickListener {
                if (listener != null) {
                    if (userData.follow == 0) {
                        userData.follow = 1
                    } else {
                        userData.follow = 0
                    }
                    notifyItemChanged(adapterPosition)
                    listener.onFollowToggled(userData)
                }
            }

            // The item is read again by adapterPosition at tap time, not taken from the value
            // bound earlier.
            binding.imgUser.setOnClickListener {
                listener.onProfileClicked(listData[adapterPosition])
            }
        }

    }
}
