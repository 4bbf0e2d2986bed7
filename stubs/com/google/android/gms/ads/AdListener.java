/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Ads are a service this app
 * does not rebuild: nothing is ever fetched or shown.
 */
package com.google.android.gms.ads;

/**
 * Receives ad events; each one does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
