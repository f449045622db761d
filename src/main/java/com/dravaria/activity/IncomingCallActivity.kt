/*
 * Shows a full-screen incoming video-call prompt for one booked slot, plays a looping ringtone
 * with repeated vibration while in the foreground, and lets the user accept or decline through
 * server requests. The companion start() puts the BookedSlot into the intent; onCreate reads it,
 * registers a local broadcast receiver, fills the views and schedules a timeout at the slot's end
 * time. onResume starts the alerts and onPause stops them, so ringing only happens while the
 * screen is visible. Server replies, socket events and the timeout all close the screen through
 * endCall, which clears both handlers, stops alerts and finishes.
 */
package com.dravaria.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravaria.BaseApiListener
import com.dravaria.application.AppController
import com.dravaria.application.AppDelegate
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.VideoCallCaller
import com.dravaria.customView.BookedSlot
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityIncomingCallBinding
import com.dravaria.models.TokBoxData
import com.dravaria.utils.DateTimeHelper
import com.dravaria.utils.ViewHelper
import java.util.Locale

class IncomingCallActivity : BaseActivity() {
    private var bookedSlot: BookedSlot? = null
    private var vibrator: Vibrator? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Carries only timeoutRunnable; endCall clears it so the timeout cannot fire after the screen
     * has closed.
     */
    private val handler = Handler()
    /**
     * Carries the self-rescheduling vibrateRunnable; clearing it is what stops the vibration loop.
     */
    private val vibrationHandler = Handler()
    private var tokBoxData: TokBoxData? = null
    private val timeoutRunnable = Runnable {
        endCall()
    }
    private val vibrateRunnable = Runnable {
        vibrateRepeating()
    }
    /**
     * Listens for local "ACTION_SOCKET" broadcasts; it is registered in loadBookingData and
     * unregistered in onDestroy.
     */
    private val callEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is compared case-insensitively, and the activity's own intent must be
            // present before the event is read.
            if (this@IncomingCallActivity.intent != null && intent.action?.equals(
                    "ACTION_SOCKET",
                    ignoreCase = true
                ) == true
            ) {
                val arguments = intent.getStringExtra("ARG_CALL_EVENTS_KEY")
                // Any of these three events closes the screen; every other event value is ignored.
                when (arguments) {
                    "end-call",
                    "cancel-call",
                    "decline-call" -> {
                        endCall()
                    }
                }
            }
        }
    }

    /**
     * Can be called repeatedly (from onPause, acceptCall and endCall): once mediaPlayer is nulled,
     * later calls skip the player and only cancel vibration. A failing stop() is caught so
     * release() still runs.
     */
    private fun stopAlerts() {
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.release()
        }
        mediaPlayer = null
        vibrator?.cancel()
        vibrationHandler.removeCallbacksAndMessages(null)
    }

    /**
     * On failure, the dialog's action calls declineCall again to retry. On success the screen
     * closes, and on cancel it stays open.
     */
    private fun declineCall() {
        showProgress()
        val listener: BaseApiListener = object : BaseApiListener {
            override fun onFailure(
                code: Int,
                msg: String
            ) {
                hideProgress()
                showInfoDialog(getString(R.string.failed_decline_call)) {
                    declineCall()
                }
            }

            override fun onSuccess(apiData: Any) {
                hideProgress()
               endCall()
            }

            override fun onCancel() {
                hideProgress()
            }
        }
        VideoCallCaller(uiContext(), IncomingCallActivity::class.java.name, listener)
            .declineCall(bookedSlot?.id.toString())
    }

    private fun endCall() {
        vibrationHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        stopAlerts();
        finish()
    }

    /**
     * Alerts stop before the request so the ringing does not continue while the reply is pending.
     * A failure only shows a message, so the user can tap accept again.
     */
    private fun acceptCall() {
        stopAlerts();
        showProgress()
        val listener: BaseApiListener = object : BaseApiListener {
            override fun onFailure(
                code: Int,
                msg: String
            ) {
                hideProgress()
                showMessage(getString(R.string.failed_accept_call))
            }

            override fun onSuccess(apiData: Any) {
                hideProgress()
                stopAlerts()
                // The response's data string is parsed into TokBoxData. It is handed with the slot
                // to the video screen before endCall finishes this one.
                val baseApiModel = apiData as BaseApiModel
                tokBoxData = Gson().fromJson(baseApiModel.getData(), TokBoxData::class.java)
                VidCallActivity.start3(this@IncomingCallActivity, bookedSlot, tokBoxData)
                endCall()
            }

            override fun onCancel() {
                hideProgress()
            }
        }
        VideoCallCaller(uiContext(), IncomingCallActivity::class.java.name, listener)
            .acceptCall(bookedSlot?.id.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        )
        // A no-title window is requested before setContentView; the window background is set to
        // transparent.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters here: bookedSlot must be loaded before bindViews and scheduleTimeout read
        // it.
        loadBookingData()
        onAfterLoadData()
        bindViews()
        setClickListeners()
        scheduleTimeout()
    }

    override fun loadBookingData() {
        if (intent != null) {
            bookedSlot = intent.extras?.getParcelable("ARG_BOOKING_DATA")
            // With no slot, the app-wide current booking id is set to 0.
            AppController.getInstance().currentBookingId = bookedSlot?.id ?: 0
        }
        // The receiver is registered even when the intent is null, which keeps it balanced with
        // the unconditional unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            callEventReceiver, IntentFilter(
                "ACTION_SOCKET"
            )
        )
    }


    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callEventReceiver)
        super.onDestroy()
    }


    override fun bindViews() {
        // Obtained here, before onResume first calls vibrateRepeating, which relies on it.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        ViewHelper.applyLinkStyle(binding.declineCallText)
        // With no slot, this whole block is skipped and the views keep their layout defaults.
        bookedSlot?.let {
            val doctor = it.seller
            if (doctor != null) {
                // The same avatar and username go into both the accept layout and the decline
                // layout, each with its own views.
                AppDelegate.loadAvatar(
                    uiContext(),
                    doctor.logo,
                    binding.acceptImage,
                    binding.acceptNameText,
                    doctor.initials
                )
                binding.usernameText.text = bookedSlot?.seller?.username
                AppDelegate.loadAvatar(
                    uiContext(),
                    doctor.logo,
                    binding.declineImage,
                    binding.declineNameText,
                    doctor.initials
                )
                binding.declineUsernameText.text = bookedSlot?.seller?.username
            }
            // Example: a slot from 14:00 to 14:30 fills R.string.timing with "2:00 PM" and "2:30
            // PM".
            binding.timeText.text = getString(
                R.string.timing,
                DateTimeHelper.format(it.startTime, "h:mm a"),
                DateTimeHelper.format(it.endTime, "h:mm a")
            )
            binding.declineTimeText.text = getString(
                R.string.timing_decline,
                DateTimeHelper.format(it.startTime, "h:mm a"),
                DateTimeHelper.format(it.endTime, "h:mm a")
            )

            // color the "decline" word inside the title

            val titleText: String = getString(R.string.title_decline_call)
            val titleSpannable = SpannableString(titleText)
            // Both strings are lowercased in the default locale, so the match ignores case. The
            // span covers the first match, for the length of the decline string. declineTitleText
            // is only replaced when a match is found; otherwise it keeps its layout text.
            if (titleText.lowercase(Locale.getDefault())
                    .contains(
                        getString(R.string.decline)
                            .lowercase(Locale.getDefault())
                    )
            ) {
                val startIndex =
                    titleText.lowercase(Locale.getDefault())
                        .indexOf(
                            getString(R.string.decline)
                                .lowercase(Locale.getDefault())
                        ) // Get the starting index of the subText
                titleSpannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            uiContext(),
                            R.color.cerise
                        )
                    ),
                    startIndex,
                    startIndex + getString(R.string.decline).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.declineTitleText.text = titleSpannable
            }
        }
    }


    override fun onAfterLoadData() {

    }

    override fun scheduleTimeout() {
        // The delay is endTime minus now; for example, an end 10 minutes away gives 600000 ms.
        // With no slot or no end time the delay is 0, and Handler runs a zero or negative delay as
        // soon as possible, so the screen closes at once.
        val delay = bookedSlot?.endTime?.timeInMillis?.minus(System.currentTimeMillis()) ?: 0L
        handler.postDelayed(timeoutRunnable, delay)
    }

    override fun setClickListeners() {
        // Accepting first goes through the permission request; acceptCall runs only from its
        // result.
        binding.acceptButton.setOnClickListener {
            requestCallPermissions()
        }
        // These two taps only switch between the accept and decline layouts; only declineButton
        // contacts the server.
        binding.declineCallText.setOnClickListener {
            binding.acceptLayout.visibility = View.GONE
            binding.declineLayout.visibility = View.VISIBLE
        }
        binding.cancelText.setOnClickListener {
            binding.acceptLayout.visibility = View.VISIBLE
            binding.declineLayout.visibility = View.GONE
        }
        binding.declineButton.setOnClickListener {
            declineCall()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the alerts, and onResume restarts them through playRingtone.
        stopAlerts()
    }

    override fun onResume() {
        super.onResume()
        playRingtone()
    }

    /**
     * Produces an 800 ms pulse every 3500 ms by reposting itself through vibrateRunnable. The loop
     * stops once the activity is finishing or when stopAlerts clears vibrationHandler.
     */
    private fun vibrateRepeating() {
        if (!isFinishing) {
            // API 26 and later use VibrationEffect; older versions use the plain duration
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        800,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator?.vibrate(800)
            }
            vibrationHandler.postDelayed(vibrateRunnable, 3500L)
        }
    }

    lateinit var binding: ActivityIncomingCallBinding
    /**
     * Builds an android.resource URI for the raw call sound and prepares it synchronously before
     * starting a looping playback. Vibration starts only after playback starts, so if any step
     * throws, neither the ringtone nor the vibration runs.
     */
    private fun playRingtone() {
        val ringtoneUri = Uri.parse(
            "android.resource://" + this.resourceContext().packageName + "/" + R.raw.call
        )
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(resourceContext(), ringtoneUri)
            mediaPlayer?.prepare()
            mediaPlayer?.setLooping(true)
            mediaPlayer?.start()
            vibrateRepeating()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for INTERNET, CAMERA and RECORD_AUDIO at once. When a rationale is due, the request
     * continues without extra UI. acceptCall runs only when all three are granted; any denial
     * leaves the screen as it is.
     */
    private fun requestCallPermissions() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        acceptCall()
                    }
                }
            })
            .check()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a service or the
         * application, start this screen.
         */
        @JvmStatic
        fun start(
            context: Context, bookedSlot: BookedSlot?
        ) {
            val intent = Intent(context, IncomingCallActivity::class.java)
            intent.putExtra("ARG_BOOKING_DATA", bookedSlot)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
