/*
 * Shows the logged-in user's referral code and lets them copy it or send a referral message
 * through several apps. onCreate runs initData, initToolbar, initViews, setupListener and loadData
 * in that order. initData caches the code that the copy handler later uses, and loadData builds
 * the styled promo and learn-more texts. Each share button goes through a small click handler to a
 * share method, and every share method takes its message from buildShareText. Where a target app
 * is missing, the share methods show a toast instead of opening it.
 */
package com.dravaria.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityShareReferralBinding
import java.util.Locale

class ShareReferralActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can drop it; every access goes through a safe call, so calls made
     * after destruction do nothing.
     */
    private var binding: ActivityShareReferralBinding? = null
    /**
     * Cached from loggedUserData in initData and copied by onCopyClick; stays empty until initData
     * runs.
     */
    private var referralCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareReferralBinding.inflate(LayoutInflater.from(this))

        binding?.let { setContentView(it.root) }
        initData()
        initToolbar()
        initViews()
        setupListener()
        loadData()
    }

    override fun onDestroy() {
        // Unbinds and clears the binding before the superclass teardown, so later safe calls find
        // null instead of a dead view tree.
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

    override fun initToolbar() {
    }

    override fun loadData() {
        setupHighlightedText()
    }

    /**
     * Wires each view to its handler by method reference; a click anywhere on rootLayout copies
     * the referral code, and lastText gets a handler that does nothing.
     */
    override fun setupListener() {
        binding?.secondImage?.setOnClickListener(this::onCloseClick)
        binding?.rootLayout?.setOnClickListener(this::onCopyClick)
        binding?.secondText?.setOnClickListener(this::onReferralsClick)
        binding?.lastText?.setOnClickListener(this::onNoOpClick)
        binding?.fourthImage?.setOnClickListener(this::onFacebookClick)
        binding?.eighthImage?.setOnClickListener(this::onWhatsAppClick)
        binding?.sixthImage?.setOnClickListener(this::onGenericShareClick)
        binding?.thirdImage?.setOnClickListener(this::onSmsClick)
        binding?.seventhImage?.setOnClickListener(this::onTwitterClick)
        binding?.fifthImage?.setOnClickListener(this::onMessengerClick)
    }

    override fun initViews() {
        binding?.firstImage?.let { SetGradientBackground(it) }
    }

    override fun initData() {
        referralCode = loggedUserData.referral_code
        // The label shows the code, or stays blank when the user has none.
        if (referralCode.isNotEmpty()) {
            binding?.lastLabel?.text = referralCode
        } else {
            binding?.lastLabel?.text = ""
        }
    }

    private fun setupHighlightedText() {
        val channelStr = getString(R.string.channel_partner_program)
        val fullStrFormat = getString(R.string.refer_text2)
        // The format string takes two arguments in this order: the literal 5k first, then the
        // program name.
        val fullStr = String.format(fullStrFormat, "5k", channelStr)
        // Both indexOf results feed setSpan directly, so the formatted text must contain the
        // program name and the potentially string. For example, a name starting at index 20 with
        // 24 characters is coloured from 20 up to 44.
        val startIndex = fullStr.indexOf(channelStr)
        val endIndex = startIndex + channelStr.length

        // The search lowercases both sides with the default locale, so it matches regardless of
        // case, but the span length comes from the resource string itself.
        val substr2 = fullStr.lowercase(Locale.getDefault())
            .indexOf(getString(R.string.potentially).lowercase(Locale.getDefault()))
        val substr2Length = getString(R.string.potentially).length

        val spannable = SpannableString(fullStr)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.seafoam
                )
            ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.mustard_yellow
                )
            ), substr2, substr2 + substr2Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The same range gets bold on top of its colour, since separate spans stack on one range.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            substr2,
            substr2 + substr2Length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.apply {
            lastText.text = spannable
            lastText.movementMethod = LinkMovementMethod.getInstance()

            val learnMore = SpannableString(getString(R.string.learn_more))
            learnMore.setSpan(UnderlineSpan(), 0, learnMore.length, 0)
            // The whole learn-more text is one clickable span that opens PartnerProgramActivity,
            // and it keeps the UnderlineSpan set just above.
            learnMore.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PartnerProgramActivity.start(this@ShareReferralActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Leaves out the default link color and underline
                }
            }, 0, learnMore.length, 0)

            firstText.text = learnMore
            firstText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Puts value on the system clipboard as plain text under the given label, then shows a toast.
     * If the clipboard service is unavailable, the clip is skipped but the toast still shows.
     */
    fun copyToClipboard(label: String = "Referral Code", value: String) {
        // Gets a handle to the clipboard service.
        val clipboard: ClipboardManager? =
            ContextCompat.getSystemService(this, ClipboardManager::class.java)
        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText(label, value)
        // Set the clipboard's primary clip.
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "Copied from Clipboard!", Toast.LENGTH_SHORT).show()
    }

    fun shareViaFacebook() {
        // Returns silently when the Facebook SDK isn't initialized, so the button then does
        // nothing.
        if (!FacebookSdk.isInitialized())
            return
        val message = buildShareText()

        // The message goes in as the quote and the referral link as the content URL of the share
        // dialog.
        val linkContent = ShareLinkContent.Builder()
            .setQuote(message)
            .setContentUrl(Uri.parse(loggedUserData.referral_link))
            .build()
        ShareDialog.Companion.show(this, linkContent)
    }

    fun shareViaTwitter() {
        var tweetIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, buildShareText())
            type = "text/plain"
        }

        var isTwitterInstalled = false;
        var packManager = packageManager
        // Lists every activity that accepts this text/plain ACTION_SEND, so that one from the
        // Twitter package can be found.
        var resInfoList: List<ResolveInfo> =
            packManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY)

        // Stops at the first match and pins the intent to that exact activity, so no chooser is
        // shown.
        for (resolveInfo in resInfoList) {
            var packageName = resolveInfo.activityInfo.packageName
            if (packageName.contains("com.twitter.android")) {
                tweetIntent.setClassName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name
                )
                isTwitterInstalled = true;
                break
            }
        }
        if (isTwitterInstalled) {
            startActivity(tweetIntent)
        } else {
            Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show()
        }
    }


    fun shareViaWhatsApp() {
        val pm = packageManager
        try {
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.type = "text/plain"
            val text = buildShareText()
            // getPackageInfo throws NameNotFoundException when WhatsApp is absent, which is how
            // this method checks that it is installed before sharing.
            val info = pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
            waIntent.setPackage("com.whatsapp")
            waIntent.putExtra(Intent.EXTRA_TEXT, text)
            // The chooser wraps an intent bound to the WhatsApp package, so only its activities
            // are offered.
            startActivity(Intent.createChooser(waIntent, "Share with"))
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun shareGeneric() {
        val build = buildShareText()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, build)
        // No package is set here, so the chooser lists every app that accepts plain text.
        val chooserIntent = Intent.createChooser(shareIntent, "Share this post")
        startActivity(chooserIntent)
    }

    fun shareViaMessenger() {
        val shareTxt = buildShareText()
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)
        shareIntent.type = "text/plain"
        // Bound to the Messenger package; if it isn't installed, startActivity throws
        // ActivityNotFoundException, which is caught below.
        shareIntent.setPackage("com.facebook.orca")
        try {
            startActivity(shareIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                this, " Messenger is not installed.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onSmsClick(view: View) {
        shareViaSms()
    }

    private fun shareViaSms(phoneNumber: String? = null) {
        val refCode = buildShareText()
        // smsto: with no number opens a compose screen with no recipient, and the text travels in
        // the sms_body extra.
        val smsUri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO, smsUri)
        intent.putExtra("sms_body", refCode)
        // When a default SMS app is set, the intent goes straight to it; otherwise any app that
        // handles smsto: can take it.
        Telephony.Sms.getDefaultSmsPackage(context)?.let {
            intent.`package` = it
        }
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "SMS app isn't found", Toast.LENGTH_LONG).show()
        }
    }

    fun buildShareText(): String {
        val string = getString(R.string.referral_code_is)
        // Fills the referral_code_is format with the code first and the link second, so the
        // resource's placeholders must follow that order.
        val shareText = String.format(string, loggedUserData.referral_code, loggedUserData.referral_link)
        return shareText
    }

    private fun onTwitterClick(view: View) {
        shareViaTwitter()
    }

    private fun onMessengerClick(view: View) {
        shareViaMessenger()
    }

    private fun onCloseClick(view: View) = finish()
    /**
     * Copies the cached referralCode under the default clipboard label.
     */
    private fun onCopyClick(view: View) = copyToClipboard(value = referralCode)
    private fun onReferralsClick(view: View) = MyRefferalsActivity.start(this)
    private fun onNoOpClick(view: View) {}
    private fun onFacebookClick(view: View) = shareViaFacebook()
    private fun onWhatsAppClick(view: View) = shareViaWhatsApp()
    private fun onGenericShareClick(view: View) = shareGeneric()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras; it reads what it needs from loggedUserData.
            context.startActivity(Intent(context, ShareReferralActivity::class.java))
        }
    }
}
