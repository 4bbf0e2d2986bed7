/*
 * Wraps one Firebase Remote Config fetch per check call: it installs in-app defaults for the three
 * ForceUpdateChecker keys, then fetches and activates, then reports the outcome. The shared
 * singleton keeps mLoaded, which turns true after the first successful fetch and stays true.
 */
package com.quabevo.defenseshotokankarate.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quabevo.defenseshotokankarate.helper.ForceUpdateChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches remote config over the app's defaults and remembers whether a fetch has succeeded.
 */
public class AppConfig {

    private static AppConfig sInstance;
    /**
     * Volatile because the task callback writes it and other threads may read it.
     */
    private volatile boolean mLoaded;

    public interface OnRemoteConfigFetchedListener {
        void onRemoteConfigFetched(boolean success);
    }

    public static synchronized AppConfig getInstance() {
        // Created lazily on first use; the synchronized method keeps a single instance.
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Sets the defaults, fetches and activates, then tells the listener whether that succeeded.
     */
    public void check(final OnRemoteConfigFetchedListener listener) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, false);
        // Stored as a string, so this key's default value is text rather than a number.
        defaults.put(ForceUpdateChecker.KEY_APP_VERSION_CODE, "17");
        defaults.put(ForceUpdateChecker.KEY_PLAY_WHATS_NEW_TEXT, ForceUpdateChecker.PLAY_WHATS_NEW_TEXT_DEFAULT);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults are set again on every call, before the fetch, so the keys have values even
        // when the fetch fails.
        remoteConfig.setDefaults(defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // Sticky: once a fetch has succeeded, a later failure leaves it true; success then
                // failure gives true, then true.
                mLoaded = mLoaded || task.isSuccessful();
                // The listener gets this fetch's own result, not the sticky flag, so it sees false
                // on a failure even after an earlier success.
                listener.onRemoteConfigFetched(task.isSuccessful());
            }
        });
    }
}
