/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Ads are a service this app
 * does not rebuild: nothing is ever fetched or shown.
 */
package com.google.android.gms.ads.reward;

/**
 * A rewarded video ad that the app creates and never shows.
 */
public class RewardedVideoAd {
}
