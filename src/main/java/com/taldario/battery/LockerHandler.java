/*
 * Main-looper Handler that carries out the delayed work scheduled by ChargingMonitor and
 * AdQueueManager. Message 256 requests an ad at the position in arg1, 257 posts a dispatched ad to
 * the bus, and 258 tears down the ad loader. Message 259 launches the locker when the phone is
 * idle, 260 posts a repeated bus event, and 261 runs a delayed check. retryCount is touched only
 * here, on the main thread.
 */
package com.taldario.battery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.taldario.battery.ads.AdLoader;
import com.taldario.battery.openapi.LockerOpenApi;
import com.taldario.common.stats.StatsLogger;
import com.taldario.fw.event.BusEvent;

public final class LockerHandler extends Handler {

    private ChargingMonitor monitor;
    private TelephonyManager telephonyManager;
    /**
     * Counts the 260 posts in the current run; reset to 0 when the limit is reached.
     */
    private int retryCount = 0;

    public LockerHandler(ChargingMonitor monitor) {
        super(Looper.getMainLooper());
        this.monitor = monitor;
    }

    @Override
    public final void handleMessage(Message msg) {
        LockerEngine engine = LockerEngine.getInstance(null);
        Context context = engine.appContext;
        switch (msg.what) {
            case 256:
                monitor.adManager.requestAd(msg.arg1);
                break;
            case 257:
                engine.eventBus.post(new BusEvent(3000008, msg.obj));
                break;
            case 258: {
                AdQueueManager adman = monitor.adManager;
                // Holds the manager's own lock so the teardown does not interleave with its
                // synchronized list and loader access.
                synchronized (adman) {
                    if (adman.loader != null) {
                        AdLoader loader = adman.loader;
                        if (loader.handler != null) {
                            loader.handler.removeCallbacksAndMessages(null);
                        }
                        if (loader.adRequest != null) {
                            loader.adRequest.destroy();
                        }
                        // An in-flight request is reported as failed, so the manager clears its
                        // loading flag and logs the duration; the next poll then builds a new
                        // AdLoader.
                        if (loader.requesting) {
                            StatsLogger.logEvent(3327);
                            if (loader.loadCallback != null) {
                                loader.loadCallback.onLoadFailed();
                            }
                        }
                        // Unregister.
                        adman.loader.setInteractionCallback(null);
                        adman.loader = null;
                    }
                }
                break;
            }
            case 259:
                if (this.telephonyManager == null) {
                    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                }
                int callState = this.telephonyManager.getCallState();
                // The locker is launched only when no call is ringing or active.
                if (callState == TelephonyManager.CALL_STATE_IDLE) {
                    LockerLauncher.launch(context, 2);
                }
                break;
            case 260:
                engine.eventBus.post(new BusEvent(3000015, msg.obj));
                // With a limit of 2, the event is posted twice, once now and once a second later;
                // the count then resets for the next run.
                retryCount++;
                int limit = 2;
                if (retryCount < limit) {
                    Message newMsg = this.obtainMessage(260, msg.obj);
                    this.sendMessageDelayed(newMsg, 1000);
                } else {
                    retryCount = 0;
                }
                break;
            case 261:
            {
                LockerOpenApi.runDelayedCheck();
                break;
            }
        }
    }

}
