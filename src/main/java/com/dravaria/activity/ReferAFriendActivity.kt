/*
 * Loads the user's referral activity into a list shared with ReferralEntryAdapter, totals it into
 * a balance and lets the user withdraw that balance. fetchEntries refills the list and always ends
 * in showEntries, which recomputes the balance, the Withdraw button and the empty view from
 * whatever the list holds. A successful withdrawal calls fetchEntries again, while a reply with
 * code 600 leads to BillingInfoActivity instead.
 */
package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dravaria.BaseApiListener
import com.dravaria.adapter.ReferralEntryAdapter
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.UserCaller
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityReferAFriendBinding
import com.dravaria.dialogs.ConfirmDialogFragment
import com.dravaria.models.ReferralActivityModel
import com.dravaria.utils.StringHelper
import java.util.Locale

/**
 * Referral earnings: the balance, the list of earnings and withdrawals, a withdraw button and the
 * ways to invite more people.
 */
class ReferAFriendActivity : BaseActivity() {

    private lateinit var binding: ActivityReferAFriendBinding

    /**
     * Changed in place, since the adapter holds this same list.
     */
    private val entries = ArrayList<ReferralActivityModel>()

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ReferAFriendActivity::class.java))
        }
    }

    override fun setupViews() {
        showBackButton(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ReferralEntryAdapter(this, entries)
    }

    override fun loadContent() {
        fetchEntries()
    }

    override fun initData() {}

    override fun setListeners() {
        binding.btnWithdraw.setOnClickListener { withdraw() }
        // Inside these click lambdas this is still the activity, so it can be passed as the
        // Context.
        binding.btnMyRefferal.setOnClickListener { MyRefferalsActivity.start(this) }
        binding.btnInvite.setOnClickListener { ShareReferralActivity.start(this) }
    }

    override fun readIntentExtras() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because the steps below all read the lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_a_friend)
        readIntentExtras()
        setupViews()
        loadContent()
        setListeners()
        initData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fetchEntries() {
        // The empty-state view serves as a loading indicator until showEntries changes its text to
        // no data found.
        binding.noDataLayout.txtDesc.text = getString(R.string.loading)
        binding.noDataLayout.root.visibility = View.VISIBLE
        UserCaller(this, ReferAFriendActivity::class.java, object : BaseApiListener {
            override fun onSuccess(data: Any?) {
                val p = data as BaseApiModel
                // The entries are read with Gson from the list array inside the reply's data
                // object.
                val list = Gson().fromJson(p.data.asJsonObject.getAsJsonArray("list"), Array<ReferralActivityModel>::class.java)
                // The list is cleared and refilled rather than replaced, because the adapter keeps
                // the reference it was given in setupViews.
                entries.clear()
                entries.addAll(list)
                binding.recyclerView.adapter?.notifyDataSetChanged()
                showEntries()
            }

            override fun onFailure(code: Int, msg: String?) {
                // On failure the earlier entries stay, and showEntries still runs so the loading
                // text is replaced.
                showEntries()
                showMessage(msg)
            }
        }).fetchReferralActivity()
    }

    /**
     * The balance is what was earned less what was already withdrawn.
     */
    private fun showEntries() {
        var earning = 0.0
        for (entry in entries) {
            val amount = StringHelper.parseDoubleSafe(entry.earnAmount)
            // An is_redeem of 0 marks an earning and any other value a withdrawal. Example:
            // entries "10" (is_redeem 0) and "4" (is_redeem 1) give 6.0, shown as 6.00, with
            // Withdraw enabled.
            earning += if (entry.is_redeem == 0) amount else -amount
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        binding.tvEarning.text = getString(R.string._usd, String.format(Locale.US, "%.2f", earning))
        // A balance of zero or below, including an empty list, disables Withdraw.
        binding.btnWithdraw.isEnabled = earning > 0
        binding.noDataLayout.txtDesc.text = getString(R.string.no_data_found)
        binding.noDataLayout.root.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Code 600 means there are no PayPal details to pay to yet, as for the seller's withdrawal.
     */
    private fun withdraw() {
        showProgress()
        UserCaller(this, ReferAFriendActivity::class.java, object : BaseApiListener {
            override fun onSuccess(data: Any?) {
                hideProgress()
                val p = data as BaseApiModel
                if (p.code == 600) {
                    showConfirmDialog("Alert", "Enter your PayPal details to get paid", "Update", "Ok",
                        ConfirmDialogFragment.ConfirmDialogListener { dialog ->
                            dialog.dismiss()
                            // Inside the listener object this would be the listener, so the
                            // activity is named explicitly.
                            BillingInfoActivity.start(this@ReferAFriendActivity)
                        })
                } else {
                    showMessage(p.message)
                    // Reloads so the balance and the list show the withdrawal.
                    fetchEntries()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                hideProgress()
                showMessage(msg)
            }
        }).loadAccountInfo()
    }
}
