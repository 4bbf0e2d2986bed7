/*
 * Tests for WebViewActivity opened from the drawer. They check that it loads its URL under the
 * item's title and shows a spinner between page start and finish. They check that the
 * no-connection panel appears only for main-frame errors, that retry restarts the screen only when
 * a network is active, and that one mail link is held behind a confirmation dialog before a
 * chooser opens. The WebViewClient callbacks are invoked by hand on the client the activity
 * installed.
 */
package com.quabevo.defenseshotokankarate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quabevo.defenseshotokankarate.activity.NavigationActivity;
import com.quabevo.defenseshotokankarate.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Goes through the drawer so the activity gets the same intent a user's tap would give it.
     */
    private static WebViewActivity openFromMenu() {
        NavigationActivity start = Screens.start();
        Screens.open(start, R.id.nav_web_page);
        return Screens.next(start, WebViewActivity.class);
    }

    /**
     * Returns whichever WebViewClient the activity set on its WebView, so the tests exercise the
     * activity's own callbacks.
     */
    private static WebViewClient client(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wv_content)).getWebViewClient();
    }

    /**
     * Builds a minimal request in which only isForMainFrame varies; every other field is fixed.
     */
    private static WebResourceRequest request(final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://www.example.com/"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void pageLoadsUnderTheItemsTitleWithASpinnerWhileLoading() {
        WebViewActivity activity = openFromMenu();
        WebView webView = (WebView) activity.findViewById(R.id.wv_content);
        View spinner = activity.findViewById(R.id.progress_bar);
        String url = activity.getString(R.string.web_page_url);
        assertEquals("Website", activity.getSupportActionBar().getTitle());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // onPageStarted must show the spinner, and onPageFinished must remove it with GONE rather
        // than INVISIBLE.
        client(activity).onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        client(activity).onPageFinished(webView, url);
        assertEquals(View.GONE, spinner.getVisibility());

        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        View panel = activity.findViewById(R.id.ll_no_connection);
        // An error on a subframe request leaves the panel hidden; only the main-frame error shows
        // it.
        client(activity).onReceivedError(webView, request(false), error);
        assertEquals(View.GONE, panel.getVisibility());
        client(activity).onReceivedError(webView, request(true), error);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Even with the error panel showing, a back press must finish the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryRestartsTheScreenOnlyWhenConnected() {
        WebViewActivity activity = openFromMenu();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored; a null active network stands for
        // being offline, and retry must then do nothing.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_retry).performClick();
        assertFalse(activity.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(network);
        activity.findViewById(R.id.btn_retry).performClick();
        assertTrue(activity.isFinishing());
        // When connected, retry finishes the screen and starts it again with its own intent.
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mailLinkAsksBeforeTheChooserOpens() {
        WebViewActivity activity = openFromMenu();
        WebView webView = (WebView) activity.findViewById(R.id.wv_content);
        // True means the client consumed the support mail link itself; nothing is started until
        // the user confirms.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView, "mailto:support@mailhost.example"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_warning_title), shadowOf(dialog).getTitle().toString());
        // Confirming must start a chooser that wraps an intent with the same mailto data.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@mailhost.example", mail.getData().toString());
    }

    @Test
    public void otherLinksLoadInPlace() {
        WebViewActivity activity = openFromMenu();
        WebView webView = (WebView) activity.findViewById(R.id.wv_content);
        // A mailto link to any other address is not intercepted; false lets the WebView handle it,
        // and no dialog appears.
        assertFalse(client(activity).shouldOverrideUrlLoading(webView, "mailto:someone@elsewhere.example"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutATitleTheScreenCloses() {
        // The intent carries only a URL and no title; create() alone must already finish the
        // activity.
        Intent intent = new Intent().putExtra(WebViewActivity.URL_TAG, "about:blank");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
