/*
 * Stand-in for Google Mobile Ads (AdMob): loads a native ad of an ad unit from the local ad file
 * (network "ab", see adnetwork.LocalAds), or fails with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import adnetwork.LocalAds;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * This takes no request, unlike the SDK's loadAd(AdRequest); the ad unit id alone selects the
     * ad from the local file.
     */
    public void loadAd() {
        LocalAds.request(builder.context, "ab", builder.adUnitId, new LocalAds.Answer() {
            @Override
            public void onAnswer(LocalAds.Ad found) {
                if (found == null) {
                    builder.adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
                } else {
                    builder.onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd(found, builder.adListener));
                }
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
