/*
 * A thin wrapper over one private SharedPreferences file named by PREF_NAME, reached through the
 * application instance.
 */
package com.quabevo.defenseshotokankarate.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.quabevo.defenseshotokankarate.base.App;

/**
 * Reads and writes the app's own SharedPreferences.
 */
public class PrefManager {

    private static final String PREF_NAME = "defense_shotokan_karate";
    private SharedPreferences mPreferences;

    private PrefManager(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PrefManager getSharePref() {
        // Builds a new manager on each call; all of them wrap the same named file and so see the
        // same values. App.onCreate must have run first.
        return new PrefManager(App.getInstance());
    }

    public String getAString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putAString(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        mPreferences.edit().putString(key, value).apply();
    }
}
