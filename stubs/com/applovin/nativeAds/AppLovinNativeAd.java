/*
 * Stand-in for the AppLovin SDK (com.applovin): a loaded native ad; a registered view reports its
 * impression and clicks to the event listener.
 */
package com.applovin.nativeAds;

import android.view.View;

import adnetwork.LocalAds;

public class AppLovinNativeAd {
    private final LocalAds.Ad ad;

    AppLovinNativeAd(LocalAds.Ad ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDescriptionText() {
        return ad.text;
    }

    public String getCtaText() {
        return ad.callToAction;
    }

    public String getIconUrl() {
        return ad.iconUrl;
    }

    public String getImageUrl() {
        return ad.imageUrl;
    }

    public void registerView(View view, final EventListener listener) {
        ad.register(view, new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(AppLovinNativeAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked(AppLovinNativeAd.this);
            }
        });
    }

    public interface EventListener {
        void onAdDisplayed(AppLovinNativeAd ad);

        void onAdClicked(AppLovinNativeAd ad);
    }
}
