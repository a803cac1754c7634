/*
 * Receives battery callbacks, keeps the current ChargeState, and turns charge transitions into
 * delayed messages on its LockerHandler and sticky events on the engine's bus. It counts visible
 * locker clients. That count gates ad requests in AdQueueManager and decides whether charging
 * launches the locker or only re-checks. pendingAdRequest forces the next onBatteryChanged to post
 * a state event even when nothing changed.
 */
package com.taldario.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Message;

import com.taldario.battery.model.ChargeHistory;
import com.taldario.battery.model.ChargeInfo;
import com.taldario.battery.model.ChargeState;
import com.taldario.battery.watcher.BatteryListener;
import com.taldario.common.config.LockerConfig;
import com.taldario.common.stats.StatsLogger;
import com.taldario.fw.event.BusEvent;
import com.taldario.util.PowerUtils;
import com.taldario.util.SystemUtils;

import org.greenrobot.eventbus.EventBus;

public final class ChargingMonitor implements BatteryListener {

    public ChargeState batteryState;
    private Context context;
    protected AdQueueManager adManager;
    protected LockerHandler handler;
    final ChargeHistory stateCache;
    private boolean active = false;
    private boolean pendingAdRequest = false;
    private long startTime = 0;
    private long stopTime = 0;
    /**
     * Set when charging starts or stops; onBatteryChanged logs plug details only within 5 seconds
     * of it and then clears it.
     */
    private long lastEventTime = 0;
    private final ChargeInfo chargeInfo;
    /**
     * Changed only by setLockerVisible; zero or less means no locker is visible.
     */
    private int visibleCount = 0;

    ChargingMonitor(Context context) {
        this.context = context;
        this.batteryState = new ChargeState();
        this.chargeInfo = new ChargeInfo();
        this.adManager = new AdQueueManager(this.context, this);
        this.handler = new LockerHandler(this);
        this.stateCache = new ChargeHistory();
    }

    protected final boolean hasVisibleClients() {
        return visibleCount > 0;
    }

    /**
     * Balances show and hide calls. While a locker is visible, message 258, which tears down the
     * ad loader, is cancelled; once the count reaches zero it is scheduled 5 seconds out. For
     * example, with two lockers showing, hiding one leaves 1 and keeps the loader, while hiding
     * the second schedules the teardown.
     */
    protected final void setLockerVisible(boolean visibility) {
        if (visibility) {
            ++this.visibleCount;
            // Makes the next battery broadcast post a state event for the newly shown locker.
            pendingAdRequest = true;
            handler.removeMessages(258);
        } else {
            --this.visibleCount;
        }
        if (visibleCount <= 0) {
            handler.removeMessages(258);
            handler.sendEmptyMessageDelayed(258, 5000);
        }
    }

    /**
     * Schedules message 259 after the configured delay (default 0), which LockerHandler answers by
     * launching the locker when no call is active.
     */
    private void scheduleInitialAd() {
        LockerConfig config = LockerConfig.getInstance(context);
        final long timeDelayed = config.getLong("cg.sd", 0L);
        scheduleChargeCheck(timeDelayed);

    }

    private void scheduleChargeCheck(long timeDelayed) {
        // Replacing any queued 259 keeps at most one launch pending.
        handler.removeMessages(259);
        handler.sendEmptyMessageDelayed(259, timeDelayed);
    }

    private static void postEvent(int type, ChargeState reason) {
        EventBus eventBus = LockerEngine.getInstance(null).eventBus;
        BusEvent evt = new BusEvent(type, reason);
        eventBus.postSticky(evt);
    }

    /**
     * Marks the state as charging. If the locker is enabled and one is visible, it re-checks after
     * the configured delay, and a negative delay skips this. With no locker shown, it schedules a
     * launch plus requestAd(2) 3 seconds later. In both cases the sticky event lets late
     * subscribers see the change.
     */
    @Override
    public final void onStartCharging() {
        startTime = System.currentTimeMillis();
        lastEventTime = startTime;
        batteryState.status = BatteryManager.BATTERY_STATUS_CHARGING;
        LockerConfig config = LockerConfig.getInstance(context);
        LockerSettings settings = LockerSettings.getInstance(context);
        settings.connected = true;

        if (settings.isEnabled()) {
            if (hasVisibleClients()) {
                final long timeDelayed = config.getLong("cg.pt", 1000L);
                if (timeDelayed >= 0) {
                    pendingAdRequest = true;
                    scheduleChargeCheck(timeDelayed);
                }
            } else {
                // A positive config value allows the launch even when the power-connected check
                // fails.
                boolean showChargeAd = config.getInt("cg.uk.pc.se", 1) > 0;
                if (showChargeAd || PowerUtils.isPowerConnected(context)) {
                    pendingAdRequest = true;
                    scheduleInitialAd();
                    handler.removeMessages(256);
                    Message msg = handler.obtainMessage(256, 2, 0);
                    handler.sendMessageDelayed(msg, 3 * 1000);
                    StatsLogger.logEvent(2288);
                }
            }
            postEvent(3000001, batteryState);
        }
    }

