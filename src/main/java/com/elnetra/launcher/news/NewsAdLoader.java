package com.elnetra.launcher.news;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.elnetra.launcher.config.NewsFbConfig;
import com.elnetra.launcher.stats.EventLogger;

import java.lang.ref.WeakReference;

import org.galvalor.stark.nativeads.i;
import org.galvalor.stark.nativeads.j;
import org.galvalor.stark.nativeads.k;
import org.galvalor.stark.nativeads.l;
import org.galvalor.stark.nativeads.o;
import org.galvalor.stark.nativeads.p;

/**
 * Loads the native ads shown in the news list.
 */

public abstract class NewsAdLoader {

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    protected Context appContext;

    // Default values; NewsAdConfig replaces them with the remote config values.
    protected boolean enabled = true;
    protected int loadLimit = 5;        // ad count per load
    protected int firstAdInterval = 2;
    protected int adInterval = 8;       // 8 content item between every 2 ads.
    protected String anId;
    protected String abId;

    private long waitTimeout = 15 * 1000;
    private Handler handler = new Handler();
    public AdListener adListener;
    private k adLoader;
    private boolean loading;
    private Pair<j, Boolean> loadedAd;
    private long loadedTime;
    private long adValidDuration;
    private static long adRefreshIntervalMs = 1000 * 60 * 60;

    private WeakReference<Object> viewRef;

    public NewsAdLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    public final NewsAdItem getNewsAd() {
        NewsAdItem newsAd = null;
        // Not Expired.
        if (loadedAd != null && loadedAd.second) {
            long now = System.currentTimeMillis();
            boolean expired = now < loadedTime || now - loadedTime > adValidDuration;
            if (!expired) {
                j item = loadedAd.first;
                if (item != null) {
                    p coverSrc = item.b().g;
                    String coverUrl = coverSrc != null ? coverSrc.b : null;
                    p iconSrc = item.b().h_3;
                    String iconUrl = iconSrc != null ? iconSrc.b : null;
                    if (!TextUtils.isEmpty(coverUrl) || !TextUtils.isEmpty(iconUrl)) {
                        newsAd = new NewsAdItem();
                        i platform = item.a();
                        if (platform != i.FACEBOOK_NATIVE) {
                            i fallback = i.ADMOB_NATIVE;
                        }
                        newsAd.j = 201;
                        newsAd.adType = 1;
                        newsAd.title = coverUrl;
                        newsAd.description = iconUrl;
                        newsAd.coverUrl = item.b().l;
                        newsAd.iconUrl = item.b().j;
                        newsAd.m = item.b().k;
                        newsAd.ad = item;
                    }
                }
            }
        }

        // New ad req.
        if (!loading) {
            EventLogger.logEvent(2000);
            String adSource = "an:" + NewsFbConfig.getInstance(appContext).getSearchNewsId()
                    + ",ab:" + NewsFbConfig.getInstance(appContext).getSearchNewsAdId();
            String abis = NewsFbConfig.getInstance(appContext).getString("source.strategy.news.ads");
            if (!TextUtils.isEmpty(abis)) {
                adSource = abis;
            }

            k.a_2 builder = new k.a_2(appContext, 802);
            long timeout = NewsFbConfig.getInstance(appContext).getLong("timeout.second.news.ads",
                    20L) * 1000L;
            builder = builder.b(adSource, timeout);

            l.a_2 configBuilder = new l.a_2();
            configBuilder.a = false;
            configBuilder.b = false;
            long waitingTimeout = NewsFbConfig.getInstance(appContext).getLong
                    ("best.waiting.second" +
                    ".news" +
                    ".ads", 5L) * 1000L;
            configBuilder.e = waitingTimeout;
            configBuilder.c = NewsFbConfig.getInstance(appContext).getInt("request.type.news.ads",
                    0) != 0;
            l config = configBuilder.a();
            adLoader = builder.a(config).a();
            adLoader.a(nativeListener);
            adLoader.a();
            loading = true;
        }

        handler.postDelayed(timeoutRunnable, waitTimeout);

        return newsAd;
    }

    org.galvalor.stark.nativeads.a.a_2 nativeListener = new org.galvalor.stark.nativeads.a.a_2() {
        @Override
        public void a(final j item) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            EventLogger.logEvent(2001);
            loading = false;
            loadedAd = new Pair<j, Boolean>(item, true);
            if (item.a() == i.UNION_OFFER) {
                loadedTime = item.b().n;
                adValidDuration = item.b().m;
            } else {
                loadedTime = System.currentTimeMillis();
                adValidDuration = adRefreshIntervalMs;
            }

            item.a(new j.a_2() {
                @Override
                public void b(View view) {

                    EventLogger.logEvent(2005);

                    if (item == loadedAd.first) {
                        loadedAd = new Pair<j, Boolean>(item, false);
                    }
                    if (viewRef != null && viewRef.get() != null) {
                        viewRef.get();
                    }

                }

                @Override
                public void a(View view) {

                    EventLogger.logEvent(2006);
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
        public void a(o error) {
            EventLogger.logEvent(2004);

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            loading = false;
            if (adListener != null && error != null) {
                AdListener listener = adListener;
                error.toString();
                listener.onAdFailed();
            }
        }
    };

    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            loading = false;
            adLoader.c();
            if (adListener != null) {
                adListener.onAdFailed();
                adListener = null;
            }
            EventLogger.logEvent(2011);
        }
    };

    public final void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (adLoader != null) {
            adLoader.c();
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
