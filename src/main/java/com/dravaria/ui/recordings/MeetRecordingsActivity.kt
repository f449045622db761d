/*
 * Shows the user's meet recordings in a list and, for sellers, a switch and price field to turn
 * recording on or off and set its price. The list comes from the view model's recordings stream
 * and goes straight into the adapter, and tapping a row opens the player for that recording.
 * Saving sends the switch state and price to the view model, whose settings stream is handled by
 * onSettingsResourceChanged: the returned user data is stored and a message is shown. The switch
 * and price field start from the stored user data.
 */
package com.dravaria.ui.recordings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.dravaria.activity.BaseActivity
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityMeetRecordingsBinding
import com.dravaria.listeners.ItemClickListener
import com.dravaria.models.RecordingModel
import com.dravaria.models.UserData
import com.dravaria.ui.recordingPlayer.RecordingPlayerActivity
import com.dravaria.utils.StringHelper
import com.dalrirex.universal_adapter.adapter.UniversalAdapterViewType
import com.dalrirex.universal_adapter.adapter.UniversalRecyclerAdapter
import com.dalrirex.universal_adapter.utils.Resource
import com.dalrirex.universal_adapter.utils.Status

class MeetRecordingsActivity : BaseActivity() {

    private lateinit var binding: ActivityMeetRecordingsBinding
    private val viewModel: MeetRecordingsViewModel by viewModels()

    /**
     * The row position is passed along but never used; only the recording decides what opens.
     */
    private val itemClickListener = ItemClickListener<RecordingModel> { position, recording ->
        onRecordingClicked(position, recording)
    }

    /**
     * Built lazily, on first use in setupViews, with the activity as context; the no-data and
     * error states share one layout.
     */
    private val adapter: UniversalRecyclerAdapter<RecordingModel> by lazy {
        UniversalRecyclerAdapter.Builder<RecordingModel>(
            this,
            content = UniversalAdapterViewType.Content(R.layout.item_recording, itemClickListener),
            loading = UniversalAdapterViewType.Loading(R.layout.layout_loading, 1),
            noData = UniversalAdapterViewType.NoData(R.layout.layout_no_data),
            error = UniversalAdapterViewType.Error(R.layout.layout_no_data)
        ).build()
    }

    override fun onBeforeInit() {}

    override fun onAfterInit() {}

    override fun setupViews() {
        binding.recRecordings.adapter = adapter.getAdapter()

        val sharedPrefHelper = getUserData()
        // isSeller returns a Boolean despite the variable's name; the buyer group is always shown
        // exactly when the seller group is hidden.
        val userType = sharedPrefHelper.isSeller()
        binding.groupSeller.visibility = if (userType) View.VISIBLE else View.GONE
        binding.groupBuyer.visibility = if (binding.groupSeller.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        // String concatenation turns the stored price into text, and the switch is on only when
        // the stored flag is exactly 1.
        binding.etPrice.setText("" + sharedPrefHelper.recordingPrice)
        binding.switchRecording.isChecked = sharedPrefHelper.recordingFlag == 1
    }

    override fun observeData() {
        viewModel.recordings.observe(this) {
            // The whole Resource is handed over, so the adapter picks loading, no-data, error or
            // content rows from its status.
            adapter.submitResource(it)
        }
        viewModel.settings.observe(this) {
            onSettingsResourceChanged(it)
        }
    }

    override fun setListeners() {
        binding.btnUpdate.setOnClickListener {
            onSaveClicked(it)
        }
        binding.switchRecording.setOnClickListener {
            onSellerToggleClicked(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5 with RESULT_OK reloads the list; any other result is ignored.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            viewModel.fetchRecordings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before initialize, since the lateinit field throws if read
        // earlier.
        binding = ActivityMeetRecordingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        displayBackButton(true)

        initialize()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun onRecordingClicked(position: Int, recording: RecordingModel) {
        RecordingPlayerActivity.start(this, recording)
    }

    /**
     * On SUCCESS the returned user data is saved only when present. The message then follows the
     * switch's current state, not the saved data. On ERROR the server message is shown, and other
     * statuses do nothing.
     */
    private fun onSettingsResourceChanged(resource: Resource<UserData>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let {
                    saveUserData(it)
                }
                hideLoading()
                if (binding.switchRecording.isChecked) {
                    showMessage("Meet recording price successfully updated!")
                } else {
                    showMessage("Meet recording feature off successfully")
                }
            }
            Status.ERROR -> {
                hideLoading()
                showMessage(resource.message)
            }
            else -> {}
        }
    }

    private fun onSaveClicked(view: View) {
        val value = binding.etPrice.text.toString()
        val recordingPrice = StringHelper.parseFloatSafe(value)
        // A positive price is required only when recording is on. For example, "0" with the switch
        // on is rejected because 0 <= 0. With the switch off it is sent as "0.0" by Float
        // concatenation.
        if (binding.switchRecording.isChecked && recordingPrice <= 0) {
            showMessage("Please enter a valid price")
            return
        }
        viewModel.updateRecordingSettings(binding.switchRecording.isChecked, "" + recordingPrice)
    }

    private fun onSellerToggleClicked(view: View) {
        // Turning the switch off clears the price field; turning it on leaves the text as it is.
        if (!binding.switchRecording.isChecked) {
            binding.etPrice.setText("")
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, MeetRecordingsActivity::class.java))
        }
    }
}
