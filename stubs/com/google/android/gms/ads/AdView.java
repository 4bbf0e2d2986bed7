/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Ads are a service this app
 * does not rebuild: nothing is ever fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner that stays empty: every load reports that no ad was found.
 */
public class AdView extends FrameLayout {

    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void pause() {
        // No ad runs, so there is nothing to pause or resume.
    }

    public void resume() {
    }

    public void destroy() {
        mAdListener = null;
    }
}
