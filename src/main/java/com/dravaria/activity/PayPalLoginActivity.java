/*
 * Hosts a WebView whose client intercepts SSL certificate errors. When a page hits a bad
 * certificate, the load is cancelled and a dialog names the kind of error. At most one such dialog
 * is kept, because a new error dismisses the previous one first.
 */
package com.dravaria.activity;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPayPalLoginBinding;

public class PayPalLoginActivity extends BaseActivity {
    private ActivityPayPalLoginBinding binding;
    /**
     * Holds the last SSL dialog shown so a later error can dismiss it before replacing it. It is
     * null until the first error.
     */
    AlertDialog sslErrorDialog = null;

    private void showSslErrorDialog(WebView webView, final SslErrorHandler handler, final SslError sslError) {
        int errorCode = sslError.getPrimaryError();
        String errorMessage;
        // Maps the handler's primary error code to a short message. SSL_MAX_ERROR and any unlisted
        // code fall through to the generic certificate-invalid text.
        switch (errorCode) {
            // SSL_DATE_INVALID represents an error with a certificate's start and/or end dates.
            case SslError.SSL_DATE_INVALID:
                errorMessage = "ssl cert error date invalid";
                break;
            // SSL_EXPIRED represents an error indicating that a certificate has expired.
            case SslError.SSL_EXPIRED:
                errorMessage = "ssl cert error expired";
                break;
            // SSL_IDMISMATCH represents an error indicating a mismatch between a host name and the
            // name specified in a certificate.
            case SslError.SSL_IDMISMATCH:
                errorMessage = "ssl cert error id mismatch";
                break;
            // SSL_INVALID represents a generic error.
            case SslError.SSL_INVALID:
                errorMessage = "ssl cert error invalid";
                break;
            // SSL_NOTYETVALID represents an error indicating that a certificate is not yet valid.
            case SslError.SSL_NOTYETVALID:
                errorMessage = "ssl cert error not yet valid";
                break;
            // SSL_UNTRUSTED represents an error indicating that a certificate authority is not trusted.
            case SslError.SSL_UNTRUSTED:
                errorMessage = "ssl cert error untrusted";
                break;
            case SslError.SSL_MAX_ERROR:
            default:
                errorMessage = "ssl cert error cert invalid";
                break;
        }

        // Cancelling tells the WebView not to proceed with the load, so the page behind the
        // failing certificate is not shown. The dialog below only informs the user and offers no
        // way to continue.
        handler.cancel();

        // Dismissing the old dialog first keeps dialogs from stacking when several errors arrive
        // in a row.
        if (sslErrorDialog != null) {
            sslErrorDialog.dismiss();
        }
        sslErrorDialog = new MaterialAlertDialogBuilder(this)
                .setTitle("SSL Error")
                .setMessage(errorMessage)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        sslErrorDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_pal_login);
        readIntentExtras();
        setupToolbar();
        setupViews();
        setupListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void readIntentExtras() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupListeners() {
        // Without this client, the WebView keeps its default SSL handling and showSslErrorDialog
        // is never reached.
        binding.webView.setWebViewClient(new SampleWebViewIntercept());
    }

    public class SampleWebViewIntercept extends WebViewClient {

        public SampleWebViewIntercept() {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            showSslErrorDialog(view, handler, error);
        }
    }
}
