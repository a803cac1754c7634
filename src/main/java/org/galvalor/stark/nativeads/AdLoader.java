package org.galvalor.stark.nativeads;

import android.content.Context;

import java.util.List;

import org.galvalor.stark.nativeads.listener.AdEventListener;
import org.galvalor.stark.nativeads.listener.AdLoadListener;

/**
 * One load: asks the waterfall's sources in order for one ad and hands the first ad, or the last
 * error (no fill when there was none), to the listener.
 */
abstract class AdLoader {

    private final Context context;
    private final NativeAdWaterfall waterfall;
    private AdEventListener listener;
    private WaterfallLoader waterfallLoader;
    private AdItem ad;

    AdLoader(final Context context, final NativeAdWaterfall waterfall) {
        this.context = context;
        this.waterfall = waterfall;
    }

    final void setListener(final AdEventListener listener) {
        this.listener = listener;
    }

    final void load() {
        final WaterfallLoader loader = new WaterfallLoader(context, waterfall);
        waterfallLoader = loader;
        loader.maxAds = 1;
        loader.listener = new AdLoadListener() {
            @Override
            public void onAdsLoaded(List<AdItem> ads) {
                ad = ads.get(0);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdsFailed() {
                if (listener != null) {
                    listener.onAdFailed(loader.lastError != null ? loader.lastError : AdError.NETWORK_NO_FILL);
                }
            }
        };
        loader.loadAd(1);
    }

    final boolean isReady() {
        return ad != null && !ad.isExpired();
    }

    /** A load still under way reports nothing afterwards. */
    final void destroy() {
        listener = null;
        if (waterfallLoader != null) {
            waterfallLoader.listener = null;
        }
    }
}
