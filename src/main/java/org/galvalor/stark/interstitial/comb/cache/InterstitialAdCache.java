package org.galvalor.stark.interstitial.comb.cache;

import android.util.SparseArray;

import org.galvalor.stark.interstitial.comb.CombInterstitialAd;

/**
 * The interstitial waiting to be shown, one per ad unit.
 */
public final class InterstitialAdCache {

    private static final InterstitialAdCache INSTANCE = new InterstitialAdCache();

    private final SparseArray<CombInterstitialAd> ads = new SparseArray<CombInterstitialAd>();

    private InterstitialAdCache() {
    }

    public static InterstitialAdCache getInstance() {
        return INSTANCE;
    }

    public final synchronized CombInterstitialAd get(final int unitId) {
        return ads.get(unitId);
    }

    public final synchronized void put(final int unitId, final CombInterstitialAd ad) {
        ads.put(unitId, ad);
    }

    /** Removes the unit's ad only if it is still this one. */
    public final synchronized void remove(final int unitId, final CombInterstitialAd ad) {
        if (ads.get(unitId) == ad) {
            ads.remove(unitId);
        }
    }
}
