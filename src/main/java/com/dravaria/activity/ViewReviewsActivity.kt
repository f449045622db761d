/*
 * Shows the reviews left for one user, whose id comes from the PARAM_USER_ID extra set by start.
 * onCreate runs initToolbar, initData, initViews, setupListener and loadData in order. initViews
 * creates the adapter that the reviews observer fills, and loadData then asks the view model for
 * that id's reviews. User data fills the header, and an error shows a dialog whose handler closes
 * it and the screen.
 */
package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dravaria.adapter.SellerReviewsAdapter
import com.dravaria.application.AppDelegate
import com.dravaria.customView.BookedSlot
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityViewReviewsBinding
import com.dravaria.dialogs.InfoDialogFragment
import com.dravaria.extensions.getViewModel
import com.dravaria.extensions.observeOnce
import com.dravaria.models.ErrorModel
import com.dravaria.utils.UserHelper
import com.dravaria.viewmodel.ViewReviewViewModel

class ViewReviewsActivity : BaseActivity() {

    /**
     * Falls back to -1 when the activity was started without extras. If the bundle exists but has
     * no key, getInt returns 0 instead. Its getter is renamed on the JVM, because Android's
     * ContextWrapper has a hidden getUserId() of its own.
     */
    @get:JvmName("getReviewedUserId")
    private val userId by lazy {
        val intentValue = this.intent
        val extras = intentValue?.extras
        var userId = -1
        if (intentValue != null && extras != null) {
            userId = extras.getInt(paramKey)
        }
        return@lazy userId
    }
    private val mViewModel by lazy { getViewModel(ViewReviewViewModel::class.java) }

    /**
     * Assigned in initViews, which onCreate runs before setupListener registers the observer that
     * uses it.
     */
    lateinit var adapter: SellerReviewsAdapter
    lateinit var binding: ActivityViewReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_reviews)
        initToolbar()
        initData()
        initViews()
        setupListener()
        loadData()
    }

    override fun initViews() {
        showBackButton(true)
        // A tap on a row calls onSlotSelected with the row index and its slot.
        adapter = SellerReviewsAdapter(this::onSlotSelected)
        binding.recyclerView.adapter = adapter
    }

    override fun setupListener() {
        mViewModel.errorLiveData.observeOnce(this, this::onErrorShown)

        // Each user update reloads the cover and profile images and rewrites the name, the
        // all-reviews label and the seller-type icon on the name.
        mViewModel.userLiveData.observe(this) { user ->
            AppDelegate.loadImage(context, user.background, binding.imgCover)
            AppDelegate.loadProfileImage(context, user.logo, binding.imgDp, binding.dpName, user.initials)

            binding.txtName.text = getString(R.string.set_fullname, user.firstName, user.lastName)
            binding.labelAllReviews.text = getString(R.string.all_reviews)
            UserHelper.setIconOnTextView(context, user.seller_type, binding.txtName)
        }

        mViewModel.reviewsLiveData.observe(this) {
            adapter.setBookings(it)
        }
    }

    override fun initToolbar() {
    }

    override fun initData() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home id is the toolbar's up arrow shown by showBackButton, and it behaves like
            // the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun loadData() {
        mViewModel.loadReviews(userId)
    }

    private fun onSlotSelected(index: Int, slot: BookedSlot) {
        // Opens the slot user's profile and passes the logged-in user's id alongside it.
        UserHelper.openUserProfile(context, loggedUserData.id, slot.user)
    }

    private fun onErrorShown(errorModel: ErrorModel) {
        // The dialog's callback dismisses it and then finishes the activity, so an error ends this
        // screen.
        showInfoDialog(errorModel.errorMsg) { dismissAndFinish(it) }
    }

    private fun dismissAndFinish(fragment: InfoDialogFragment) {
        fragment.dismiss()
        finish()
    }

    companion object {

        /**
         * Shared by start and the userId reader, so the extra is written and read under the same
         * key.
         */
        val paramKey = "PARAM_USER_ID"

        fun start(context: Context, id: Int) {
            val intent = Intent(context, ViewReviewsActivity::class.java)
            intent.putExtra(paramKey, id)
            context.startActivity(intent)
        }
    }
}
