/*
 * Process-wide singleton that wires a BatteryWatcher to a ChargingMonitor, holds the application
 * context, event bus and stats client, and forwards locker calls to the monitor and its
 * AdQueueManager. Other classes fetch it with getInstance(null), so init must first have run with
 * a real context. Starting ChargingCoreService goes through a static 30-minute throttle shared by
 * all callers.
 */
package com.taldario.battery;

import android.content.Context;

import com.taldario.battery.model.CachedAd;
import com.taldario.battery.openapi.LockerOpenApi;
import com.taldario.battery.watcher.BatteryWatcher;
import com.pluto.sdk.core.api.PlutoClient;

import org.greenrobot.eventbus.EventBus;

public class LockerEngine {

    private static LockerEngine instance;
    /**
     * Static, so the throttle spans all callers; zero lets the next start through.
     */
    private static long lastServiceStartTime = 0;
    BatteryWatcher backgroundEngine;
    public ChargingMonitor monitor;
    BatteryWatcher chargeWatcher;
    boolean running = false;
    Context appContext;
    public EventBus eventBus = new EventBus();
    public final PlutoClient statsClient;

    private LockerEngine(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext.getApplicationContext();
        this.chargeWatcher = new BatteryWatcher(this.appContext);
        this.monitor = new ChargingMonitor(this.appContext);
        this.chargeWatcher.setListener(this.monitor);

        startServiceThrottled(applicationContext);
        // Prefers a client supplied through LockerOpenApi and builds one from its config
        // otherwise.
        PlutoClient statsClient = LockerOpenApi.getStatsClient();
        if (statsClient == null) {
            statsClient = new PlutoClient(this.appContext,
                    LockerOpenApi.getStatsConfig());
        }
        this.statsClient = statsClient;
    }

    public static void init(Context context) {
        Context appCtx = context.getApplicationContext();
        LockerEngine.getInstance(appCtx);
        // On first init the constructor has just started the service, so this call is throttled
        // away; setServiceEnabled below follows the user's switch.
        startServiceThrottled(appCtx);
        LockerLauncher.setLaunched(appCtx, false);
        LockerSettings settings = LockerSettings.getInstance(appCtx);
        LockerSettings.setServiceEnabled(appCtx, settings.isEnabled());
    }

    /**
     * Double-checked creation; context is used only on the first call, so later callers may pass
     * null.
     */
    public static LockerEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (LockerEngine.class) {
                if (instance == null) {
                    instance = new LockerEngine(context);
                }
            }
        }
        return instance;
    }

    public static void startServiceThrottled(Context context) {
        long now = System.currentTimeMillis();
        long interval = now - lastServiceStartTime;
        // 1 800 000 ms is 30 minutes, so a call 10 minutes after the last start does nothing; a
        // clock set back before the last start also lets the call through.
        if (now < lastServiceStartTime || interval >= 1800000L) {
            Context appCtx = context.getApplicationContext();
            ChargingCoreService.start(appCtx);
            lastServiceStartTime = now;
        }
    }

    final void setMonitoring(boolean visibility) {
        this.monitor.setLockerVisible(visibility);
    }

    final void removeLoadedAd(CachedAd ad) {
        this.monitor.adManager.removeLoadedAd(ad);
    }

    final void setChargingState(boolean enabled) {
        this.monitor.setActive(enabled);
    }

    final void release() {
        if (this.backgroundEngine != null) {
            this.backgroundEngine.release();
            this.backgroundEngine = null;
        }
    }

    /**
     * Runs the request at once with position 3, so if the queue was empty, the ad that loads later
     * is dispatched when it arrives.
     */
    final void requestAdWithDelay() {
        if (this.monitor != null) {
            this.monitor.adManager.requestAd(3);
        }
    }

    /**
     * Position 4 is outside 1 to 3, so a load started here is queued rather than dispatched; the
     * returned ad is recorded at the tail of the handed-out list.
     */
    final CachedAd pollAd() {
        CachedAd ad = null;
        if (this.monitor != null) {
            AdQueueManager adman = this.monitor.adManager;
            ad = adman.pollNextAd(4);
            if (ad != null) {
                adman.refreshLoadedAd(ad);
            }
        }
        return ad;
    }

    static void resetServiceTime() {
        lastServiceStartTime = 0;
    }

}
