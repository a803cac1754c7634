/*
 * Stand-in for Facebook Audience Network (com.facebook.ads): loads up to a count of native ads of
 * a placement at once, served from the local ad file (network "an", see adnetwork.LocalAds), or
 * no fill.
 */
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adnetwork.LocalAds;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        LocalAds.requestAll(context, "an", placementId, count, new LocalAds.Answers() {
            @Override
            public void onAnswer(List<LocalAds.Ad> found) {
                ads.clear();
                next = 0;
                for (LocalAds.Ad ad : found) {
                    ads.add(new NativeAd(context, placementId, ad));
                }
                if (listener == null) {
                    return;
                }
                if (ads.isEmpty()) {
                    listener.onAdError(AdError.NO_FILL);
                } else {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    /** The loaded ads one after another, from the first again after the last; null when none. */
    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        return ads.get(next++ % ads.size());
    }
}
