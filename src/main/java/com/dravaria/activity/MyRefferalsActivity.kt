/*
 * Shows a list of users in a RecyclerView, filled once from a server request when the screen is
 * created. onCreate inflates the binding, initViews builds the adapter over the shared users list,
 * and loadData then fetches; the adapter must exist before the response arrives so that
 * notifyDataSetChanged reaches it. Adapter callbacks send a follow or unfollow request for a
 * tapped row, or open that user's profile. A placeholder layout shows loading text before the
 * request and, after each response, shows no-data text or is hidden depending on whether users is
 * empty.
 */
package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import com.google.gson.Gson
import com.dravaria.BaseApiListener
import com.dravaria.adapter.AdapterMyRefferal
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.UserCaller
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityMyRefferalsBinding
import com.dravaria.models.UserData
import com.dravaria.utils.UserHelper

class MyRefferalsActivity : BaseActivity() {
    var binding: ActivityMyRefferalsBinding? = null
        private set
    var adapter: AdapterMyRefferal? = null
        private set
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced, and the adapter sees new rows without being rebuilt.
     */
    private val users = ArrayList<UserData>()
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyRefferalsActivity::class.java))
        }
    }

    override fun initToolbar() {}

    override fun initViews() {
        binding?.let {
            adapter = AdapterMyRefferal(
                this,
                users,
                object : AdapterMyRefferal.ReferralListener {
                    override fun onFollowToggled(data: UserData?) {
                        // A follow value of 0 sends followUser, and any other value sends
                        // unfollowUser; for example, follow = 1 unfollows. The non-null assertion
                        // throws if the adapter passes null.
                        if (data!!.follow==0){

                            UserCaller(
                                getActivity(),
                                javaClass,
                                object : BaseApiListener {
                                    override fun onError(code: Int, error_msg: String) {
                                        showMessage(error_msg)
                                    }

                                    // Nothing changes locally on success, so the row keeps its old
                                    // follow value until the list is fetched again.
                                    override fun onSuccess(apiData: Any) {

                                    }

                                    override fun onFinish() {}
                                }).followUser(data.id.toString())
                        }
                        else{
                            UserCaller(
                                getActivity(),
                                javaClass,
                                object : BaseApiListener {
                                    override fun onError(code: Int, error_msg: String) {
                                        showMessage(error_msg)
                                    }

                                    override fun onSuccess(apiData: Any) {

                                    }

                                    override fun onFinish() {}
                                }).unfollowUser(data.id.toString())
                        }
                    }

                    override fun onProfileClicked(data: UserData?) {
                        UserHelper.openUserProfile(getActivity(), getCurrentUser().id, data)
                    }

                })
            // Everything here is skipped if binding is null, which is why onCreate assigns binding
            // before calling initViews.
            it.recyclerView.adapter = adapter
        }

        }

    override fun initListeners() {
        }

    override fun loadData() {

        fetchReferrals()    }

    override fun onResumeData() {

    }
    fun fetchReferrals() {

        // Before the request, the placeholder doubles as a loading indicator.
        binding?.layoutNoDataFound?.txtDesc?.text = getString(R.string.loading)
        binding?.layoutNoDataFound?.root?.visibility = View.VISIBLE
        UserCaller(
            getActivity(),
            MyRefferalsActivity::class.java, object : BaseApiListener {
                override fun onError(code: Int, message: String?) {
                    binding?.layoutNoDataFound?.apply {
                        // An error keeps whatever list is already held, so earlier rows stay
                        // visible and the no-data text appears only when the list is empty.
                        if (users.size == 0) {
                            txtDesc.text = getString(R.string.no_data_found)
                            root.visibility = View.VISIBLE
                        } else {
                            txtDesc.text = ""
                            root.visibility = View.GONE
                        }
                    }

                }

                override fun onSuccess(data: Any?) {
                    try {


                        // A response of another type throws here, and the catch below leaves the
                        // previous rows untouched.
                        val p = data as BaseApiModel

                        val block = Gson().fromJson(
                            p.data.getAsJsonObject()
                                .getAsJsonArray("users"), Array<UserData>::class.java
                        )
                        // Clearing happens only after parsing succeeds, so a parse failure never
                        // empties a list that was already shown.
                        users.clear()
                        users.addAll(listOf(*block))

                        adapter?.notifyDataSetChanged()

                    } catch (e: Exception) {
                        // a failed parse only leaves the empty state to be refreshed below
                    } finally {
                        // Because this runs in finally, the placeholder is brought in line with
                        // users after both a parsed and a failed response.
                        binding?.layoutNoDataFound?.apply {
                            if (users.size == 0) {
                                txtDesc.text = getString(R.string.no_data_found)
                                root.visibility = View.VISIBLE
                            } else {
                                txtDesc.text = ""
                                root.visibility = View.GONE
                            }
                        }
                    }


                }

                override fun onFinish() {

                }

            }).fetchBlockedUsers()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRefferalsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        showBackButton(true)
        // initViews must run before loadData so that the adapter exists when the fetch callback
        // calls notifyDataSetChanged.
        initViews()
        loadData()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()

                return true
            }
        }

        return super.onOptionsItemSelected(item)

    }
}
