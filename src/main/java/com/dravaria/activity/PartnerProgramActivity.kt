/*
 * Shows a list of strings in a RecyclerView, loaded from the "list" array of a UserCaller response
 * and shared with ChannelProgramAdapter. onCreate inflates the binding and then calls initViews,
 * which sets the layout manager and adapter, followed by initListeners and loadData, which
 * triggers the fetch. A placeholder shows loading or no-data text, and the txtInfo view is shown
 * only while the list has entries. onDestroy unbinds and nulls the binding, so any later callback
 * that reaches the views through binding?. does nothing.
 */
package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dravaria.BaseApiListener
import com.dravaria.adapter.ChannelProgramAdapter
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.UserCaller
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityPartnerProgramBinding

class PartnerProgramActivity : BaseActivity() {
    var binding: ActivityPartnerProgramBinding? = null
        private set
    var adapter: ChannelProgramAdapter? = null
        private set

    /**
     * The adapter keeps a reference to this list, so every refresh clears and refills it in place.
     */
    var channels = ArrayList<String>()
        private set

    override fun initToolbar() {}

    override fun initViews() {
        // Without a binding, the adapter is never created, and later adapter?.notifyDataSetChanged
        // calls are skipped.
        if (binding == null)
            return
        adapter = ChannelProgramAdapter(this, channels)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = adapter
    }

    override fun initListeners() {
    }

    override fun loadData() {
        fetchPrograms()
    }

    override fun onResumeData() {

    }

    fun fetchPrograms() {
        // The loading state appears only while no channels are held, so a repeat fetch keeps the
        // current rows on screen instead of covering them.
        if (channels.size == 0) {
            binding?.layoutNoDataFound?.txtDesc?.text = getString(R.string.loading)
            binding?.layoutNoDataFound?.root?.visibility = View.VISIBLE
            binding?.txtInfo?.visibility = View.GONE

        }
        UserCaller(
            getActivity(),
            PartnerProgramActivity::class.java, object : BaseApiListener {
                // On error the list is left as it is, and the placeholder shows no-data text only
                // if it is still empty.
                override fun onError(code: Int, message: String?) {
                    binding?.layoutNoDataFound?.apply {
                        if (channels.size == 0) {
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
                        val p = data as BaseApiModel

                        val block = Gson().fromJson(
                            p.data.getAsJsonObject()
                                .getAsJsonArray("list"), Array<String>::class.java
                        )
                        // This line runs only after the cast and parse succeed, so a bad response
                        // keeps the previous entries.
                        channels.clear()
                        channels.addAll(block)

                        adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // a failed parse only leaves the empty state to be refreshed below
                    } finally {
                        // The finally block settles the final visibility after both a parsed and a
                        // failed response: an empty list hides txtInfo and shows no-data text,
                        // while one or more entries show txtInfo and hide the placeholder.
                        binding?.layoutNoDataFound?.apply {
                            if (channels.size == 0) {
                                binding?.txtInfo?.visibility = View.GONE
                                txtDesc.text = getString(R.string.no_data_found)
                                root.visibility = View.VISIBLE
                            } else {
                                binding?.txtInfo?.visibility = View.VISIBLE
                                txtDesc.text = ""
                                root.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onFinish() {

                }

            }).fetchFollowSuggestions()


    }

    override fun onDestroy() {
        binding?.unbind()
        // Nulling the binding before super.onDestroy turns any in-flight response handling into
        // no-ops.
        binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerProgramBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        showBackButton(true)

        initViews()

        initListeners()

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

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PartnerProgramActivity::class.java))
        }
    }
}
