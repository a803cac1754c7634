/*
 * Keeps one process-wide loader that builds a fresh native ad loader on every load call, using
 * timeouts and a source strategy read from config. Callers get the instance, set listener, and
 * pass an AdEventListener to load (for example InnerLoadListener wrapping this instance). Load
 * results then update the shared public fields loading, ad, adUsed and requesting, and are
 * forwarded to listener.
 */
package org.lormetor.notify.clean.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.galvalor.config.ConfigStore;
import org.galvalor.stark.nativeads.AdConfig;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.NativeAdLoader;
import org.galvalor.stark.nativeads.listener.AdEventListener;

public class AdLoader {
    public static boolean debug = false;
    public static String logTag = "NotifyCleanAdLoader";
    /**
     * Cleared by InnerLoadListener on both success and failure.
     */
    public boolean loading;
    /**
     * Cleared only when a non-null ad arrives.
     */
    public boolean requesting;
    public Context context;
    public AdItem ad;
    /** Set once the loaded ad has been shown, so it is not shown again. */
    public boolean adUsed;
    /**
     * Receives onLoadStart from load and success or failure from InnerLoadListener; every call
     * site checks it for null.
     */
    public AdListener listener;
    private NativeAdLoader loader;
    private static AdLoader instance;

    private AdLoader(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking creates one instance; the first caller's context is kept and later
     * contexts are ignored.
     */
    public static AdLoader getInstance(final Context context) {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader(context);
                }
            }
        }
        return instance;
    }

    public final void load(final AdEventListener eventListener) {
        if (debug) Log.i(logTag, "startLoad");
        // Config values are in seconds, so the defaults give 5 × 1000 = 5000 ms best wait and 20 ×
        // 1000 = 20000 ms resource timeout.
        long bestWaitingMs = CleanAdConfig.getInstance(context).getLong("stark.best.waiting.second", 5L) * 1000L;
        long resourceTimeoutMs = CleanAdConfig.getInstance(context).getLong("stark.ad_resource.timeout.second", 20L) * 1000L;
        // Requests are enabled only when the type equals 1; the default 0 gives false.
        boolean enable = (CleanAdConfig.getInstance(context).getInt("stark.request.type", 0) == 1);
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, 5);
        CleanAdConfig cleanAdConfig = CleanAdConfig.getInstance(context);
        String defaultStrategy = ConfigStore.getInstance(cleanAdConfig.context).getString("notify.clean.ad.sources.strategy");
        String strategy = cleanAdConfig.getString("notify.clean.ad.sources.strategy");
        // prefer the module's own ad source strategy, fall back to the shared one
        builder.addCustomSource(!TextUtils.isEmpty(strategy) ? strategy : defaultStrategy, resourceTimeoutMs);
        AdConfig.Builder configBuilder = new AdConfig.Builder();
        configBuilder.cacheImages = true;
        configBuilder.showCloseButton = true;
        configBuilder.enabled = enable;
        configBuilder.timeout = bestWaitingMs;
        // Each call replaces the loader field, dropping the reference to any earlier loader.
        loader = builder.setConfig(configBuilder.build()).build();
        loader.setListener(eventListener);
        loader.load();
        // onLoadStart is sent only after load() has been issued.
        if (null != listener) listener.onLoadStart();
    }

    public interface AdListener {
        void onLoadStart();

        void onLoadSuccess();

        void onLoadFail();
    }

    /**
     * Forwards ad load results to the owning {@link AdLoader}.
     */
    public static final class InnerLoadListener implements AdEventListener {
        final AdLoader adLoader;

        public InnerLoadListener(AdLoader adLoader) {
            this.adLoader = adLoader;
        }

        @Override
        public final void onAdLoaded(AdItem ad) {
            if (AdLoader.debug)
                Log.d(AdLoader.logTag, "onNativeLoad");
            adLoader.loading = false;
            // A null ad is treated as no fill and routed through onAdFailed, so the listener gets
            // onLoadFail.
            if (ad != null) {
                adLoader.ad = ad;
                // A fresh ad starts unused so it can be shown once.
                adLoader.adUsed = false;
                adLoader.requesting = false;
                if (adLoader.listener != null) {
                    adLoader.listener.onLoadSuccess();
                }
            } else {
                onAdFailed(AdError.NETWORK_NO_FILL);
            }
        }

        @Override
        public final void onAdFailed(AdError errorCode) {
            if (AdLoader.debug)
                Log.d(AdLoader.logTag, "onNativeFail = " + errorCode);
            // On failure the previously stored ad and requesting are left as they were.
            adLoader.loading = false;
            if (adLoader.listener != null) {
                adLoader.listener.onLoadFail();
            }
        }
    }
}
