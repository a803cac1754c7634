/*
 * Stand-in for the maker's com.adsdk native-ad SDK, which no registry serves: one request for one
 * native ad of an ad unit, mediated over the project's own stark loader. The unit id is the
 * placement asked of each network stark's stand-ins serve (Facebook, AdMob, AppLovin, myTarget),
 * in that order; the listener hears the first ad or the failure.
 */
package com.adsdk;

import android.content.Context;

import org.galvalor.stark.nativeads.NativeAdLoader;
import org.galvalor.stark.nativeads.listener.AdEventListener;

public final class NativeAdRequest {
    private static final long SOURCE_TIMEOUT = 5000L;
    private final NativeAdLoader loader;

    public NativeAdRequest(Context context, int unitId) {
        String id = String.valueOf(unitId);
        loader = new NativeAdLoader.Builder(context, unitId)
                .addCustomSource("an:" + id + ",ab:" + id + ",al:" + id + ",ta:" + id, SOURCE_TIMEOUT)
                .build();
    }

    public void setListener(AdEventListener listener) {
        loader.setListener(listener);
    }

    public void load() {
        loader.load();
    }

    public void destroy() {
        loader.destroy();
    }
}
