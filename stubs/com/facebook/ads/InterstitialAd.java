/*
 * Stand-in for Facebook Audience Network (com.facebook.ads): a full-screen ad of a placement,
 * served from the local ad file (network "an", see adnetwork.LocalAds), or no fill. The network's
 * full-screen page is not rebuilt: show() reports the ad displayed.
 */
package com.facebook.ads;

import android.content.Context;

import adnetwork.LocalAds;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private LocalAds.Ad ad;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        LocalAds.request(context, "an", placementId, new LocalAds.Answer() {
            @Override
            public void onAnswer(LocalAds.Ad found) {
                ad = found;
                if (listener == null) {
                    return;
                }
                if (found == null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                } else {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return ad != null;
    }

    /** False when no ad is loaded. */
    public boolean show() {
        if (ad == null) {
            return false;
        }
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public void destroy() {
        listener = null;
        ad = null;
    }
}
