/*
 * Registers itself once for the battery-changed and power plug broadcasts and forwards each of
 * them to the current listener. setListener registers lazily, and release unregisters and drops
 * the listener. Broadcasts that arrive without a listener are ignored.
 */
package com.taldario.battery.watcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Turns the system's power and battery broadcasts into BatteryListener calls: plug-in and unplug,
 * and each battery change with its level in percent.
 */
public final class BatteryWatcher extends BroadcastReceiver {
    private final Context context;
    private BatteryListener listener;
    private boolean registered;

    public BatteryWatcher(Context context) {
        this.context = context;
    }

    /**
     * Replacing the listener keeps the existing registration, and only the first call registers
     * the receiver.
     */
    public void setListener(BatteryListener listener) {
        this.listener = listener;
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    /**
     * Calling this twice is harmless because the registered flag guards the unregister.
     */
    public void release() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reading the listener into a local keeps it fixed for this broadcast even if release runs
        // meanwhile.
        BatteryListener l = listener;
        if (l == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            l.onStartCharging();
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            l.onStopCharging();
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Converts the raw level to percent. For example, level 150 at scale 200 gives 75. A
            // missing scale counts as 100, and a zero or negative scale divides by 100 instead of
            // failing.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
            l.onBatteryChanged(intent, level, intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                    BatteryManager.BATTERY_STATUS_UNKNOWN));
        }
    }
}
