/*
 * Keeps a queue of native ads for the charging locker: pendingAds holds ads waiting to be shown,
 * and loadedAds holds ads already handed out. pollNextAd takes the first unexpired pending ad.
 * Once the pending list runs empty and request limits allow, it starts or reuses an AdLoader load,
 * whose result comes back through onAdLoaded or onLoadFailed. New ads are de-duplicated by a hash
 * of their content key and placement id before they are queued. dispatchAd hands an ad to the
 * monitor's handler as message 257. The synchronized methods use this instance as their lock, the
 * same lock LockerHandler takes when it tears the loader down.
 */
package com.taldario.battery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.adsdk.NativeAdRequest;
import com.taldario.battery.ads.AdLoader;
import com.taldario.battery.ads.AdRecorder;
import com.taldario.battery.model.CachedAd;
import com.taldario.battery.model.ChargeState;
import com.taldario.battery.openapi.AdPolicy;
import com.taldario.common.config.AdConfig;
import com.taldario.common.prefs.PrefUtils;
import com.taldario.common.stats.StatsLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.interlaken.common.utils.HashUtils;
import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.NativeAd;

/**
 * 广告队列管理器
 */
public final class AdQueueManager implements AdLoader.LoadCallback, AdLoader.InteractionCallback {

    private ChargingMonitor monitor;
    private Context context;
    /**
     * Created lazily by pollNextAd and cleared by LockerHandler's teardown message, so it can be
     * null between sessions; both writes happen under this instance's lock.
     */
    AdLoader loader;

