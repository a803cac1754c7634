/*
 * Mutable container grouping a context, an interstitial ad, its loader and a load listener.
 */
package org.welberia.back.surprise.module;

import android.content.Context;

import org.galvalor.stark.interstitial.comb.CombInterstitialAd;
import org.galvalor.stark.interstitial.comb.CombInterstitialLoader;

public final class AdHolder {
    public CombInterstitialAd ad;
    public CombInterstitialLoader adLoader;
    public Context context;
    /**
     * AdHolderListener forwards each loaded ad to this when it is non-null.
     */
    CombInterstitialLoader.LoadListener listener;

    public AdHolder(Context context) {
        this.context = context;
    }
}
