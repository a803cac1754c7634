/*
 * Wraps a NativeAdLoader for one ad unit and turns each ad it loads into a CombInterstitialAd that
 * carries this loader's context and unit id. Each load call first sets a fresh listener on the
 * wrapped loader and then starts it.
 */
package org.galvalor.stark.interstitial.comb;

import android.content.Context;

import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.NativeAdLoader;
import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * Loads an interstitial for an ad unit: the native ad its loader gives, as a CombInterstitialAd.
 * A failed load reports nothing.
 */
public final class CombInterstitialLoader {

    public interface LoadListener {
        void onAdLoaded(CombInterstitialAd ad);
    }

    private final Context context;
    private final NativeAdLoader loader;
    private final int unitId;

    public CombInterstitialLoader(final Context context, final NativeAdLoader loader, final int unitId) {
        this.context = context;
        this.loader = loader;
        this.unitId = unitId;
    }

    public final void load(final LoadListener listener) {
        loader.setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(AdItem ad) {
                // The interstitial wraps the NativeAd inside the item, so its show and destroy act
                // on that same ad.
                listener.onAdLoaded(new CombInterstitialAd(context, unitId, ad.getAd()));
            }

            @Override
            public void onAdFailed(AdError error) {
            }
        });
        loader.load();
    }

    /**
     * Passes destroy on to the wrapped loader when no more loads are wanted.
     */
    public final void destroy() {
        loader.destroy();
    }
}
