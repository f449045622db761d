/*
 * Runs an authorization-code sign-in for Instagram or LinkedIn inside a WebView and passes the
 * code back to the caller. readIntetArgs reads the login type from the intent and builds the
 * provider's authorization URL with client id, redirect URI, response type code and a scope.
 * setupViews then clears cookies and loads that URL with caching off. A WebViewClient checks each
 * page start for a code parameter in the URL and hands the code to returnAccessToken, which
 * finishes with RESULT_OK, while any SSL error cancels the load and shows a dialog.
 */
package com.dravaria.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dravaria.callers.Apis;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityInstagramLoginBinding;
import com.dravaria.utils.LogHelper;

public class WebViewLoginActivity extends BaseActivity {
    /**
     * Callers put "instagram" or "linkedin" under this key. readIntetArgs calls equals on the
     * value, so it must be present.
     */
    public static String LOGIN_TYPE_KEY = "arg_login_type";

    private String loginType;
    private String loginUrl;
    ActivityInstagramLoginBinding binding;
    /**
     * Held so that a new SSL error dismisses the earlier dialog rather than stacking a second one.
     */
    AlertDialog sslErrorDialog = null;

    @Override
    public void readIntetArgs() {
        loginType = getIntent().getStringExtra(LOGIN_TYPE_KEY);
        // Only these two types build a URL; client id and redirect URI come from string resources,
        // so the redirect the WebViewClient watches for is set there.
        if (loginType.equals("instagram")) {
            loginUrl = Uri.parse(Apis.instagramAuthUrl).buildUpon()
                    .appendQueryParameter("client_id", getString(R.string.instagram_client_id))
                    .appendQueryParameter("redirect_uri", getString(R.string.instagram_redirect_url))
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("scope", "user_profile")
                    .build().toString();
        } else if (loginType.equals("linkedin")) {
            loginUrl = Uri.parse(Apis.linkedInAuthUrl).buildUpon()
                    .appendQueryParameter("client_id", getString(R.string.linkedin_client_id))
                    .appendQueryParameter("redirect_uri", getString(R.string.linkedin_client_redirect_url))
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("scope", "r_liteprofile,r_emailaddress")
                    .build().toString();
        }
    }

    /**
     * Maps the primary error to a fixed message, with any code not listed falling through to the
     * generic one, then cancels the handler so the page does not load over the failed connection.
     * The dialog offers only a dismiss button, and the WebView stays on the cancelled load.
     */
    private void showSslErrorDialog(final WebView view, final SslErrorHandler handler,
                                    SslError error) {
        final String errorMessage;
        switch (error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                errorMessage = "ssl cert error date invalid";
                break;
            case SslError.SSL_EXPIRED:
                errorMessage = "ssl cert error expired";
                break;
            case SslError.SSL_IDMISMATCH:
                errorMessage = "ssl cert error id mismatch";
                break;
            case SslError.SSL_INVALID:
                errorMessage = "ssl cert error invalid";
                break;
            case SslError.SSL_NOTYETVALID:
                errorMessage = "ssl cert error not yet valid";
                break;
            case SslError.SSL_UNTRUSTED:
                errorMessage = "ssl cert error untrusted";
                break;
            default:
                errorMessage = "ssl cert error cert invalid";
        }

        handler.cancel();

        if (sslErrorDialog != null) sslErrorDialog.dismiss();
        sslErrorDialog = new MaterialAlertDialogBuilder(this)
                .setTitle("SSL Error")
                .setMessage(errorMessage)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        sslErrorDialog.show();
    }

    @Override
    public void initViewState() {

    }

    @Override
    public void setupViews() {
        // JavaScript is turned on for the providers' login pages, and caching is off so each
        // attempt fetches fresh pages.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cookies are cleared asynchronously; the callback logs whether any were removed and then
        // loads the login URL.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                LogHelper.debug("COOKIEWEBVIEW", "Cookie removed: " + value);
                binding.webView.loadUrl(loginUrl);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // For Instagram the URL must contain ?code=, and the trailing #_ is stripped, so a
                // redirect ending in ?code=abc#_ gives abc.
                if (loginType.equals("instagram")) {
                    if (url.contains("?code=")) {
                        String code = url.split("code=")[1].replace("#_", "");
                        LogHelper.debug("INSTAGRAMLOGIN", "Authorization code received");
                        returnAccessToken(code);
                    }
                } else if (loginType.equals("linkedin")) {
                    // For LinkedIn the URL only has to contain code=, and everything after the
                    // first code= is kept, so a redirect ending in ?code=abc gives abc.
                    if (url.contains("code=")) {
                        String code = url.split("code=")[1];
                        LogHelper.debug("LINKEDINLOGIN", "Authorization code received");
                        returnAccessToken(code);
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                showSslErrorDialog(view, handler, error);
            }
        });
    }

    @Override
    public void bindData() {

    }

    /**
     * Reuses the launching intent as the result and adds the authorization code under the
     * access_token key, so the caller gets its own extras back along with the code.
     */
    public void returnAccessToken(String code) {
        Intent returnData = getIntent();
        returnData.putExtra("access_token", code);
        setResult(RESULT_OK, returnData);
        finish();
    }

    @Override
    public void setupListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram_login);
        enableBackButton(true);
        readIntetArgs();
        initViewState();
        setupViews();
        setupListeners();
        bindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed when the activity is, so it does not outlive the screen that
        // holds it.
        binding.webView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
