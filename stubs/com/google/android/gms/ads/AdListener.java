/*
 * Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which cannot be had here:
 * the events of an ad. Error code 3 is no fill.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
