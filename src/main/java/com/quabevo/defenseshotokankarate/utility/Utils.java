/*
 * Static helpers that check text, hide the soft keyboard and test network connectivity;
 * NetworkUtil delegates to the last one.
 */
package com.quabevo.defenseshotokankarate.utility;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    /**
     * False for null, empty or blank text.
     */
    public static boolean isValidString(String text) {
        // For example, "  " trims to empty and gives false, while " a " gives true.
        return text != null && !TextUtils.isEmpty(text.trim());
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token for the hide request.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the active network is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
