package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityInstagramLoginBinding
import com.dravaria.utils.LogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class XWebViewLoginActivity : BaseActivity() {

    private val TAG = "XWebViewLoginActivity"
    /**
     * Read lazily from the launching intent; null when the activity was started without the
     * "ARG_URL" extra, in which case nothing is loaded.
     */
    private val mUrl by lazy { intent?.getStringExtra("ARG_URL") }
    private lateinit var binding: ActivityInstagramLoginBinding
    /**
     * Sent as the user agent of every request so the login pages serve their mobile layout.
     */
    private val userAgent = "Mozilla/5.0 (Linux; Android 10; Galaxy Nexus Build/JRO03C) " +
            "AppleWebKit/535.19 (KHTML, like Gecko) " +
            "Chrome/101.0.4951.41 Mobile Safari/535.19"

    companion object {
        @JvmStatic
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, XWebViewLoginActivity::class.java).apply {
                putExtra("ARG_URL", url)
            }
            return intent
        }
    }

    /**
     * Clears every cookie held by the app-wide CookieManager, not just this screen's, so each
     * login starts with no earlier session. flush() writes the removal to storage, and then runs
     * once the removal is done.
     */
    private fun clearCookies(then: () -> Unit) {
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.removeAllCookies {
            cookieManager.flush()
            then()
        }
    }

    override fun onSetupAdapters() {

    }

    override fun onSetupListeners() {

    }

    override fun onSetupObservers() {

    }

    override fun setupWebView() {

        binding.webView.apply {
            clearCache(true)
            webViewClient = createWebViewClient()
            with(settings) {
                javaScriptEnabled = true
                // Together with clearCache(true), pages are always fetched fresh rather than from
                // a stored copy.
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadWithOverviewMode = true
                useWideViewPort = true
                userAgentString = this@XWebViewLoginActivity.userAgent

                allowContentAccess = false
                allowFileAccess = false
            }
        }
        // The url loads only after the cookies are cleared, or the first request could still carry
        // old session cookies. loadUrl runs only when a url was passed in; otherwise the WebView
        // stays blank.
        clearCookies { getUrlFromIntent()?.let(binding.webView::loadUrl) }
    }

    override fun onBackPressed() {
        // Stops any page load still in progress before the activity closes.
        binding.webView.stopLoading()
        super.onBackPressed()
    }

    override fun onSetupRecyclerView() {
        //No need But Abstract
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityInstagramLoginBinding>(
            this,
            R.layout.activity_instagram_login
        )
        setupToolbar(true)
        initViews()
    }

    /**
     * The WebView is destroyed before super.onDestroy so it is released while the activity still
     * exists.
     */
    override fun onDestroy() {
        binding.webView.apply {
            destroy()
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogHelper.log(TAG, "onPageFinished => $url")

                // Decode the URL
                val decodedURL = try {
                    // URLDecoder turns "+" into a space and throws on a malformed "%" escape; only
                    // UnsupportedEncodingException is caught here.
                    URLDecoder.decode(url, StandardCharsets.UTF_8.name())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    url // If decoding fails, fallback to the original URL
                }

                // Extract individual parameters from the decoded URL
                val uri = Uri.parse(decodedURL)

                // mURL is rewritten below so a "#" fragment becomes a query string; the parameters
                // are taken from it.
                var mURL = uri.toString()
                mURL = mURL.replace("/#", "?")
                mURL = mURL.replace(" ", "_")
                mURL = mURL.replace("%3D", "=")
                val rewrittenUri = Uri.parse(mURL)

                // getQueryParameter reads only the query part of the rewritten URL.
                val oauthToken = rewrittenUri.getQueryParameter("oauth_token")
                val oauthTokenSecret = rewrittenUri.getQueryParameter("oauth_token_secret")
                val userId = rewrittenUri.getQueryParameter("user_id")

                // Now you can check if you have obtained all the required parameters
                LogHelper.log(TAG, "OAuth Token => ${if (oauthToken.isNullOrEmpty()) "missing" else "received"}")
                LogHelper.log(TAG, "OAuth Token Secret => ${if (oauthTokenSecret.isNullOrEmpty()) "missing" else "received"}")
                LogHelper.log(TAG, "User ID => $userId")

                binding.progressBar.visibility = View.GONE

                // The result is returned only when all three values are non-empty, so a page that
                // loads without them leaves the activity open.
                if (!oauthToken.isNullOrEmpty() && !oauthTokenSecret.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                    // Tied to lifecycleScope, so the pending result is cancelled if the activity
                    // is destroyed during the delay.
                    lifecycleScope.launch {
                        // Hand the credentials back to the caller after a short pause
                        delay(2000)

                        val intent = Intent().also {
                            it.putExtra("oauth_token", oauthToken)
                            it.putExtra("oauth_token_secret", oauthTokenSecret)
                            it.putExtra("user_id", userId)
                        }

                        // The caller gets RESULT_OK with the extras "oauth_token",
                        // "oauth_token_secret" and "user_id".
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Shows the server's reason phrase as a toast for every failed resource, including
                // subresources, not only the main page.
                errorResponse?.reasonPhrase?.let {
                    if (it.isNotEmpty()) Toast.makeText(this@XWebViewLoginActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun getUrlFromIntent() = mUrl

}
