/*
 * Built from a waterfall, it holds the context, that waterfall, the listener to report to and weak
 * references to the loaders it starts, so the list does not keep those loaders alive.
 */
package org.galvalor.stark.nativeads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * What a NativeAdLoader keeps between loads. The config's request type ("enabled") picks the
 * loader kind.
 */
final class LoaderSettings {
    final Context context;
    final NativeAdWaterfall waterfall;
    final boolean usePrimaryLoader;
    final List<WeakReference<AdLoader>> loaders = new ArrayList<WeakReference<AdLoader>>();
    AdEventListener listener;

    LoaderSettings(final Context context, final NativeAdWaterfall waterfall) {
        this.context = context;
        this.waterfall = waterfall;
        final AdConfig config = waterfall.builder.config;
        // A waterfall with no config uses the default loader kind, so this is true only when a
        // config exists and its settings enable it.
        this.usePrimaryLoader = config != null && config.settings.enabled;
    }
}
