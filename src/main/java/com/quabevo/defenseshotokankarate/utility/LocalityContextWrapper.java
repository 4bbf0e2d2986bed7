/*
 * Turns the saved language and country preferences into a context whose configuration carries that
 * locale, for BaseActivity to attach; saveLocality writes the same two keys. A saved language is
 * what switches the locale on, and the country is optional. Screens created before a save keep
 * their old context, and only screens attached afterwards pick up the new locale.
 */
package com.quabevo.defenseshotokankarate.utility;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Gives a screen the locale saved by LanguageActivity; without a saved one the system's stays.
 */
public class LocalityContextWrapper extends ContextWrapper {

    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    public LocalityContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        PrefManager prefManager = PrefManager.getSharePref();
        // Null means no language was saved, and the context passes through unchanged apart from
        // the wrapping.
        String language = prefManager.getAString(KEY_LANGUAGE, null);
        if (language != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            // An unsaved country gives an empty country part, that is, a language-only locale.
            configuration.setLocale(new Locale(language, prefManager.getAString(KEY_COUNTRY, "")));
            // createConfigurationContext returns a new context with resources for the changed
            // configuration and leaves the original one as it was.
            context = context.createConfigurationContext(configuration);
        }
        return new LocalityContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocale(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a configuration holds a list of locales, and the first entry is the
            // primary one.
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    public static void saveLocality(String locality, String country) {
        PrefManager prefManager = PrefManager.getSharePref();
        // Under SharedPreferences rules, passing null removes the key, so wrap falls back to the
        // system locale.
        prefManager.putAString(KEY_LANGUAGE, locality);
        prefManager.putAString(KEY_COUNTRY, country);
    }
}
