/*
 * Stand-in for Firebase Remote Config, which is not served here. The remote side is a map held in
 * memory: it is empty unless a test puts values in it, so the app runs on its own defaults.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> mServerValues = new HashMap<>();
    private final Map<String, String> mActiveValues = new HashMap<>();
    private final Map<String, String> mDefaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Plays the server's part: the value is what the next fetch brings.
     */
    public synchronized void putServerValue(String key, String value) {
        mServerValues.put(key, value);
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        mDefaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            mDefaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Makes the server's values the active ones; the task succeeds with true.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        mActiveValues.clear();
        mActiveValues.putAll(mServerValues);
        return new Task<>(true, true);
    }

    /**
     * The active value, else the default, else "" as Firebase gives for an unknown key.
     */
    public synchronized String getString(String key) {
        if (mActiveValues.containsKey(key)) {
            return mActiveValues.get(key);
        }
        return mDefaults.containsKey(key) ? mDefaults.get(key) : "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
