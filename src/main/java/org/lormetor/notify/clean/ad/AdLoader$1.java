package org.lormetor.notify.clean.ad;

import android.util.Log;

import org.galvalor.stark.nativeads.AdError2;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * Forwards ad load results to the owning {@link AdLoader}.
 */
public final class AdLoader$1 implements AdEventListener {
    final AdLoader adLoader;

    public AdLoader$1(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onAdLoaded(AdItem ad) {
        if (AdLoader.debug)
            Log.d(AdLoader.logTag, "onNativeLoad");
        // loading is cleared on both success and failure.
        adLoader.loading = false;
        if (ad != null) {
            adLoader.ad = ad;
            // requesting is cleared only on success, and failure leaves it unchanged.
            adLoader.requesting = false;
            if (adLoader.listener != null) {
                adLoader.listener.onLoadSuccess();
            }
        } else {
            // A null ad is treated as a no-fill failure, so the listener receives onLoadFail.
            onAdFailed(AdError2.NETWORK_NO_FILL);
        }
    }

    @Override
    public final void onAdFailed(AdError2 errorCode) {
        if (AdLoader.debug)
            Log.d(AdLoader.logTag, "onNativeFail = " + errorCode);
        adLoader.loading = false;
        if (adLoader.listener != null) {
            adLoader.listener.onLoadFail();
        }
    }
}
