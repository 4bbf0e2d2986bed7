/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Ads are a service this app
 * does not rebuild: nothing is ever fetched or shown.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * The error every load reports: no ad was there to show.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
