package org.welberia.back.surprise.module;

public final class AdHolderListener implements org.galvalor.stark.interstitial.comb.d.a_2 {
    final AdHolder adHolder;

    public AdHolderListener(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void a(org.galvalor.stark.interstitial.comb.c ad) {
        // Set before forwarding so the listener sees the holder already updated; a null listener
        // is skipped.
        this.adHolder.ad = ad;
        if (this.adHolder.listener != null) {
            this.adHolder.listener.a(ad);
        }
    }
}
