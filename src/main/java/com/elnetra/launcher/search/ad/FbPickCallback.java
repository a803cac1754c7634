package com.elnetra.launcher.search.ad;

/**
 * What the app wall's adapter tells its screen about the load.
 */
public interface FbPickCallback {
    /** A load started: the spinner turns. */
    void onLoadStarted();

    void onAdsLoaded();

    /** No ads: an error, no Facebook app, or nothing within the time allowed. */
    void onAdError();
}