    /**
     * Returns true only when the ad was appended as new: its key is null, or the key matches
     * nothing in either list. A key that is already pending replaces the old entry at the tail and
     * returns false. A key already handed out is dropped; if it is the loader's cached lastAd,
     * that entry is marked not reusable so pollNextAd will not offer it again.
     */
    private synchronized boolean addAd(CachedAd ad) {
        NativeAd nativeAd = ad.nativeAd;
        if (nativeAd != null) {
            String key = buildAdKey(nativeAd);
            // Ads without a key cannot be compared, so this branch queues them without any
            // duplicate check.
            if (key == null) {
                pendingAds.add(ad);
                StatsLogger.logEvent(2227);
                return true;
            } else {
                android.support.v4.util.Pair<Boolean, CachedAd> result = findAdByKey(pendingAds, key);
                boolean dup = result.first;
                if (dup) {
                    pendingAds.remove(result.second);
                    pendingAds.add(ad);
                    return false;
                }
                result = findAdByKey(loadedAds, key);
                dup = result.first;
                if (!dup) {
                    pendingAds.add(ad);
                    StatsLogger.logEvent(2227);
                    return true;

                } else {
                    AdLoader adLoader = loader;
                    if (adLoader != null) {
                        if (nativeAd != null && adLoader.lastAd != null && nativeAd == adLoader.lastAd.first) {
                            adLoader.lastAd = new Pair<>(nativeAd, false);
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hashes the content key and placement id joined by '#', treating null as empty; for key "k1"
     * and no placement id the hashed text is "k1#". Returns null when there is no content or both
     * parts are empty.
     */
    private static String buildAdKey(NativeAd nativeAd) {
        if (nativeAd != null) {
            AdContent origin = nativeAd.content;
            if (origin != null) {
                String key = origin.key;
                String token = key == null ? "" : key;
                String id = origin.placementId;
                String sourceId = id == null ? "" : id;
                if (!sourceId.equals("") || !token.equals("")) {
                    return HashUtils.hash(token + "#" + sourceId);
                }
            }
        }

        return null;
    }

    /**
     * Set when a load starts and cleared by reportShowDuration, so zero means no load is being
     * timed.
     */
    private long sessionStartTime = 0;
    /**
     * Position stored at load start; onAdLoaded dispatches the new ad at once only when this is 1,
     * 2 or 3.
     */
    private int adPosition = 0;
    /**
     * Guards against starting a second load; set in pollNextAd and cleared by either load
     * callback.
     */
    private boolean loading = false;
    private final List<CachedAd> pendingAds = new ArrayList<CachedAd>();
    private final List<CachedAd> loadedAds = new ArrayList<CachedAd>();

    public AdQueueManager(Context context, ChargingMonitor monitor) {
        this.monitor = monitor;
        this.context = context;
    }

    /**
     * Adds the NativeAd of every non-null entry to collector, skipping null entries and null ads;
     * the caller owns the set.
     */
    private final void collectAds(List<CachedAd> list, HashSet<NativeAd> collector) {
        synchronized (this) {
            int size = list.size();

            for (int i = 0; i < size; ++i) {
                CachedAd ad = list.get(i);
                if (ad != null) {
                    NativeAd nativeAd = ad.nativeAd;
                    if (nativeAd != null) {
                        collector.add(nativeAd);
                    }
                }
            }
        }

    }

    /**
     * Returns (true, ad) for the first entry whose computed key equals key, else (false, null). A
     * null or empty key never matches, so keyless ads are never treated as duplicates.
     */
    private final android.support.v4.util.Pair<Boolean, CachedAd> findAdByKey(List<CachedAd> list, String key) {
        if (TextUtils.isEmpty(key)) {
            return new android.support.v4.util.Pair<Boolean, CachedAd>(false, null);
        }
        synchronized (this) {
            int size = list.size();

            for (int i = 0; i < size; ++i) {
                CachedAd ad = list.get(i);
                if (ad != null) {
                    String k = buildAdKey(ad.nativeAd);
                    if (k != null && !TextUtils.isEmpty(key) && k.equals(key)) {
                        return new android.support.v4.util.Pair<Boolean, CachedAd>(true, ad);
                    }
                }
            }
        }
        return new android.support.v4.util.Pair<Boolean, CachedAd>(false, null);
    }

    /**
     * Removes pending entries from the front until an unexpired one is found, logging each null or
     * expired entry it discards, and returns that entry or null. When this leaves the pending list
     * empty it also tries to refill, so a load can start even when null is returned.
     */
    final CachedAd pollNextAd(int position) {
        CachedAd current = null;
        boolean empty;
        synchronized (this) {
            while (!pendingAds.isEmpty()) {
                CachedAd ad = pendingAds.remove(0);
                if (ad != null && !ad.isExpired()) {
                    current = ad;
                    break;
                }
                StatsLogger.logEvent(2228);
            }
            empty = pendingAds.isEmpty();
        }
        if (empty) {
            int type = 0;
            // type stays 0 only when an ad is returned for a valid position 1 to 3, so the caller
            // already has something to show and the load result is not dispatched on arrival.
            // Example: pollNextAd(3) with nothing pending stores 3, and onAdLoaded then
            // dispatches; pollNextAd(4) stores 4, which never dispatches.
            if (!(current != null && isValidAdPosition(position))) {
                type = position;
            }
            if (canRequestAds() && !isLoading()) {
                // Load more ads once the pending list is empty.
                AdLoader loader;
                // Expects LockerEngine to have been initialised with a context beforehand, since
                // getInstance(null) would otherwise construct it from null.
                LockerEngine engine = LockerEngine.getInstance(null);
                if (this.loader != null) {
                    loader = this.loader;
                } else {
                    loader = new AdLoader(engine.appContext);
                    synchronized (this) {
                        this.loader = loader;
                    }
                }
                // start loading
                setLoading(true);
                // Filter previously loaded or loading cards
                HashSet<NativeAd> loadingAds = new HashSet<NativeAd>();
                // Collect cards in pending list.
                collectAds(pendingAds, loadingAds);
                // Collect cards in available list.
                collectAds(loadedAds, loadingAds);
                // Collect the card returned this time
                if (current != null) {
                    loadingAds.add(current.nativeAd);
                }
                this.adPosition = type;

                StatsLogger.logEvent(3325);

                // Callbacks go to this manager; the reuse path below calls onAdLoaded directly,
                // without any network request.
                loader.loadCallback = this;
                sessionStartTime = System.currentTimeMillis();
                boolean reused = false;
                // use previous loaded
                if (loader.lastAd != null && loader.lastAd.second.booleanValue()) {
                    long now = System.currentTimeMillis();
                    // Counts as expired if the clock moved back before loadedTime or if more than
                    // validDuration has passed; for example, an ad loaded 10 000 ms ago with
                    // validDuration 5 000 ms is expired.
                    boolean expired = now < loader.loadedTime
                            || now - loader.loadedTime > loader.validDuration;
                    // not expired and not in loading.
                    if (!expired && !loadingAds.contains(loader.lastAd.first)) {
                        // Runs synchronously, so loading is cleared and the ad is queued before
                        // this method returns, and the request path below is skipped.
                        onAdLoaded(loader.lastAd.first, loader.loadedTime, loader.validDuration);
                        reused = true;
                    }
                }
                if (!reused) {
                    if (loader.handler != null) {
                        // Clears the loader's queued callbacks, including an earlier timeout,
                        // before a fresh timeout is posted below.
                        loader.handler.removeCallbacksAndMessages(null);
                    }
                    // An in-flight request is not restarted; only the timeout is re-armed.
                    if (!loader.requesting) {
                        StatsLogger.logEvent(3319);
                        loader.adRequest = new NativeAdRequest(loader.context.getApplicationContext(), 131073);
                        loader.adRequest.setListener(loader.requestListener);
                        loader.adRequest.load();
                        loader.requesting = true;
                    }
                    loader.handler.postDelayed(loader.timeoutRunnable, AdLoader.loadTimeout);
                }
                // Register to status callback.
                loader.setInteractionCallback(this);
            }
        }
        return current;
    }

    private synchronized boolean isLoading() {
        return loading;
    }

    private synchronized void setLoading(boolean loading) {
        this.loading = loading;
    }

    private synchronized boolean hasLoadedAds() {
        return !loadedAds.isEmpty();
    }

    /** True when a new ad is wanted: the loaded list is empty or holds an expired ad. */
    private synchronized boolean needsNewAd() {
        if (!loadedAds.isEmpty()) {
            for (CachedAd ad : loadedAds) {
                if (ad.isExpired()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    final synchronized void removeLoadedAd(CachedAd ad) {
        loadedAds.remove(ad);
    }

    /**
     * Moves ad to the tail of loadedAds, appending it if absent, so the list is ordered by last
     * hand-out.
     */
    final synchronized void refreshLoadedAd(CachedAd ad) {
        loadedAds.remove(ad);
        loadedAds.add(ad);
    }

    /**
     * Records the ad as handed out, then queues it for the main-thread handler as message 257,
     * which LockerHandler posts to the event bus as event 3000008.
     */
    private void dispatchAd(CachedAd ad) {
        if (ad != null) {
            final Handler handler = this.monitor.handler;
            if (handler != null) {
                refreshLoadedAd(ad);
                final Message response = handler.obtainMessage(257, ad);
                // Drops any still-queued 257 so only the newest ad reaches the bus; the message
                // just obtained is not queued yet, so it is not removed.
                handler.removeMessages(257);
                handler.sendMessageDelayed(response, 0);
            }
        }
    }

    /**
     * Allows a request only when ads are not disabled by policy, AdRecorder permits showing, the
     * daily show count is under its cap, and more than minuteInterval minutes have passed since
     * the stored previous time. The daily count window restarts after 24 hours or when the clock
     * moved back.
     */
    private boolean canRequestAds() {
        if (!AdPolicy.isAdDisabled(context)) {
            LockerEngine engine = LockerEngine.getInstance(null);
            if (AdRecorder.canShowAds(engine.appContext)) {
                // ad request limits.
                AdConfig config = AdConfig.getInstance(engine.appContext);
                long now = System.currentTimeMillis();
                int minuteInterval = config.getInt("battery.locker.min.interval.request.ads", 1);
                // Negative config values fall back to the defaults; an interval of 0 lets any
                // later time through.
                minuteInterval = minuteInterval < 0 ? 1 : minuteInterval;
                int dailyMaxShowCount = config.getInt("battery.locker.max.show.ads.count.oneday", Integer.MAX_VALUE);
                dailyMaxShowCount = dailyMaxShowCount < 0 ? Integer.MAX_VALUE : dailyMaxShowCount;
                long previousTime = PrefUtils.getLong("ch_batt", context, "sp_key_battery_locker_ads_previous_time");
                long countModifyTime = PrefUtils.getLong("ch_batt", context,
                        "sp_key_battery_locker_ads_modify_count_time");
                int showDayCount = PrefUtils.getInt("ch_batt", context, "sp_key_battery_locker_ads_show_count");
                // 86 400 000 ms is 24 hours; the reset also stamps now as the start of the new
                // window.
                if (now < countModifyTime || (now - countModifyTime) >= 86400000) {
                    PrefUtils.putInt("ch_batt", context, "sp_key_battery_locker_ads_show_count", 0);
                    PrefUtils.putLong("ch_batt", context, "sp_key_battery_locker_ads_modify_count_time", now);
                    showDayCount = 0;
                }
                if (showDayCount >= dailyMaxShowCount) {
                    return false;
                }
                // With the default of 1 minute, a previousTime 30 000 ms ago is refused and one 61
                // 000 ms ago is allowed; a previousTime in the future also allows the request.
                if (now < previousTime || (now - previousTime) > (60000L * minuteInterval)) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Runs the request chain only while a locker is visible, getHideAdCount is above 5, and the
     * device is charging or a fresh ad is needed; any ad obtained is dispatched at once.
     */
    final void requestAd(int position) {
        if (monitor.hasVisibleClients()) {
            ChargeState state = monitor.batteryState;
            // Ensures the settings singleton exists; the returned instance is not used.
            LockerSettings.getInstance(context);
            if (LockerSettings.isHideAdCountExceeded(context)) {
                if (state.isCharging() || !hasLoadedAds() || needsNewAd()) {
                    if (canRequestAds()) {
                        CachedAd ad = pollNextAd(position);
                        if (ad != null) {
                            dispatchAd(ad);
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the whole seconds since the load started, so 4 500 ms gives 4. It then clears the start
     * time, so a second callback for the same load logs nothing.
     */
    private void reportShowDuration() {
        if (sessionStartTime > 0) {
            final long duration = System.currentTimeMillis() - sessionStartTime;
            if (duration > 0) {
                StatsLogger.logEventValue(2222, (int) (duration / 1000));
                StatsLogger.logEvent(2225);
            }
        }
        sessionStartTime = 0;
    }

    /**
     * Positions 0 and 4 fall outside this set and never trigger dispatch on load.
     */
    private static boolean isValidAdPosition(int position) {
        switch (position) {
            case 1:
            case 2:
            case 3:
                return true;
        }
        return false;
    }

    /**
     * Reached from the loader or synchronously from pollNextAd's reuse path. Only an ad newly
     * queued by addAd is considered. It is pushed out through pollNextAd(0) when the stored
     * position is valid and a locker is visible, and that call can itself start a further load if
     * the list empties again.
     */
    @Override
    public final void onAdLoaded(NativeAd nativeAd, long loadedTime, long validDuration) {
        reportShowDuration();

        setLoading(false);

        if (nativeAd != null) {
            CachedAd ad = new CachedAd();
            ad.set(nativeAd, loadedTime, validDuration);
            if (addAd(ad)) {
                if (isValidAdPosition(adPosition) &&
                        monitor.hasVisibleClients()) {
                    // Dispatch if Locker showing.
                    final CachedAd next = pollNextAd(0);
                    if (next != null) {
                        dispatchAd(next);
                    }
                }
            }
        }
    }

    /**
     * Also called from LockerHandler's teardown when a request was in flight, which clears loading
     * so the next poll can start over.
     */
    @Override
    public final void onLoadFailed() {
        setLoading(false);
        reportShowDuration();

    }

    /**
     * Searches a copy of the list by reference identity and returns the index, or -1.
     */
    private static int indexOfAd(List<CachedAd> list, NativeAd nativeAd) {
        list = new ArrayList<CachedAd>(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CachedAd ad = list.get(i);
            if (ad != null) {
                NativeAd current = ad.nativeAd;
                if (current != null && current == nativeAd) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Logs only for ads this manager has already handed out.
     */
    @Override
    public final void onAdShown(NativeAd nativeAd) {
        if (indexOfAd(loadedAds, nativeAd) != -1) {
            StatsLogger.logEvent(2229);
        }
    }

    @Override
    public final void onAdClicked(NativeAd nativeAd) {
        if (indexOfAd(loadedAds, nativeAd) != -1) {
            StatsLogger.logEvent(2230);
        }
    }

}
