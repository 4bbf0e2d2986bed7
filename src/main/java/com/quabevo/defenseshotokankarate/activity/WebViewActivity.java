/*
 * Shows a web page under a toolbar, taking the page URL and toolbar title from the launching
 * Intent extras. onCreate runs a fixed sequence: read the extras, set up the toolbar, bind the
 * views and the progress-hiding chrome client, then install the page client and settings and load
 * the URL. The inner WebViewClient drives the shared state: when a page starts it shows the
 * progress bar and clears loaderFlag, and when the page finishes it sets loaderFlag and hides the
 * bar. It also reveals the no-connection layout on main-page errors. loaderFlag gates
 * onBackPressed, and a tap on a matching mailto link opens a confirmation dialog before the mail
 * chooser.
 */
package com.quabevo.defenseshotokankarate.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.base.BaseActivity;
import com.quabevo.defenseshotokankarate.utility.Utils;

public class WebViewActivity extends BaseActivity implements View.OnTouchListener, View
        .OnClickListener {

    public static final String URL_TAG = "url";
    public static final String TITLE_TAG = "title";
    private static final String TAG = "WebViewActivity";
    private Toolbar mToolbar;
    private WebView mWebView;
    private LinearLayout mLLNoConnection;
    /**
     * True only between onPageFinished and the next onPageStarted; while it is false, back presses
     * do nothing.
     */
    private boolean loaderFlag = false;
    private ProgressBar mProgressbar;

    public String mTitle;
    /**
     * Starts as the launch URL and is reassigned after each in-page back step; onBackPressed
     * compares the current page against it.
     */
    public String mUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Order matters: setupToolbar uses the title read here, and initView must bind mWebView
        // and mProgressbar before loadContent uses them.
        extractVariable();
        setupToolbar();
        initView();
        loadContent();
    }

    private void extractVariable() {
        Log.e(TAG, "_log : extractVariable : " + "mTitle : " + mTitle + " || mUrl : " + mUrl);
        mTitle = getIntent().getStringExtra(TITLE_TAG);
        mUrl = getIntent().getStringExtra(URL_TAG);
        // finish() only marks the activity to close, so onCreate still runs the remaining setup
        // steps with whatever mUrl holds.
        if (!Utils.isValidString(mTitle)) {
            finish();
        }
    }

    private void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(mTitle);
    }

    private void initView() {
        mLLNoConnection = (LinearLayout) findViewById(R.id.ll_no_connection);
        mWebView = (WebView) findViewById(R.id.wv_content);
        // The activity is the touch listener, so any tap on the page hides the soft keyboard (see
        // onTouch).
        mWebView.setOnTouchListener(WebViewActivity.this);
        bindWebViewChromeClient();
        mProgressbar = (ProgressBar) findViewById(R.id.progress_bar);
        mProgressbar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor
                (this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    private void loadContent() {
        // A new client is set on every call, including reloads from onClick.
        mWebView.setWebViewClient(new MyWebViewClient());
        enableWebViewSettings();
        Log.e(TAG, "_log : loadContent: " + mUrl);
        mWebView.loadUrl(mUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void enableWebViewSettings() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        // Each setter is looked up by name through reflection; the first lookup or call that
        // throws skips the rest of the block and only prints the stack trace.
        try {
            WebSettings.class.getMethod("setDomStorageEnabled", boolean.class).invoke(webSettings, true);
            WebSettings.class.getMethod("setDatabaseEnabled", boolean.class).invoke(webSettings, true);
            WebSettings.class.getMethod("setDatabasePath", String.class).invoke(webSettings, "/data/data/" + getPackageName() + "/databases/");
            // 8388608 is 8 × 1024 × 1024; Method.invoke widens the int literal to the long
            // parameter.
            WebSettings.class.getMethod("setAppCacheMaxSize", long.class).invoke(webSettings, 8388608);
            WebSettings.class.getMethod("setAppCachePath", String.class).invoke(webSettings, "/data/data/" + getPackageName() + "/cache/");
            WebSettings.class.getMethod("setAppCacheEnabled", boolean.class).invoke(webSettings, true);
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    private void bindWebViewChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the spinner once loading passes 60 percent, before onPageFinished, which
                // hides it too.
                if (newProgress > 60) {
                    cancelProgressDialog();
                }
            }
        });
    }

    private void cancelProgressDialog() {
        mProgressbar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it follows the same history rules as
        // the back key; every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (loaderFlag) {
            // loader turn off & webview goBack
            if (mWebView.canGoBack() && !mUrl.equals(mWebView.getUrl())) {
                mWebView.goBack();
                mUrl = mWebView.getUrl();
            } else {
                super.onBackPressed();
                mWebView.destroy();
            }
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Utils.hideKeyboard(WebViewActivity.this);
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
        // taps.
        return false;
    }

    @Override
    public void onClick(View v) {
        loadContent();
    }

    public void onRetry(View view) {
        // With no connection, retry does nothing and the no-connection layout stays visible.
        if (!Utils.isConnectionAvailable(this)) {
            return;
        }
        // Restarts the activity with its original Intent; the zero transitions hide the close and
        // open animations, so the restart looks like a reload.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    private void openMailer(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        startActivity(Intent.createChooser(intent, "Send Email"));
    }

    private void showAlertDialog(final String email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through its buttons; yes opens the mail
        // chooser for the given address.
        builder.setTitle(getString(R.string.msg_warning_title))
                .setMessage(getString(R.string.msg_warning_description))
                .setCancelable(false)
                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        openMailer(email);
                    }
                })
                .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "WebView favicon : " + favicon);
            // Clearing the flag here makes back presses no-ops until this page finishes.
            loaderFlag = false;
            mProgressbar.setVisibility(View.VISIBLE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Acts only below API 23, so on newer devices only the request-based overload below
            // reacts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Log.d(TAG, "WebView Error < 23 : " + errorCode);
                mLLNoConnection.setVisibility(View.VISIBLE);
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Sub-resource failures are ignored; only a failed main page shows the no-connection
            // layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
                Log.d(TAG, "WebView Error >= 23 : " + error);
                mLLNoConnection.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "WebView url : " + url);
            loaderFlag = true;
            mProgressbar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "_log : " + url);
            // Matched by substring, so any URL containing one of the two fixed mailto addresses is
            // intercepted. Returning true stops the WebView from loading it, and false lets every
            // other URL load inside the WebView.
            if (url.contains("mailto:info@mailhost.example")) {
                showAlertDialog("info@mailhost.example");
                return true;
            }

            if (url.contains("mailto:support@mailhost.example")) {
                showAlertDialog("support@mailhost.example");
                return true;
            }

            return false;
        }
    }
}
