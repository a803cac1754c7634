/*
 * Keeps at most one loaded native ad for the news list and starts a new request on each getNewsAd
 * call that finds no load running. getNewsAd returns the stored ad while it is fresh and not yet
 * shown, then builds a NativeAdLoader. The loader's listener stores the result, records when it
 * expires and notifies adListener. A timeout posted on the Handler ends a load that has not
 * answered within 15 seconds, and release cancels pending work. State lives in plain instance
 * fields, and the Handler posts to the Looper of the thread that constructs the loader.
 */
package com.elnetra.launcher.news;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.elnetra.launcher.config.NewsFbConfig;
import com.elnetra.launcher.stat.EventLogger;

import java.lang.ref.WeakReference;

import org.galvalor.stark.nativeads.AdConfig;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.ImageSource;
import org.galvalor.stark.nativeads.NativeAdLoader;
import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * Loads the native ads shown in the news list.
 */

public abstract class NewsAdLoader {

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    /**
     * The application context, so the loader holds no Activity.
     */
    protected Context appContext;

    // Default values; NewsAdConfig replaces them with the remote config values.
    protected boolean enabled = true;
    protected int loadLimit = 5;        // ad count per load
    protected int firstAdInterval = 2;
    protected int adInterval = 8;       // 8 content item between every 2 ads.
    protected String anId;
    protected String abId;

    /**
     * How long getNewsAd waits for a load before timeoutRunnable gives up.
     */
    private long waitTimeout = 15 * 1000;
    /**
     * Bound to the constructing thread's Looper, so the loader must be built on a thread that has
     * one, such as the main thread.
     */
    private Handler handler = new Handler();
    public AdListener adListener;
    private NativeAdLoader adLoader;
    private boolean loading;
    /**
     * The last loaded ad, paired with a flag that stays true until its first impression. getNewsAd
     * returns the ad only while the flag is true.
     */
    private Pair<AdItem, Boolean> loadedAd;
    /**
     * Together with adValidDuration, this sets expiry: the ad is stale once now - loadedTime
     * exceeds adValidDuration.
     */
    private long loadedTime;
    private long adValidDuration;
    /**
     * Freshness window for non-offer ads: one hour.
     */
    private static long adRefreshIntervalMs = 1000 * 60 * 60;

    private WeakReference<Object> viewRef;

    public NewsAdLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns an item only for a fresh, unshown ad that has a cover or an icon URL, and null
     * otherwise. It may return the current ad and start a new request in the same call.
     */
    public final NewsAdItem getNewsAd() {
        NewsAdItem newsAd = null;
        // Not Expired.
        if (loadedAd != null && loadedAd.second) {
            long now = System.currentTimeMillis();
            // A clock set back before loadedTime also counts as expired. Example: an ad loaded at
            // t with a duration of 3600000 ms is no longer returned at t + 3600001 ms.
            boolean expired = now < loadedTime || now - loadedTime > adValidDuration;
            if (!expired) {
                AdItem item = loadedAd.first;
                if (item != null) {
                    ImageSource coverSrc = item.getContent().mainImage;
                    String coverUrl = coverSrc != null ? coverSrc.url : null;
                    ImageSource iconSrc = item.getContent().icon;
                    String iconUrl = iconSrc != null ? iconSrc.url : null;
                    if (!TextUtils.isEmpty(coverUrl) || !TextUtils.isEmpty(iconUrl)) {
                        newsAd = new NewsAdItem();
                        AdPlatform platform = item.getPlatform();
                        if (platform != AdPlatform.FACEBOOK_NATIVE) {
                            AdPlatform fallback = AdPlatform.ADMOB_NATIVE;
                        }
                        newsAd.itemType = 201;
                        newsAd.adType = 1;
                        newsAd.title = item.getContent().title;
                        newsAd.description = item.getContent().text;
                        newsAd.coverUrl = coverUrl;
                        newsAd.iconUrl = iconUrl;
                        newsAd.listTitle = item.getContent().title;
                        newsAd.ad = item;
                    }
                }
            }
        }

        // New ad req.
        if (!loading) {
            EventLogger.log(2000);
            // The default source string pairs both ids, as "an:<id>,ab:<adId>". A non-empty
            // source.strategy.news.ads value replaces it entirely.
            String adSource = "an:" + NewsFbConfig.getInstance(appContext).getSearchNewsId()
                    + ",ab:" + NewsFbConfig.getInstance(appContext).getSearchNewsAdId();
            String strategy = NewsFbConfig.getInstance(appContext).getString("source.strategy.news.ads");
            if (!TextUtils.isEmpty(strategy)) {
                adSource = strategy;
            }

            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(appContext, 802);
            // Configured in seconds: the default 20 becomes 20000 ms for this source.
            long timeout = NewsFbConfig.getInstance(appContext).getLong("timeout.second.news.ads",
                    20L) * 1000L;
            builder = builder.addCustomSource(adSource, timeout);

            AdConfig.Builder configBuilder = new AdConfig.Builder();
            configBuilder.cacheImages = false;
            configBuilder.showCloseButton = false;
            long waitingTimeout = NewsFbConfig.getInstance(appContext).getLong
                    ("best.waiting.second" +
                    ".news" +
                    ".ads", 5L) * 1000L;
            configBuilder.timeout = waitingTimeout;
            // Any nonzero request.type.news.ads value turns this on.
            configBuilder.enabled = NewsFbConfig.getInstance(appContext).getInt("request.type.news.ads",
                    0) != 0;
            AdConfig config = configBuilder.build();
            adLoader = builder.setConfig(config).build();
            adLoader.setListener(nativeListener);
            adLoader.load();
            loading = true;
        }

        // Posted on every call, even while a load is already running, so several timeouts can be
        // queued. A load result removes all of them at once.
        handler.postDelayed(timeoutRunnable, waitTimeout);

        return newsAd;
    }

