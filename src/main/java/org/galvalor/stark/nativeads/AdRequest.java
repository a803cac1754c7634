package org.galvalor.stark.nativeads;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * A request to one ad network for the source's ads; each network's adapter is one.
 */
public abstract class AdRequest {

    public interface AdResponseCallback {
        void onAdsLoaded(List<? extends NativeAd> ads);

        void onError(AdError error);
    }

    public abstract void load(Context context, AdSource source, AdResponseCallback callback);

    /**
     * Hands one loaded ad on, stamped with its platform, its placement, its load time and the
     * source's expire time.
     */
    protected static void deliver(final NativeAd ad, final AdSource source, final String placementId,
                                  final AdResponseCallback callback) {
        ad.platform = source.platform;
        ad.content.key = ad.content.title;
        ad.content.placementId = placementId;
        ad.content.loadedTime = System.currentTimeMillis();
        final Object ttl = source.params.get("key_native_expire_time");
        ad.content.validDuration = ttl instanceof Long ? (Long) ttl : new AdConfig.Builder().cacheTtl;
        callback.onAdsLoaded(Collections.singletonList(ad));
    }
}
