/*
 * Plays the recording passed in as a parcelable extra and lets the user download, share or delete
 * it. Download and share both go through the system DownloadManager and keep a single download id,
 * so repeated taps reuse one download. A share tap made before any download exists starts one and
 * sets a flag, and the completion broadcast receiver then shares the file once that download
 * finishes. Delete asks for confirmation and hands the booking id to the view model, whose result
 * drives a progress indicator and, on success, an OK result and finishing the screen.
 */
package com.dravaria.ui.recordingPlayer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dravaria.activity.BaseActivity
import com.dravaria.constants.Tags
import com.dravaria.databinding.ActivityRecordingPlayerBinding
import com.dravaria.models.RecordingModel
import com.dalrirex.universal_adapter.utils.Status

class RecordingPlayerActivity : BaseActivity() {
    companion object {

        @JvmStatic
        fun start(context: Activity, recordingModel: RecordingModel) {
            val intent = Intent(context, RecordingPlayerActivity::class.java)
                .putExtra(Tags.RECORDING, recordingModel)
            // The caller gets RESULT_OK under request code 5 only after a successful delete, which
            // observeData sets.
            context.startActivityForResult(intent, 5)
        }
    }

    /*region for declaration*/
    private lateinit var binding: ActivityRecordingPlayerBinding
    private var player: SimpleExoPlayer? = null
    /**
     * Null until the first enqueue. It stays null if the DownloadManager is unavailable, because
     * enqueue is then skipped by the safe call.
     */
    private var downloadId: Long? = null
    /**
     * Set by a share tap and never cleared. Any later completion of the same download id also
     * triggers a share.
     */
    private var shareRequested: Boolean = false

    private val viewModelDelegate by viewModels<RecordingPlayerViewModel>()
    private val downloadManagerDelegate by lazy {
        // The safe cast yields null instead of throwing, and the download and share paths then do
        // nothing.
        getSystemService(DOWNLOAD_SERVICE) as? DownloadManager
    }
    private val recordingModelDelegate by lazy {
        intent.extras?.getParcelable<RecordingModel>(Tags.RECORDING)
    }

    // Shares the file once the download started for sharing has finished
    private val downloadCompletedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The -1 default is used when the extra is missing. A null intent gives null here,
            // which matches an unset downloadId, and shareDownloadedFile then returns early.
            val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The broadcast fires for every download finished by the system, so only our own id
            // together with a pending share request is acted on.
            if (this@RecordingPlayerActivity.downloadId == downloadId && shareRequested) {
                shareDownloadedFile()
            }
        }

    }

    /*endregion*/


    override fun initToolbar() {
    }

    override fun initAdapter() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordingPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setHomeEnabled(true)
        initViews()
    }

    @SuppressLint("WrongConstant")
    override fun setupListeners() {
        // From API 33 a dynamically registered receiver must declare its export flag; exported,
        // since the completion broadcast is sent by the download provider.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                downloadCompletedReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                downloadCompletedReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

        binding.downloadLayout.setOnClickListener {
            onDownloadClick(it)
        }

        binding.shareLayout.setOnClickListener {
            onShareClick(it)
        }

        binding.deleteLayout.setOnClickListener {
            onDeleteClick(it)
        }
    }

    override fun initPlayer() {
        // Without a recording extra the screen closes and no player is built.
        val model = recordingModelDelegate ?: run {
            finish()
            return
        }

        player = SimpleExoPlayer.Builder(this)
            .build()

        player?.setMediaItem(MediaItem.fromUri(model.url))
        binding.videoPlayer.setPlayer(player)
        // Play-when-ready is set before prepare, so playback starts as soon as the media is
        // buffered.
        player?.setPlayWhenReady(true)
        player?.prepare()
    }

    override fun observeData() {
        viewModelDelegate.result.observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    dismissProgress()
                    // The result is set before the dialog's finish so the caller receives it.
                    setResult(RESULT_OK)
                    showInfoDialog(it.message) {
                        it.dismiss()
                        finish()
                    }
                }
                // Errors only hide the progress indicator and show no message here.
                Status.ERROR -> dismissProgress()
                else -> {}
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Playback is paused but the player is kept; it is released only in onDestroy.
        player?.setPlayWhenReady(false)
        super.onPause()
    }

    override fun onDestroy() {
        player?.setPlayWhenReady(false)
        player?.release()
        unregisterReceiver(downloadCompletedReceiver)
        super.onDestroy()
    }

    /*region on click listeners*/
    private fun onDownloadClick(it: View) {
        startDownload()
        showMessage("Downloading")
    }

    private fun onShareClick(it: View) {
        shareRequested = true
        // If the download is still running, getUriForDownloadedFile returns null and nothing is
        // shared now. The receiver shares it on completion because shareRequested is already true.
        if (downloadId != null) {
            shareDownloadedFile()
        } else {
            startDownload()
            showMessage("Preparing to share")
        }
    }

    private fun onDeleteClick(it: View) {
        // Without a booking_id no dialog is shown and nothing is deleted.
        recordingModelDelegate?.booking_id?.let { bookingId ->
            showConfirmDialog("Are you sure, you want to delete recording?") { dialog ->
                dialog?.dismiss()
                viewModelDelegate.deleteRecording(bookingId)
            }
        }
    }

    private fun shareDownloadedFile() {
        if (downloadId == null || downloadManagerDelegate == null) {
            return
        }

        downloadManagerDelegate
            ?.getUriForDownloadedFile(downloadId!!)
            ?.let {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, it)
                shareIntent.setType("video/*")
                startActivity(Intent.createChooser(shareIntent, "Share with"))
            }

    }

    private fun startDownload() {
        // Reusing the existing id means download-then-share, or share-then-download, enqueues only
        // one file.
        if (downloadId != null) {
            return
        }

        val uri = Uri.parse(recordingModelDelegate?.url)

        downloadId = DownloadManager.Request(uri)
            .apply {
                setTitle("Meet Recording")
                setDescription("Downloading")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file name is the URL's last path segment, e.g. a URL ending in /rec/abc.mp4
                // saves as Downloads/abc.mp4.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment
                )
            }.let {
                // The returned id is what the completion receiver and shareDownloadedFile match
                // against.
                downloadManagerDelegate?.enqueue(it)
            }
    }
    /*endregion*/
}
