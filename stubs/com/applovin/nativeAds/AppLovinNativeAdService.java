/*
 * Stand-in for the AppLovin SDK (com.applovin), which cannot be had here: loads native ads of a
 * placement from the local ad file (network "al", see adnetwork.LocalAds), or fails with no fill.
 */
package com.applovin.nativeAds;

import android.content.Context;

import java.util.Collections;

import adnetwork.LocalAds;

public class AppLovinNativeAdService {
    public static final int NO_FILL = 204;

    private final Context context;

    public AppLovinNativeAdService(Context context) {
        this.context = context;
    }

    public void loadNextAd(String placement, final AppLovinNativeAdLoadListener listener) {
        LocalAds.request(context, "al", placement, new LocalAds.Answer() {
            @Override
            public void onAnswer(LocalAds.Ad found) {
                if (found == null) {
                    listener.onNativeAdsFailedToLoad(NO_FILL);
                } else {
                    listener.onNativeAdsLoaded(Collections.singletonList(new AppLovinNativeAd(found)));
                }
            }
        });
    }
}
