/*
 * Shows whether the user offers recording and at what price, taken from the stored user data, then
 * saves both through RecordingCaller and stores the user data the server returns. onCreate binds
 * the layout first and then runs the BaseActivity steps, so every later step can use binding. The
 * Update button is the only path to the server.
 */
package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dravaria.callers.RecordingCaller
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityRecordMettingSettingBinding
import com.dravaria.utils.StringHelper
import com.dalrirex.universal_adapter.utils.Status
import kotlinx.coroutines.launch

/**
 * A seller offers recording of their meetings and sets its price per minute.
 */
class RecordMettingSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityRecordMettingSettingBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordMettingSettingActivity::class.java))
        }
    }

    override fun setupViews() {
        showBackButton(true)
    }

    override fun loadContent() {
        val user = getUserData()
        // Only a flag of 1 turns the switch on; any other value shows it off.
        binding.switchRecording.isChecked = user.recordingFlag == 1
        binding.etPrice.setText("" + user.recordingPrice)
    }

    override fun initData() {}

    override fun setListeners() {
        binding.btnUpdate.setOnClickListener { saveSettings() }
    }

    override fun readIntentExtras() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set before setupViews, loadContent and setListeners
        // touch it, or they throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_metting_setting)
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

    /**
     * A price is needed only while recording is offered.
     */
    private fun saveSettings() {
        val isEnabled = binding.switchRecording.isChecked
        val price = StringHelper.parseFloatSafe(binding.etPrice.text.toString())
        // Example: with the switch on, a price of 0 shows the message and sends nothing; with the
        // switch off, any price is sent, 0 included.
        if (isEnabled && price <= 0) {
            showMessage("Please enter a valid price")
            return
        }
        showProgress()
        lifecycleScope.launch {
            // The price is sent as Kotlin's Float text, so an entry of 5 goes as "5.0". The block
            // runs in lifecycleScope, which is cancelled when the activity is destroyed.
            val resource = RecordingCaller().updateRecordingSettings(isEnabled, "" + price)
            hideProgress()
            if (resource?.status == Status.SUCCESS) {
                resource.data?.let { saveUserData(it) }
                showMessage(resource.message)
            } else {
                showMessage(resource?.message)
            }
        }
    }
}
