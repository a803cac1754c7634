/*
 * Keeps one native ad for the call-show card for the whole process. loadAd builds a loader from
 * remote config on its first call. AdManagerListener stores each loaded ad in nativeAd.
 * CallShowWindow later reads nativeAd and sets adClickListener to receive that ad's clicks and
 * impressions.
 */
package org.welberia.callshow.module;

import android.content.Context;

import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.NativeAdLoader;
import org.welberia.callshow.b.ConfigProp;

public class AdManager {
    /** The stark ad unit of the call-show card. */
    static final int AD_UNIT_ID = 6;
    private static volatile AdManager instance;
    Context context;

    AdItem.InteractionListener adClickListener;
    NativeAdLoader adLoader;
    AdItem nativeAd;

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is used, and
     * it is reduced to the application context.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    private AdManager(Context context) {
        this.context = context.getApplicationContext();

    }

    /**
     * Loads the card's ad from the sources in "cs.ad.source.strategy"; AdManagerListener keeps it.
     */
    public final void loadAd() {
        // The loader and its listener are built only once. Later calls run load() again on the
        // same loader, so a config change made after the first call does not reach it.
        if (adLoader == null) {
            ConfigProp prop = ConfigProp.getInstance(context);
            // The timeout is configured in seconds, so the default of 20 becomes 20000 ms.
            adLoader = new NativeAdLoader.Builder(context, AD_UNIT_ID)
                    .addCustomSource(prop.getValueOrDefault("cs.ad.source.strategy", ""),
                            prop.getValueOrDefault("cs.ad.timeout.second", 20) * 1000L)
                    .build();
            adLoader.setListener(new AdManagerListener(this));
        }
        adLoader.load();
    }
}
