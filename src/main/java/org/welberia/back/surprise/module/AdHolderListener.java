/*
 * Loader callback that stores each loaded interstitial in the shared AdHolder, then passes it on
 * to the holder's own listener.
 */
package org.welberia.back.surprise.module;

import org.galvalor.stark.interstitial.comb.CombInterstitialAd;
import org.galvalor.stark.interstitial.comb.CombInterstitialLoader;

public final class AdHolderListener implements CombInterstitialLoader.LoadListener {
    final AdHolder adHolder;

    public AdHolderListener(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdLoaded(CombInterstitialAd ad) {
        this.adHolder.ad = ad;
        // Optional; the ad is stored regardless.
        if (this.adHolder.listener != null) {
            this.adHolder.listener.onAdLoaded(ad);
        }
    }
}
