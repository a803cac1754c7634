/*
 * A process-wide singleton built on the application context. The host sets activityClass, adSource
 * and interval on it. Loading runs through the main-looper handler. loadAndShow reads the source
 * strategy from NotifyConfig, falling back to ConfigStore, and builds a loader for unit 4 with
 * that strategy and a timeout. On success it stores the ad, sets isShowing and starts the activity
 * in a new task. While isShowing is true or no activity class is set, message 6 does nothing.
 */
package org.lormetor.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.galvalor.config.ConfigStore;
import org.galvalor.stark.nativeads.AdConfig;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.NativeAdLoader;
import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * Shows the notify ad: message 6 loads one native ad and opens it in activityClass. The screen-on
 * receiver of NotifyBoxManager sends the message once the interval since the last ad has passed.
 */
public final class AdNotifyManager {
    private static final int UNIT_ID = 4;
    private static final String STRATEGY = "notify.ad.sources.strategy";
    private static AdNotifyManager instance;

    public final Context context;
    public boolean isShowing;
    public AdNotifyListener adSource;
    public Class<?> activityClass;
    public long interval;
    /** The loaded ad, until the ad screen takes it. */
    public AdItem adItem;
    private NativeAdLoader loader;

    /**
     * Bound to the main looper, so loadAndShow runs on the main thread whatever thread sends
     * message 6.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 6) {
                loadAndShow();
            }
        }
    };

    private AdNotifyManager(Context context) {
        this.context = context;
    }

    public static synchronized AdNotifyManager getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton does not keep the caller's activity
            // alive.
            instance = new AdNotifyManager(context.getApplicationContext());
        }
        return instance;
    }

    /** More than interval ms since the last notify ad. */
    public boolean isOverInterval(long interval) {
        // Compares now against the time NotifyPrefs saved under notify_time. With an interval of
        // 3600000 and the last ad at time t, this turns true once now passes t + 3600000.
        return System.currentTimeMillis() - NotifyPrefs.getLong(context, "notify_time") > interval;
    }

    private void loadAndShow() {
        // This guard comes first, so onAdRequested fires only when an ad may actually be shown.
        if (isShowing || activityClass == null) {
            return;
        }
        if (adSource != null) {
            adSource.onAdRequested();
        }
        NotifyConfig config = NotifyConfig.getInstance(context);
        String strategy = config.getString(STRATEGY);
        // The notify config's own strategy wins; the general config store is asked only when that
        // strategy is empty.
        if (TextUtils.isEmpty(strategy)) {
            strategy = ConfigStore.getInstance(context).getString(STRATEGY);
        }
        // The timeout is read in seconds with a default of 20 and passed on in ms, so 20 becomes
        // 20000. Every call builds a new loader and replaces the field.
        loader = new NativeAdLoader.Builder(context, UNIT_ID)
                .addCustomSource(strategy, config.getLong("stark.ad_resource.timeout.second", 20L) * 1000L)
                .setConfig(new AdConfig.Builder().build()).build();
        loader.setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(AdItem ad) {
                // Stored before the activity starts, so the ad screen can take it from adItem.
                adItem = ad;
                isShowing = true;
                Intent intent = new Intent(context, activityClass);
                // Needed because the context is the application context and not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onAdFailed(AdError error) {
                if (adSource != null) {
                    adSource.onAdFailed();
                }
            }
        });
        loader.load();
    }
}
