package com.quabevo.defenseshotokankarate.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quabevo.defenseshotokankarate.base.App;
import com.quabevo.defenseshotokankarate.base.AppConfig;
import com.quabevo.defenseshotokankarate.base.Async;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class AdPresenter {


    private final String TAG = AdPresenter.class.getSimpleName();
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;

    //the listener reference we have in AdPresenter
    private AdCallback callback;

    //keep track of the initialization thread, so we only do it once
    private Thread initAdThread;

    /**
     * Keyed by callback object, so each callback gets its own presenter; callbacks that are equal
     * share one. The presenter is held weakly too, as it refers to its callback.
     */
    private static WeakHashMap<AdCallback,
            WeakReference<AdPresenter>> INSTANCES = new WeakHashMap<>();


    //singleton stuff (only one instance for 1 listener)
    public static synchronized AdPresenter getInstanceFor(AdCallback object) {
        WeakReference<AdPresenter> reference = INSTANCES.get(object);
        AdPresenter instance = reference == null ? null : reference.get();
        if (instance == null) {
            instance = new AdPresenter(object);
            INSTANCES.put(object, new WeakReference<>(instance));
        }
        return instance;
    }

    private AdPresenter(AdCallback listener) {
        this.callback = listener;
    }

    public void init() {
        //if we are already initializing ad or have AD available, we won't do anything
        if (this.initAdThread != null && this.initAdThread.isAlive() || isAdAvailable()) {
            return;
        }

        // The thread is kept so init() can tell whether a run is still in progress.
        this.initAdThread = Async.go(this.initAdRunnable);
    }

    public void loadAd(Handler handler) {
        // The runnable dereferences mInterstitialAd, so post it only after initAd() has created
        // it.
        handler.post(this.loadAdRunnable);

    }

    private void initAd() {


        Context con = App.getInstance().getBaseContext();
        // Initialize the SDK before the ad objects below are created from the same context.
        MobileAds.initialize(con, "ca-app-pub-0000000000000000~0000000000");

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(con);
        mInterstitialAd = new InterstitialAd(con);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        //trigger first loading
        this.loadAd(new Handler(Looper.getMainLooper()));

    }

    public void showInterstitalAd() {

        // Calling this before an ad has loaded does nothing; no error is raised.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }

    private void loadInterstitialAd() {
        // Skips the request when an ad is already loaded, so a ready ad is not replaced.
        if (mInterstitialAd != null && !mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean isAdAvailable() {
        // True once the ad objects are created, not when an ad has actually loaded.
        return mInterstitialAd !=null && mRewardedVideoAd !=null;
    }

    public interface AdCallback {
        void onVideoAdLoaded(boolean isLoaded);

        void onVideoAdCompleted();

        void onInterstitialAdLoaded(boolean isLoaded);

        void onInterstitialAdCompleted();
    }

    private Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run replaces the previous listener on the interstitial.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (callback != null) {
                        callback.onInterstitialAdCompleted();
                    }
                    // Request the next interstitial right after one is closed.
                    loadInterstitialAd();
                    //Load the next interstitial.

                }

                @Override
                public void onAdLoaded() {
                    if (callback != null) {
                        // The flag reports load success here: true on load.
                        callback.onInterstitialAdLoaded(true);
                    }
                }

                @Override
                public void onAdFailedToLoad(int error) {
                    if (callback != null) {
                        // False on a failed load; no retry is started from here.
                        callback.onInterstitialAdLoaded(false);
                    }
                }
            });

            loadInterstitialAd();
        }
    };

    private Runnable initAdRunnable = new Runnable() {
        @Override
        public void run() {

            //before we load AD, we will do a check for config
            if (AppConfig.getInstance().isLoaded()) {
                initAd();
            } else {
                // If the fetch fails, the ads stay uncreated, so isAdAvailable() stays false and a
                // later init() can try again.
                AppConfig.getInstance().check(new AppConfig.OnRemoteConfigFetchedListener() {
                    @Override

                    //callback. if ad was not yet initialized, initialize it after we complete updating value
                    public void onRemoteConfigFetched(boolean success) {
                        if (success) {
                            initAd();
                        }

                    }
                });
            }
        }
    };

}
