/*
 * Loads a video's embed page into a WebView, building the URL from a string resource followed by
 * the id passed in the intent.
 */
package com.quabevo.defenseshotokankarate.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.base.BaseActivity;

/**
 * Plays the video whose id is the intent extra "video_id", in its embed page.
 */
public class VideoActivity extends BaseActivity {

    private String TAG = VideoActivity.class.getSimpleName();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        CharSequence videoId = getIntent().getCharSequenceExtra("video_id");
        WebView webView = (WebView) findViewById(R.id.wv_video);
        // The embed page's player relies on JavaScript, which is why the lint warning on onCreate
        // is suppressed.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The id is appended directly, so the resource must end where the id belongs.
        webView.loadUrl(getString(R.string.video_embed_url) + videoId);
    }
}
