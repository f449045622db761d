/*
 * Runs a one-to-one video call for a booked slot, using an OpenTok session with one local
 * publisher and one remote subscriber. onCreate reads the booking and session credentials, and
 * bindViews leads to requestPermissions. Once permissions are granted, that builds and connects
 * the session and starts a countdown to the booking's end time. The session, publisher and
 * subscriber listeners report the call's state to the server and track when the other side goes
 * missing in holdStartTime. Socket events arrive as local broadcasts and can end the call, restart
 * the timer or open the extension sheet. Ending the call leads to review and tip dialogs for the
 * customer and an info dialog for anyone else.
 */
package com.dravaria.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravaria.BaseApiListener
import com.dravaria.BottomSheet.AddTimeBottomSheet
import com.dravaria.BottomSheet.RequestTimeBottomSheet
import com.dravaria.application.AppController
import com.dravaria.callers.VideoCallCaller
import com.dravaria.customView.BookedSlot
import com.dravaria.customView.ThumbnailCircleVideoRenderer
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityVideoCallingBinding
import com.dravaria.dialogs.ConfirmDialogFragment
import com.dravaria.dialogs.ReasonDescribeDialogFragment
import com.dravaria.dialogs.VideoCallReviewDialogFragment
import com.dravaria.dialogs.VideoCallTipDialogFragment
import com.dravaria.fcm.MyNotificationManager
import com.dravaria.fragments.ClickGuard
import com.dravaria.models.TokBoxData
import com.dravaria.models.UserData
import com.dravaria.socket.BaseSocketModel
import com.dravaria.utils.DateTimeHelper
import com.dravaria.utils.DisplayHelper
import com.dravaria.utils.LogHelper
import com.dravaria.utils.NetworkUtil
import com.dravaria.utils.StringHelper
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class VidCallActivity : BaseActivity() {


    /**
     * Current booking. Its endTime drives the countdown, and its ids are sent with every request.
     * It is replaced when an extension is accepted, either in sendTimeRequest or by an
     * "accept-extended" event.
     */
    private var bookedSlot: BookedSlot? = null
    /**
     * Booking parsed from a "request-extended" event, held while this user decides. It is cleared
     * only after the answer request succeeds, so after a failure it is still there.
     */
    private var requestedSlot: BookedSlot? = null
    private var userData: UserData? = null
    private var tokBoxData: TokBoxData? = null
    /**
     * Set true once permissions are granted and the timer has started, and set false in endCall.
     * onBackPressed and the timer's onFinish use it to choose between telling the server and
     * simply finishing.
     */
    private var callConnected: Boolean = false

    /**
     * The session, publisher and subscriber are null whenever no live connection exists.
     * onDisconnected and resetSession null them, so the next requestPermissions call builds fresh
     * ones.
     */
    private var session: Session? = null
    private var publisher: Publisher? = null
    private var subscriber: Subscriber? = null
    private var sessionListener: SessionListener? = null
    private var subscriberListener: SubscriberListener? = null
    private var publisherListener: PublisherListener? = null
    /**
     * Three-second timer started when the remote video is disabled; it shows the hold message
     * unless onVideoEnabled cancels it first.
     */
    private var holdTimer: CountDownTimer? = null


    lateinit var binding: ActivityVideoCallingBinding
    private var callTimer: CountDownTimer? = null

    /**
     * Stays -1 until the first remote stream arrives; sendConnectCall then stores the time. It
     * makes that report one-shot and lets the timer's next tick call sendProcessStart.
     */
    private var connectTime = -1L

    private val timeoutMillis = (20 * 1000).toLong()
    /**
     * Becomes true after the first remote video frame and is sent with updateCallPresence.
     */
    private var videoEnabled = false

    private var waitingForStream = false
    /**
     * Chooses which message endCall shows for an interrupted call.
     */
    private var badConnection = false
    /**
     * Is false until the first onResume that finds a session; only later resumes rebuild the
     * session.
     */
    private var resumed = false
    /**
     * Epoch milliseconds when the other side was first seen as missing; 0 means it is present.
     * Every writer sets it only when it is <= 0, so the earliest moment survives repeated drops.
     * It is zeroed when a stream or video data arrives and is sent with disconnectCall and
     * updateCallPresence.
     */
    private var holdStartTime:Long = 0
    /**
     * Set to DateTimeHelper.getCurrentTime() when a stream is destroyed or video is disabled, and
     * zeroed when they come back. In this file it is only written to logs.
     */
    private var otherUserHoldTime:Long = 0
    /**
     * One-shot guard for sendProcessStart; it is set before the request, so a failed request is
     * not retried.
     */
    private var processStarted = false

    /**
     * readIntentExtras must run before bindViews, because bindViews reads bookedSlot and starts
     * the permission and connect chain. setupListeners registers the socket receiver, which
     * onDestroy unregisters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_calling)
        showToolbar(true)
        readIntentExtras()
        initBehavior()
        initLabels()
        setupListeners()
        bindViews()
    }

    /**
     * Reads the booking and credentials under the same keys that start3 writes. The booking id, or
     * 0 when there is no booking, is stored app-wide until onDestroy resets it to 0.
     */
    override fun readIntentExtras() {
        if (intent != null) {
            bookedSlot = intent?.extras?.getParcelable("ARG_BOOKING_DATA")
            tokBoxData = intent?.extras?.getParcelable<TokBoxData>("ARG_TOKBOX")

            val controller = AppController.getInstance()
            controller.activeBookingId = (bookedSlot?.bookingId ?: 0)
        }
    }

    override fun initBehavior() {

    }

    /**
     * Shows the label with an empty name until bindViews fills in the other party's name.
     */
    override fun initLabels() {
        binding.txtUserName.text = getString(R.string.remaining_with_1_s, "")
    }

    /**
     * The host gets no add-time controls. The name shown comes from the booking's seller, and
     * updateCallInfo starts the permission request.
     */
    override fun bindViews() {

        if (isHost()) {
            binding.txtAddTime.visibility = View.GONE
            binding.imgAddTime.visibility = View.GONE
        }

        userData = bookedSlot?.seller
        updateCallInfo()
    }

    /**
     * Both the disconnect button and back press ask for confirmation, then only report through
     * sendHoldTime. Nothing is torn down here, and the activity stays until a later event or
     * dialog ends it.
     */
    override fun setupListeners() {
        binding.btnDisconnect.setOnClickListener {
            showConfirmDialog(getString(R.string.alert),
                    getString(R.string.alert_msg_disconnect_call),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : ConfirmDialogFragment.ConfirmDialogListener {
                        override fun onConfirmed(dialogFragment: ConfirmDialogFragment) {
                            dialogFragment.dismiss()
                            sendHoldTime()
                        }
                    })

        }

        binding.txtAddTime.setOnClickListener {
            showAddTimeSheet()
        }
        binding.imgAddTime.setOnClickListener {
            showAddTimeSheet()
        }
        binding.txtReport.setOnClickListener {
            reportUser()
        }
        binding.imgReport.setOnClickListener {
            reportUser()
        }

        ClickGuard.guard(binding.btnDisconnect)
        // Socket events reach this screen only through this local broadcast; socketReceiver
        // matches the same action name.
        val filter = IntentFilter("ACTION_SOCKET")
        LocalBroadcastManager.getInstance(this@VidCallActivity).registerReceiver(socketReceiver, filter)
    }

    /**
     * Reports the other party. If the current user is the booking's customer, the host is
     * reported; otherwise the customer is. For example, with customerId 5, hostId 9 and current
     * user 5, the report names 9.
     */
    private fun reportUser() {
        val userId = if (bookedSlot?.customerId == currentUser.getId()) {
            bookedSlot?.hostId.toString()
        } else {
            bookedSlot?.customerId.toString()
        }
        val fragment = ReasonDescribeDialogFragment
                .newInstance("Report user", "reason hint")
        supportFragmentManager.beginTransaction()
                .add(fragment, ReasonDescribeDialogFragment.TAG)
                .commitAllowingStateLoss()
        // The dialog is closed only on success, so after a failure or network error the user can
        // edit the reason and send it again.
        fragment.setListener { reasonView, reason ->
            showProgress()
            val caller = VideoCallCaller(getActivityContext(), VideoCallCaller::class.java.name,
                    object : BaseApiListener {
                        override fun onFailure(errorCode: Int, error_msg: String) {
                            hideProgress()
                            showMessage(error_msg)
                        }

                        override fun onSuccess(apiData: Any) {
                            hideProgress()
                            showMessage(getString(R.string.success_user_report))
                            fragment.dismissAllowingStateLoss()
                        }

                        override fun onNetworkError() {
                            hideProgress()
                        }
                    })
            caller.reportCallUser(userId, reason, bookedSlot?.bookingId ?: 0)
        }
    }


    /**
     * Kicks off permissions (and so the connection), shows the other party's name, and shows the
     * record badge only when recordStatus is exactly 1.
     */
    private fun updateCallInfo() {

        requestPermissions()
        userData?.let {
            binding.txtUserName.text = getString(R.string.remaining_with_1_s, it.fullName)
        }

        binding.groupRecord.visibility = if (bookedSlot?.recordStatus == 1) View.VISIBLE else View.GONE
    }

    /**
     * Asks for internet, camera and microphone, continuing past any rationale at once. If any
     * permission is denied, nothing connects and no timer starts. resetSession calls this again to
     * rebuild the call, which also restarts the timer.
     */
    private fun requestPermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.INTERNET,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {

                            // Counts the wait before the other side appears as hold time, unless
                            // an earlier start is already recorded.
                            if (holdStartTime <= 0) {
                                holdStartTime = System.currentTimeMillis()
                            }
                            LogHelper.error("@#@#@#","requestPermission: $holdStartTime" +
                                    " otherUserHoldTime $otherUserHoldTime")
                            // A session is built only when none exists, so a repeat call keeps a
                            // live session. After resetSession has nulled it, a new one is built
                            // and connected.
                            if (session == null) {
                                sessionListener = SessionListener()
                                session = Session.Builder(this@VidCallActivity, tokBoxData?.apiKey, tokBoxData?.sessionId).build()
                                session?.setSessionListener(sessionListener)
                                session?.setReconnectionListener(sessionListener)
                                session?.connect(tokBoxData?.token)
                            }
                            startCallTimer()
                            callConnected = true
                        }
                    }
                })
                .check()
    }

    /**
     * Counts down from now to the booking's end time, ticking once a second; bookedSlot and its
     * endTime must be set, or the `!!` throws. Any running timer is cancelled first, so an
     * accepted extension replaces the countdown. For example, with endTime 10:30:00 and now
     * 10:05:30, it runs 1,470,000 ms.
     */
    private fun startCallTimer() {
        // Skips starting when the activity is going away, since a late permission or socket
        // callback may arrive after finish.
        if (isDestroyed || isFinishing) {
            return
        }
        val totalMillis = bookedSlot?.endTime?.timeInMillis?.minus(Calendar.getInstance().timeInMillis)
        callTimer?.cancel()
        callTimer = object : CountDownTimer(totalMillis!!, 1000) {

            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Shows hours, minutes within the hour and seconds within the minute. For example,
                // 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
                // shown as "01:02:05".
                binding.txtTime.text = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                                .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                // After the first remote stream has set connectTime, the next tick sends the
                // process-start report; processStarted keeps it to one request.
                if (connectTime != -1L ) {
                    sendProcessStart()
                }
            }

            override fun onFinish() {
                binding.txtTime.text = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(0),
                        TimeUnit.MILLISECONDS.toMinutes(0) - TimeUnit.HOURS
                                .toMinutes(TimeUnit.MILLISECONDS.toHours(0)),
                        TimeUnit.MILLISECONDS.toSeconds(0) - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(0)))
                // At time's end, an online, connected call is closed through the server, and
                // endCall follows once the server replies. Otherwise the screen just finishes.
                if (NetworkUtil.isConnected(this@VidCallActivity) && callConnected) {
                    sendDeclineCall()
                } else {
                    finish()
                }
            }
        }
        callTimer?.start()
    }

    /**
     * Shows the requested minutes from the incoming booking. Accept and decline both close the
     * sheet and send the answer for that booking's id.
     */
    private fun showRequestTimeSheet(bookedSlot:BookedSlot?) {
        val sheet:RequestTimeBottomSheet = RequestTimeBottomSheet.newInstance(bookedSlot?.requestedMinutes.toString())
        sheet.setListener(object: RequestTimeBottomSheet.RequestMinListener{
            override fun onDecline(bottomSheet: RequestTimeBottomSheet) {
                bottomSheet.dismiss()
                sendTimeRequest(bookedSlot?.bookingId.toString(), false)
            }

            override fun onAccept(bottomSheet: RequestTimeBottomSheet) {
                bottomSheet.dismiss()
                sendTimeRequest(bookedSlot?.bookingId.toString(), true)
            }

        })
        supportFragmentManager.beginTransaction().add(sheet, RequestTimeBottomSheet.TAG).commitAllowingStateLoss()
    }

    /**
     * Sends "1" to accept and "0" to decline. On success after an accept, the requested booking
     * becomes the current one and the countdown restarts with its end time. requestedSlot is
     * cleared on any success, but kept after a failure.
     */
    private fun sendTimeRequest(bookingId: String, accept: Boolean) {
        val caller = VideoCallCaller(getActivityContext(), javaClass.name, object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {
                showMessage(getString(R.string.failed_confirmation_time_request))
            }

            override fun onSuccess(apiData: Any) {
                if (accept && requestedSlot != null) {
                    bookedSlot = requestedSlot!!
                    startCallTimer()
                }
                requestedSlot = null
            }

            override fun onNetworkError() {
            }
        })

        if (accept) {
            caller.answerCallQuestion(bookingId, "1")
        } else {
            caller.answerCallQuestion(bookingId, "0")
        }
    }

    /**
     * Offers extra minutes at the booking's rate per minute. A choice of 0 or less closes the
     * sheet without a request. This method does not touch bookedSlot or the timer; in this file
     * they change only on an "accept-extended" event or an accepted request.
     */
    private fun showAddTimeSheet() {
        val sheet = AddTimeBottomSheet.newInstance(bookedSlot?.ratePerMinute.toString())
        supportFragmentManager.beginTransaction().add(sheet, AddTimeBottomSheet.TAG).commitAllowingStateLoss()

        sheet.setListener(object : AddTimeBottomSheet.AddTimeListener {
            override fun onTimeConfirmed(bottomSheet: AddTimeBottomSheet, selectedMin: Int) {
                bottomSheet.dismissAllowingStateLoss()
                if (selectedMin > 0) {
                    val caller = VideoCallCaller(getActivityContext(), VideoCallCaller::class.java.name,
                            object : BaseApiListener {
                                override fun onFailure(errorCode: Int, error_msg: String) {
                                    hideProgress()
                                    showMessage(getString(R.string.failed_extend_time_request))
                                }

                                override fun onSuccess(apiData: Any) {
                                    hideProgress()
                                }

                                override fun onNetworkError() {
                                    hideProgress()
                                }
                            })
                    caller.addCallMinutes(bookedSlot?.bookingId.toString(), selectedMin.toString())
                }
            }

            override fun onClose(bottomSheet: AddTimeBottomSheet) {
                bottomSheet.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Same confirm-then-report path as the disconnect button while online and connected; otherwise
     * it leaves at once.
     */
    override fun onBackPressed() {
        if (NetworkUtil.isConnected(this) && callConnected) {
            showConfirmDialog(getString(R.string.alert),
                    getString(R.string.alert_msg_disconnect_call),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : ConfirmDialogFragment.ConfirmDialogListener {
                        override fun onConfirmed(dialogFragment: ConfirmDialogFragment) {
                            dialogFragment.dismiss()
                            sendHoldTime()
                        }
                    })
        } else {
            finish()
        }
    }

    /**
     * Puts the local camera view into its container. A GLSurfaceView is set on top so it draws
     * above the full-screen remote surface.
     */
    private fun addPublisherView(publisher: Publisher?) {
        publisher?.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL")
        val params = RelativeLayout.LayoutParams(320, 240)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        params.bottomMargin = DisplayHelper.dpToPx(getActivityContext(), 8f)
        params.rightMargin = DisplayHelper.dpToPx(getActivityContext(), 8f)
        binding.publisherContainer.addView(publisher?.view)
        if (publisher?.view is GLSurfaceView) {
            (publisher.view as GLSurfaceView)
                    .setZOrderOnTop(true)
        }
    }

    /**
     * Turns publishing and subscribing back on, since onPause turns them off. It then replaces the
     * container contents with a screen-sized remote view, so an old view never stays beside the
     * new one.
     */
    private fun addSubscriberView(subscriber: Subscriber) {

        publisher?.run {
            setPublishAudio(true)
            setPublishVideo(true)
        }
        if (!subscriber.getSubscribeToAudio()) {
            subscriber.setSubscribeToAudio(true)
        }
        if (!subscriber.getSubscribeToVideo()) {
            subscriber.setSubscribeToVideo(true)
        }
        val layoutParams = RelativeLayout.LayoutParams(resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels)

        val view = subscriber.view
        binding.subscriberContainer.removeAllViews()
        binding.subscriberContainer.addView(view, layoutParams)
        subscriber.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL")
    }

    /**
     * Hides the hint and shows the hold message after three seconds. A new call restarts the three
     * seconds, and onVideoEnabled cancels it.
     */
    private fun startHoldTimer() {
        binding.txtHint.visibility = View.GONE
        holdTimer?.cancel()
        holdTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                binding.txtHint.visibility = View.VISIBLE
                binding.txtHint.setText(R.string.video_call_hold_msg)
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        holdTimer?.start()
    }

    /**
     * Reports a user-chosen disconnect with holdStartTime; a failure message is shown, and success
     * changes nothing here.
     */
    private fun sendHoldTime() {
        val caller = VideoCallCaller(getActivityContext(), javaClass.name, object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {
                showMessage(error_msg)
            }

            override fun onSuccess(apiData: Any) {

            }

            override fun onNetworkError() {

            }
        })
        caller.disconnectCall(bookedSlot?.bookingId.toString(), holdStartTime)
    }

    /**
     * Sends completeBooking at most once per activity. It is called from the timer tick only after
     * connectTime is set.
     */
    private fun sendProcessStart() {
        if (processStarted) {
            return
        }
        processStarted = true
        val caller = VideoCallCaller(getActivityContext(), "${this}Process", object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {

            }

            override fun onSuccess(apiData: Any) {

            }

            override fun onNetworkError() {

            }
        })
        caller.completeBooking(bookedSlot?.bookingId.toString())
    }


    /**
     * Reports presence with videoEnabled and holdStartTime, and on success ends the call normally.
     * The host waits 2000 ms behind a progress view before sending, while the customer sends at
     * once (delay 0). The Handler posts to the main thread, so the UI calls inside are allowed.
     */
    private fun sendDeclineCall() {
        val caller = VideoCallCaller(getActivityContext(), javaClass.name, object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {
                showMessage(error_msg)
            }

            override fun onSuccess(apiData: Any) {
                endCall(false)
            }

            override fun onNetworkError() {

            }
        })
        LogHelper.error("@#@#@#","call api : $holdStartTime otherUserHoldTime $otherUserHoldTime")
        var delay:Long = 0
        if (isHost()) {
            showProgress()
            delay =2000
        }

        Handler().postDelayed({
            hideProgress()
            caller.updateCallPresence(bookedSlot?.bookingId.toString(), videoEnabled, holdStartTime)
        },delay)
    }

    /**
     * Sends confirmBooking only for the first remote stream; connectTime stops later streams and
     * reconnects from repeating it.
     */
    private fun sendConnectCall() {
        if (connectTime != -1L) {
            return
        }
        connectTime = Calendar.getInstance().timeInMillis
        val caller = VideoCallCaller(getActivityContext(), "${this}Connect", object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {

            }

            override fun onSuccess(apiData: Any) {

            }

            override fun onNetworkError() {

            }
        })
        caller.confirmBooking(bookedSlot?.bookingId.toString())
    }

    /**
     * Sends cancelBooking on each publisher or session error. There is no guard, so repeated
     * errors send repeated requests.
     */
    private fun sendErrorCall() {
        val caller = VideoCallCaller(getActivityContext(), "${this}Error", object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {

            }

            override fun onSuccess(apiData: Any) {

            }

            override fun onNetworkError() {

            }
        })
        caller.cancelBooking(bookedSlot?.bookingId.toString())
    }

    /**
     * Submitting a tip sends the review with the amount. Closing the tip dialog leaves the screen
     * without sending the review.
     */
    private fun showTipDialog(review: String) {
        val fragment = VideoCallTipDialogFragment.newInstance(userData, review)
        supportFragmentManager.beginTransaction().add(fragment, VideoCallTipDialogFragment.TAG).commitAllowingStateLoss()
        fragment.setListener(object : VideoCallTipDialogFragment.TipDialogListener {
            override fun onTipSubmitted(dialogFragment: VideoCallTipDialogFragment, sellerData: UserData, review: String, amount: String) {
                sendReview(dialogFragment, review, amount)
            }

            override fun onTipClosed(dialogFragment: VideoCallTipDialogFragment, sellerData: UserData, review: String) {
                dialogFragment.dismissAllowingStateLoss()
                finish()
            }
        })
    }

    /**
     * Skipped once the activity is destroyed, because the dialog needs a live fragment manager.
     */
    private fun showReviewDialog() {
        if (isDestroyed) {
            return
        }
        val fragment = VideoCallReviewDialogFragment.newInstance(userData)
        supportFragmentManager.beginTransaction()
                .add(fragment, VideoCallReviewDialogFragment.TAG)
                .commitAllowingStateLoss()
        fragment.setListener(object : VideoCallReviewDialogFragment.ReviewDialogListener {
            override fun onTipSeller(dialogFragment: VideoCallReviewDialogFragment, sellerData: UserData, review: String) {
                // Tipping needs a non-blank review, since the review is passed on to the tip
                // dialog. Plain submit sends an empty amount.
                if (StringHelper.isBlank(review)) {
                    showMessage(getString(R.string.alert_empty_review))
                    return
                }
                showTipDialog(review)
                dialogFragment.dismissAllowingStateLoss()
            }

            override fun onReviewSubmitted(dialogFragment: VideoCallReviewDialogFragment, sellerData: UserData, review: String) {
                sendReview(dialogFragment, review, "")
            }

            override fun onReviewCancelled(dialogFragment: VideoCallReviewDialogFragment, sellerData: UserData) {
                dialogFragment.dismissAllowingStateLoss()
                finish()
            }
        })
    }

    /**
     * On success the dialog is closed and the screen finishes. On failure the dialog stays open
     * behind an info dialog, so the user can send it again.
     */
    private fun sendReview(dialog: DialogFragment, review: String, amount: String) {
        showProgress()
        val caller = VideoCallCaller(getActivityContext(), javaClass.name, object : BaseApiListener {
            override fun onFailure(errorCode: Int, error_msg: String) {
                hideProgress()
                showInfoDialog(error_msg) { it.dismissAllowingStateLoss() }
            }

            override fun onSuccess(apiData: Any) {
                hideProgress()
                dialog.dismissAllowingStateLoss()
                finish()
            }

            override fun onNetworkError() {
                hideProgress()
            }
        })

        caller.submitCallReview(bookedSlot?.bookingId.toString(), review, amount)
    }

    /**
     * Stops the countdown and marks the call as not connected. An interrupted end shows a message
     * chosen by badConnection. A normal end gives the customer the review dialog and anyone else
     * the "Call Ended" dialog. Each path finishes the screen only after its dialog is handled.
     */
    private fun endCall(interrupted: Boolean) {
        callConnected = false
        callTimer?.cancel()
        // The call timer is always cancelled; the publisher is destroyed only when a session exists.
        if (session != null) {
            session?.disconnect()
            publisher?.destroy()
        }
        if (interrupted) {
            if(badConnection){
                showInfoDialog("The meeting was disconnected due to bad connection. Amount will be prorated accordingly."){
                    finish()
                }
            }else{
                showInfoDialog("Call cancel"){
                    finish()
                }
            }

        } else {
            // Only the booking's customer is asked for a review; the host and any other user are
            // not.
            val isUser = bookedSlot?.customerId == currentUser.getId()
            if (isUser) {
                showReviewDialog()
            } else {
                showCallEndedDialog()
            }
        }
    }

    private fun showCallEndedDialog() {
        showInfoDialog("Call Ended") {
            finish()
        }
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_video_call, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * switchCamera cycles the publisher's camera, which does nothing without a publisher. The
     * toolbar home button follows the back-press path.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.switchCamera) {
            publisher?.cycleCamera()
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancels the call notification and both timers, disconnects, unregisters the socket receiver
     * and clears the app-wide booking id. Unregistering here matches the registration in
     * setupListeners.
     */
    override fun onDestroy() {
        MyNotificationManager(getActivityContext()).cancelCallNotification()
        callTimer?.cancel()
        holdTimer?.cancel()

        session?.run {
            disconnect()
        }
        LocalBroadcastManager.getInstance(this@VidCallActivity).unregisterReceiver(socketReceiver)
        val controller = AppController.getInstance()
        controller.activeBookingId = 0
        super.onDestroy()
    }

    /**
     * Acts only when a session exists: resumes it, possibly rebuilds it through reconnectTokBox,
     * and removes the ongoing-call notification shown by onPause.
     */
    override fun onResume() {
        super.onResume()
        session?.run {
            onResume()
            reconnectTokBox()
            MyNotificationManager(getActivityContext()).cancelCallNotification()
        }
    }

    /**
     * While a session exists, pauses it and shows a call notification. Publishing and subscribing
     * are muted only when a subscriber exists. addSubscriberView turns them back on after the next
     * stream arrives.
     */
    override fun onPause() {
        super.onPause()
        session?.run {
            onPause()
            subscriber?.run {
                if (publisher != null) {
                    publisher?.run {
                        setPublishAudio(false)
                        setPublishVideo(false)
                    }
                }
                setSubscribeToAudio(false)
                setSubscribeToVideo(false)
            }
            MyNotificationManager(getActivityContext()).showCallNotification()
        }
    }

    /**
     * Disconnects early when the activity is finishing; onDestroy disconnects again as well.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            session?.disconnect()
        }
    }


    /**
     * The first resume that finds a session only sets the flag. Each later resume tears the call
     * down and rebuilds it. For example, two pause/resume cycles after connecting cause one
     * rebuild.
     */
    private fun reconnectTokBox() {
        if (resumed) {
            LogHelper.debug("TestVideoCalling", "reconnectTokBox")
            resetSession()
        } else {
            resumed = true
        }

    }

    /**
     * Tears down the whole call, then starts over through requestPermissions. Listeners are
     * detached before the references are nulled, so callbacks from the old session, publisher and
     * subscriber no longer reach this activity. The rebuild also restarts the countdown from the
     * current bookedSlot.
     */
    private fun resetSession() {
        session?.disconnect()
        binding.txtHint.text = getString(R.string.reconnecting)
        binding.txtHint.visibility = View.VISIBLE
        unsubscribeStream(subscriber?.stream)
        session?.run {
            setSessionListener( null)
            setReconnectionListener(null)
        }
        session = null
        publisher?.run {
            setPublisherListener(null)
            destroy()
        }
        binding.publisherContainer.removeAllViews()
        publisher = null

        subscriber?.run {
            setStreamListener( null)
            setSubscriberListener(null)
            setVideoListener(null)
        }
        subscriber = null
        requestPermissions()
    }

    /**
     * Removes the subscriber only when it is watching the given stream; a null stream never
     * matches a subscriber that has a stream. waitingForStream is set either way.
     */
    private fun unsubscribeStream(stream: Stream?) {
        if (subscriber != null && subscriber?.stream != null) {
            if (subscriber?.stream == stream) {
                binding.subscriberContainer.removeAllViews()
                session?.run {
                    if (subscriber != null) {
                        session?.unsubscribe( subscriber)
                    }
                }
                subscriber = null
            }
        }
        waitingForStream = true
    }

    /**
     * Replaces any current subscriber with one for this stream and subscribes it. Its view is
     * attached later by scheduleSubscriberView.
     */
    private fun subscribeToStream(stream: Stream) {
        subscriberListener = SubscriberListener()
        subscriber = Subscriber.Builder(getActivityContext(), stream).build()
        subscriber?.run {
            setVideoListener(subscriberListener)
            setStreamListener(subscriberListener)
        }
        session?.subscribe( subscriber)
        waitingForStream = false
    }

    /**
     * Attaches the remote view after 500 ms, and only if a subscriber still exists by then, since
     * a drop or reset may null it first.
     */
    private fun scheduleSubscriberView() {
        Handler().postDelayed({
            if (subscriber != null) {
                addSubscriberView(subscriber!!)
            }
        }, 500)
    }

    /**
     * True when the current user is the booking's host; when bookedSlot is null it is true only if
     * getId() returns null.
     */
    private fun isHost():Boolean{
        return bookedSlot?.hostId == currentUser.getId()
    }

    /**
     * Handles the local stream's life: it shows the waiting hint, tracks when the local stream
     * goes away, and reports errors.
     */
    inner class PublisherListener : PublisherKit.PublisherListener {

        override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
            logTokBoxEvent("tokbox - PublisherListener onStreamCreated")
            LogHelper.info("TestVideoCalling", "PublisherListener onStreamCreated")
            otherUserHoldTime = 0
            // The waiting hint is shown only while no one is subscribed, so a stream that is
            // already being watched keeps the hint hidden.
            if (subscriber == null) {
                binding.txtHint.visibility = View.VISIBLE
                binding.txtHint.text = "Waiting for other user"
            }

        }

        override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
            logTokBoxEvent("tokbox - PublisherListener onStreamDestroyed")
            LogHelper.info("TestVideoCalling", "PublisherListener onStreamDestroyed")
            otherUserHoldTime = DateTimeHelper.getCurrentTime()



        }

        override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
            logTokBoxEvent("tokbox - PublisherListener onError")
            LogHelper.info("TestVideoCalling", "PublisherListener onError")
            LogHelper.error("TestVideoCalling", "Publisher error: " + opentokError.message)
            sendErrorCall()
        }
    }

    fun logTokBoxEvent(message: String) {
    }

    /**
     * Watches the remote stream. Its first video data shows the extra-time and report controls,
     * and video off and on drives the hold hint.
     */
    inner class SubscriberListener : SubscriberKit.VideoListener, SubscriberKit.StreamListener {
        override fun onReconnected(subscriberKit: SubscriberKit) {
            logTokBoxEvent("tokbox - SubscriberListener onReconnected")
            LogHelper.info("TestVideoCalling", "SubscriberListener onReconnected")
        }

        override fun onDisconnected(subscriberKit: SubscriberKit) {
            logTokBoxEvent("tokbox - SubscriberListener onDisconnected")
            LogHelper.info("TestVideoCalling", "SubscriberListener onDisconnected")
        }

        override fun onVideoDataReceived(subscriber: SubscriberKit) {


            val isHost = bookedSlot?.hostId == currentUser.getId()

            // Only the customer side gets the extra-time controls, matching bindViews, which hides
            // add-time for the host.
            if(!isHost){
                binding.groupExtraTime.visibility = View.VISIBLE
            }


            binding.txtHint.visibility = View.GONE
            binding.groupReport.visibility = View.VISIBLE
            logTokBoxEvent("tokbox - SubscriberListener onVideoDataReceived")
            LogHelper.info("TestVideoCalling", "SubscriberListener onVideoDataReceived")
            // Remote video flowing means the other side is present, so both hold markers are
            // cleared.
            otherUserHoldTime = 0
            holdStartTime = 0
            LogHelper.error("@#@#@#","onVideoDataReceived: $holdStartTime  otherUserHoldTime $otherUserHoldTime")
            videoEnabled = true
            // Subscribes only when the activity holds no subscriber, such as after a drop nulled
            // it while this listener still received data.
            if (this@VidCallActivity.subscriber == null) {
                subscribeToStream(subscriber.getStream())
            }
        }

        override fun onVideoDisableWarning(subscriber: SubscriberKit) {
            logTokBoxEvent("tokbox - SubscriberListener onVideoDisableWarning")
            LogHelper.error("TestVideoCalling", "SubscriberListener onVideoDisableWarning")
        }

        override fun onVideoDisableWarningLifted(subscriber: SubscriberKit) {
            logTokBoxEvent("tokbox - SubscriberListener onVideoDisableWarningLifted")
            LogHelper.info("TestVideoCalling", "SubscriberListener onVideoDisableWarningLifted")
        }

        /**
         * Keeps the earliest hold start and shows the hold message after three seconds unless the
         * video returns.
         */
        override fun onVideoDisabled(subscriber: SubscriberKit, reason: String) {
            LogHelper.error("TestVideoCalling", "Video disabled:$reason")

            logTokBoxEvent("tokbox - SubscriberListener onVideoDisabled")
            otherUserHoldTime = DateTimeHelper.getCurrentTime()
            LogHelper.info("TestVideoCalling", "SubscriberListener onVideoDisabled")
            if (holdStartTime <= 0) {
                holdStartTime = System.currentTimeMillis()
            }
            LogHelper.error("@#@#@#","onVideoDisabled: $holdStartTime otherUserHoldTime $otherUserHoldTime")
            startHoldTimer()


        }

        /**
         * Cancels the pending hold message and hides the hint once remote video returns.
         */
        override fun onVideoEnabled(subscriber: SubscriberKit, reason: String) {
            logTokBoxEvent("tokbox - SubscriberListener onVideoEnabled")
            LogHelper.info("TestVideoCalling", "SubscriberListener onVideoEnabled")
            otherUserHoldTime = 0
            holdTimer?.cancel()
            binding.txtHint.visibility = View.GONE
        }
    }

    /**
     * Drives the session's life. It publishes on connect, subscribes when a stream arrives, and
     * rebuilds the call when the remote stream drops.
     */
    inner class SessionListener : Session.ReconnectionListener, Session.SessionListener {

        /**
         * Removes the remote view and subscriber and marks the hold start, unless one is already
         * set. It then rebuilds the whole session through resetSession.
         */
        override fun onStreamDropped(session: Session, stream: Stream) {
            LogHelper.info("TestVideoCalling", "SessionListener onStreamDropped")
            logTokBoxEvent("tokbox - session onStreamDropped")
            if (subscriber != null) {
                binding.subscriberContainer.removeAllViews()
            }
            if (this@VidCallActivity.session != null && subscriber != null) {
                this@VidCallActivity.session?.unsubscribe( subscriber)
            }
            subscriber = null
            binding.txtHint.text = "Waiting for other user"
            binding.txtHint.visibility = View.VISIBLE
            if (holdStartTime <= 0) {
                holdStartTime = System.currentTimeMillis()
            }
            LogHelper.error("@#@#@#","onStreamDropped: $holdStartTime otherUserHoldTime $otherUserHoldTime")
            resetSession()
        }

        /**
         * Reports the connection (once per activity) and clears the hold time. It subscribes only
         * when no subscriber exists, then attaches the view after a 500 ms delay.
         */
        override fun onStreamReceived(session: Session, stream: Stream) {
            logTokBoxEvent("tokbox - session OnStreamReceived")
            LogHelper.info("TestVideoCalling", "SessionListener onStreamReceived")
            sendConnectCall()
            holdStartTime = 0

            LogHelper.error("@#@#@#","onStreamReceived: $holdStartTime otherUserHoldTime $otherUserHoldTime")
            binding.txtHint.visibility = View.GONE
            waitingForStream = false
            if (subscriber == null) {
                subscribeToStream(stream)
            }
            scheduleSubscriberView()
        }

        override fun onReconnecting(session: Session) {
            LogHelper.info("TestVideoCalling", "SessionListener onReconnecting")
            logTokBoxEvent("tokbox - session onReconnecting")
            showToast("Reconnecting")
        }

        override fun onReconnected(session: Session) {
            LogHelper.info("TestVideoCalling", "SessionListener onReconnected")
            logTokBoxEvent("tokbox - session onReconnected")
            showToast("Reconnected")
        }

        /**
         * Creates and publishes the camera stream once per session; a reconnect that keeps the
         * publisher skips this.
         */
        override fun onConnected(session: Session) {
            LogHelper.info("TestVideoCalling", "SessionListener onConnected")
            logTokBoxEvent("tokbox - session OnConnected")

            if (publisher == null) {
                publisherListener = PublisherListener()
                publisher = Publisher.Builder(getActivityContext())
                        .resolution(Publisher.CameraCaptureResolution.HIGH)
                        .renderer(ThumbnailCircleVideoRenderer(this@VidCallActivity)).build()

                publisher?.run {
                    setPublisherListener(publisherListener)
                }
                addPublisherView(publisher)
                this@VidCallActivity.session?.publish( publisher)
            }

        }

        /**
         * Drops the views and all call references. After this, requestPermissions can build a new
         * session, and onPause and onResume do nothing.
         */
        override fun onDisconnected(session: Session) {

            logTokBoxEvent("tokbox - session onDisconnected")
            LogHelper.info("TestVideoCalling", " SessionListener onDisconnected")

            if (publisher != null) {
                binding.publisherContainer.removeAllViews()
            }
            if (subscriber != null) {
                binding.subscriberContainer.removeAllViews()
            }



            publisher = null
            subscriber = null
            this@VidCallActivity.session = null

        }

        /**
         * Shows the error text in the hint and sends a cancel report.
         */
        override fun onError(session: Session, e: OpentokError) {
            logTokBoxEvent("tokbox - session onError")

            binding.txtHint.text =e.message
            binding.txtHint.visibility = View.VISIBLE
            sendErrorCall()

        }


    }

    /**
     * Turns socket events into call actions. "end-call" and "cancel-call" end the call normally,
     * "deactivate-call" follows the timer-end path, "decline-call" finishes at once and
     * "start-call" does nothing.
     */
    private val socketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores broadcasts without an action, and ignores them when the activity has no
            // intent.
            if (this@VidCallActivity.intent == null || intent.action == null) {
                return
            }
            // The action check ignores case.
            if (intent.action?.equals("ACTION_SOCKET",true) == true) {
                val socketKey = intent.getStringExtra("ARG_CALL_EVENTS_KEY")
                val socketData = intent.getStringExtra("ARG_CALL_EVENTS_DATA")
                if (socketKey != null) {
                    when (socketKey) {
                        "end-call" -> endCall(false)
                        "request-extended" -> {
                            // The event's data field is parsed again as the requested booking,
                            // which is kept in requestedSlot until the user answers.
                            val bookingModel = Gson().fromJson(socketData, BaseSocketModel::class.java)
                            requestedSlot = Gson().fromJson(bookingModel.data, BookedSlot::class.java)
                            showRequestTimeSheet(requestedSlot)
                        }
                        "reject-extended" -> showToast("Sorry, I’m busy another time.")
                        "accept-extended" -> {
                            // An accepted extension replaces the current booking and restarts the
                            // countdown with its new end time.
                            val bookingModel = Gson().fromJson(socketData, BaseSocketModel::class.java)
                            bookedSlot = Gson().fromJson(bookingModel.data, BookedSlot::class.java)
                            showToast("Yes! Let's talk more...")
                            startCallTimer()
                        }
                        "start-call" -> {
                        }
                        "deactivate-call" -> sendDeclineCall()
                        "cancel-call" -> endCall(false)
                        "decline-call" -> finish()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Opens the call screen with the booking and session credentials under the keys that
         * readIntentExtras reads. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity
         * start it.
         */
        @JvmStatic
        fun start3(context: Context, bookedSlot: BookedSlot?, tokBoxData: TokBoxData?) {
            val intent = Intent(context, VidCallActivity::class.java)
            intent.putExtra("ARG_BOOKING_DATA", bookedSlot)
            intent.putExtra("ARG_TOKBOX", tokBoxData)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
