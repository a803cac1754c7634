package org.welberia.back.surprise.module;

import android.content.Context;

/**
 * Holds the last loaded ad and the listener that AdHolderListener notifies.
 */
public final class AdHolder {
    public org.galvalor.stark.interstitial.comb.c ad;
    public org.galvalor.stark.interstitial.comb.d adLoader;
    public Context context;
    org.galvalor.stark.interstitial.comb.d.a_2 listener;

    public AdHolder(Context context) {
        this.context = context;
    }
}
