/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Ads are a service this app
 * does not rebuild: nothing is ever fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        // Nothing to start: no ad is ever requested from a server.
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
