/*
 * Interstitial ad listener tied to a SurpriseLimiter, whose click and shown callbacks do nothing,
 * so those events have no effect.
 */
package org.welberia.back.surprise.module;

import org.galvalor.stark.interstitial.comb.CombInterstitialAd;

public final class SurpriseLimiterAdapter implements CombInterstitialAd.AdListener {
    final SurpriseLimiter limiter;

    public SurpriseLimiterAdapter(SurpriseLimiter surpriseLimiter) {
        this.limiter = surpriseLimiter;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdShown() {
    }
}