    /**
     * Logs the charge length in whole minutes, so 150 000 ms gives 2; a session under a minute, or
     * with no recorded start, logs nothing. The times are zeroed so a repeated stop cannot log
     * again.
     */
    @Override
    public final void onStopCharging() {
        stopTime = System.currentTimeMillis();
        lastEventTime = stopTime;

        if (startTime > 0 && stopTime > 0) {
            // charging duration in minutes
            long time = (stopTime - startTime) / (60L * 1000L);
            if (time > 0) {
                StatsLogger.logEventValue(2220, (int) time);
                StatsLogger.logEvent(2223);
            }
        }
        startTime = stopTime = 0;
        LockerSettings.getInstance(context).connected = false;

        batteryState.status = BatteryManager.BATTERY_STATUS_NOT_CHARGING;
        if (hasVisibleClients()) {
            postEvent(3000002, batteryState);
        }
    }

    /**
     * Keeps the previous plug value when the intent is null. Plug and level statistics are logged
     * only for the first broadcast within 5 seconds of a start or stop, since lastEventTime is
     * cleared afterwards; when lastEventTime is 0 the difference is large and nothing is logged.
     */
    @Override
    public final void onBatteryChanged(Intent intent, int level, int status) {
        final int oldLevel = this.batteryState.level;
        final int oldStatus = this.batteryState.status;
        final int oldPlugged = this.batteryState.plugged;

        int plugged = oldPlugged;
        if (intent != null) {
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            this.batteryState.plugged = plugged;
        }
        long diff = System.currentTimeMillis() - lastEventTime;
        if (diff > 0 && diff < 5000L) {
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || plugged > 0) {
                StatsLogger.logEventValue(2218, level);
                if (BatteryManager.BATTERY_PLUGGED_AC == plugged) {
                    StatsLogger.logEvent(2217);
                } else if (BatteryManager.BATTERY_PLUGGED_USB == plugged) {
                    StatsLogger.logEvent(2216);
                }

            } else if (plugged <= 0 || status != BatteryManager.BATTERY_STATUS_CHARGING) {
                StatsLogger.logEventValue(2219, level);
            }
            lastEventTime = 0;
        }
        lastEventTime = 0;
        this.batteryState.level = level;
        this.batteryState.status = status;

        // notify if any of the properties changed.
        if (oldLevel != level || oldStatus != status
                || (plugged != oldPlugged) || pendingAdRequest) {
            // Clearing the flag here means a forced post happens only once per request.
            pendingAdRequest = false;
            postEvent(3000003, batteryState);
        }
        // Releases the engine's background watcher, if any, after every broadcast.
        LockerEngine.getInstance(null).release();
    }

    /**
     * For true, and only with the screen off, it cancels queued retries and ad requests; if the
     * locker is enabled it also posts a non-sticky 3000014 for visible lockers and schedules a
     * launch. For false, with a locker visible it sends requestAd(1) at once and starts the 260
     * retry run 2 seconds later. With no locker visible it sends requestAd(1) after 3 seconds,
     * which does nothing unless a locker has become visible by then.
     */
    final void setActive(boolean active) {
        this.active = active;
        if (this.active) {
            StatsLogger.logEvent(2232);
            if (!SystemUtils.isScreenOn(context)) {
                handler.removeMessages(260);
                handler.removeMessages(256);
                LockerSettings settings = LockerSettings.getInstance(context);
                if (settings.isEnabled()) {
                    pendingAdRequest = true;
                    if (hasVisibleClients()) {
                        LockerEngine.getInstance(null).eventBus.post(
                                new BusEvent(3000014, batteryState));
                    }
                    scheduleInitialAd();
                }
            }
        } else {
            StatsLogger.logEvent(2231);
            if (hasVisibleClients()) {
                handler.removeMessages(256);
                Message msg = handler.obtainMessage(256, 1, 0);
                handler.sendMessage(msg);
                Message msgNotify = handler.obtainMessage(260, batteryState);
                handler.removeMessages(260);
                handler.sendMessageDelayed(msgNotify, 1000 * 2);
            } else {
                handler.removeMessages(256);
                Message msg = handler.obtainMessage(256, 1, 0);
                handler.sendMessageDelayed(msg, 1000 * 3);
            }
        }
    }

    /**
     * Stops the 260 retry run; the retryCount in LockerHandler keeps its current value.
     */
    final void cancelRetry() {
        if (this.handler != null) {
            this.handler.removeMessages(260);
        }
    }

    final void cancelAllMessages() {
        if (this.handler != null)
            this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Message 261 runs LockerOpenApi.runDelayedCheck on the main thread; any queued one is
     * replaced.
     */
    final void triggerDelayedCheck() {
        if (this.handler != null) {
            handler.removeMessages(261);
            handler.sendEmptyMessage(261);
        }
    }


}
