/*
 * Stand-in for Google Mobile Ads (AdMob): a loaded native ad. Its impression and clicks go to the
 * loader's AdListener.
 */
package com.google.android.gms.ads.formats;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import adnetwork.LocalAds;

public class UnifiedNativeAd {
    private final LocalAds.Ad ad;
    private final AdListener listener;

    public UnifiedNativeAd(LocalAds.Ad ad, AdListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public String getHeadline() {
        return ad.title;
    }

    public String getBody() {
        return ad.text;
    }

    public String getCallToAction() {
        return ad.callToAction;
    }

    public String getIconUrl() {
        return ad.iconUrl;
    }

    public String getImageUrl() {
        return ad.imageUrl;
    }

    /** Shows the ad in the view: the view's impression and clicks are counted. */
    public void registerView(View view) {
        ad.register(view, new Runnable() {
            @Override
            public void run() {
                listener.onAdImpression();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        });
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
