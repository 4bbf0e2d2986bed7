/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Ads are a service this app
 * does not rebuild: nothing is ever fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads: every load reports that no ad was found.
 */
public class InterstitialAd {

    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad is requested from a server, so the unit id is not used.
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Nothing is ever loaded, so nothing shows.
    }
}