    AdEventListener nativeListener = new AdEventListener() {
        @Override
        public void onAdLoaded(final AdItem item) {
            if (handler != null) {
                // Removes every pending callback on this handler, including all queued timeouts.
                handler.removeCallbacksAndMessages(null);
            }
            EventLogger.log(2001);
            loading = false;
            loadedAd = new Pair<AdItem, Boolean>(item, true);
            // Offer ads carry their own load time and lifetime. Other platforms get the current
            // time and the one-hour window.
            if (item.getPlatform() == AdPlatform.UNION_OFFER) {
                loadedTime = item.getContent().loadedTime;
                adValidDuration = item.getContent().validDuration;
            } else {
                loadedTime = System.currentTimeMillis();
                adValidDuration = adRefreshIntervalMs;
            }

            item.setInteractionListener(new AdItem.InteractionListener() {
                @Override
                public void onImpression(View view) {

                    EventLogger.log(2005);

                    // Only the currently stored ad is marked as shown, so an impression on an
                    // older ad leaves a newer one available.
                    if (item == loadedAd.first) {
                        loadedAd = new Pair<AdItem, Boolean>(item, false);
                    }
                    if (viewRef != null && viewRef.get() != null) {
                        viewRef.get();
                    }

                }

                @Override
                public void onClick(View view) {

                    EventLogger.log(2006);
                    if (viewRef != null && viewRef.get() != null) {
                        viewRef.get();
                    }

                }
            });
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(AdError error) {
            EventLogger.log(2004);

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            loading = false;
            if (adListener != null && error != null) {
                error.toString();
                adListener.onAdFailed();
            }
        }
    };

    /**
     * Drops adListener after reporting the failure, so later loads notify no one until a new
     * listener is set.
     */
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            loading = false;
            // adLoader is non-null here, because the first getNewsAd call builds it before any
            // timeout is posted.
            adLoader.destroy();
            if (adListener != null) {
                adListener.onAdFailed();
                adListener = null;
            }
            EventLogger.log(2011);
        }
    };

    /**
     * Cancels queued timeouts, destroys the loader and reports a failure if a load was still
     * running. It does not reset loading or the stored ad.
     */
    public final void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }

        if (loading && adListener != null) {
            adListener.onAdFailed();
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getFirstAdInterval() {
        return firstAdInterval;
    }

    public final int getAdInterval() {
        return adInterval;
    }

}
