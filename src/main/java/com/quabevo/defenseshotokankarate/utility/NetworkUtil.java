/*
 * Answers whether the device has a connected network by delegating to Utils.isConnectionAvailable.
 */
package com.quabevo.defenseshotokankarate.utility;

import android.content.Context;

public class NetworkUtil {

    public static boolean isConnectedToNetwork(Context context) {
        return Utils.isConnectionAvailable(context);
    }
}
