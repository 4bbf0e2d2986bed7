/*
 * Reads Firebase Remote Config values to decide whether a newer build exists and, if so, hands the
 * configured what's-new text to a listener. A Builder collects the context and listener, and its
 * check() builds a checker and runs the check at once. check() starts no fetch, so it sees
 * whatever Remote Config values are active when it is called.
 */
package com.quabevo.defenseshotokankarate.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ForceUpdateChecker {

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();

    /**
     * Remote Config key names; the values read under them decide whether the listener fires.
     */
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_APP_VERSION_CODE = "google_play_app_version_code";
    public static final String KEY_PLAY_WHATS_NEW_TEXT = "play_whats_new_text";

    public static final String PLAY_WHATS_NEW_TEXT_DEFAULT = "Bug fixes";

    private Context context;

    private OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String whatsNewText);
    }

    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public ForceUpdateChecker(@NonNull Context context,
                              OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }


    /**
     * Runs synchronously on the calling thread and calls the listener at most once, only when the
     * flag is true and the remote version code parses to a number above 17.
     */
    public void check() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        boolean updateRequired = firebaseRemoteConfig.getBoolean(KEY_UPDATE_REQUIRED);

        if (updateRequired) {

            String playStoreVersion = firebaseRemoteConfig.getString(KEY_APP_VERSION_CODE);
            String versionWhatsNew = firebaseRemoteConfig.getString(KEY_PLAY_WHATS_NEW_TEXT);
            // A missing or non-numeric version string makes parseInt throw, which leaves this at
            // 0, and the test below treats 0 as no update.
            int versionCodeOfPlayStore = 0;
            try {
                versionCodeOfPlayStore = Integer.parseInt(playStoreVersion);
            } catch (NumberFormatException e) {

            }
            // 17 is the version code of this build
            Log.d(TAG, "playStoreVersion version:" + versionCodeOfPlayStore);
            Log.d(TAG, "App version:" + 17);

            // Example: flag true with remote code 18 fires the listener with the what's-new text,
            // while 17, 0 or an unparseable string does not.
            if (versionCodeOfPlayStore!=0 && versionCodeOfPlayStore > 17) {
                // With no listener set, a needed update is detected but nothing is reported.
                if (this.onUpdateNeededListener != null) {
                    this.onUpdateNeededListener.onUpdateNeeded(versionWhatsNew);
                }

            }
        }

    }

    public static class Builder {

        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {

            this.onUpdateNeededListener = onUpdateNeededListener;

            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Shortcut for build() then check(); returns the checker so it can be checked again later.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();

            return forceUpdateChecker;
        }
    }
}
