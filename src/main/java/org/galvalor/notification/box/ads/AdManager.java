package org.galvalor.notification.box.ads;

import android.content.Context;
import android.text.TextUtils;

import org.galvalor.config.ConfigStore;
import org.galvalor.stark.nativeads.AdConfig;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.NativeAdLoader;

/**
 * The box screen's ad: loads one native ad when NotificationConfig allows (the box is on and the
 * ad interval has passed), and hands it to the screen's ad slot through NativeAdListener.
 */
public final class AdManager {
    private static final int UNIT_ID = 6;
    private static final String STRATEGY = "notification.ad.sources.strategy";
    private static AdManager instance;

    /** The ad slot of the box screen. */
    public interface AdView {
        void bindAd(AdItem adItem);
    }

    private final Context context;
    public AdItem adItem;
    public AdView adView;
    private long lastLoadTime;
    private NativeAdLoader loader;

    private AdManager(Context context) {
        this.context = context;
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Binds the ad held, or starts a load once the interval is over. */
    public void show(AdView view) {
        adView = view;
        NotificationConfig config = NotificationConfig.getInstance(context);
        if (!config.isEnabled()) {
            return;
        }
        if (adItem != null && !adItem.isImpressionRecorded() && !adItem.isExpired()) {
            view.bindAd(adItem);
            return;
        }
        long now = System.currentTimeMillis();
        if (lastLoadTime != 0 && now - lastLoadTime < config.getIntervalMillis() && now >= lastLoadTime) {
            return;
        }
        lastLoadTime = now;
        String strategy = config.getString(STRATEGY);
        if (TextUtils.isEmpty(strategy)) {
            strategy = ConfigStore.getInstance(context).getString(STRATEGY);
        }
        loader = new NativeAdLoader.Builder(context, UNIT_ID).addCustomSource(strategy, 20000L)
                .setConfig(new AdConfig.Builder().build()).build();
        loader.setListener(new NativeAdListener(this));
        loader.load();
    }
}
