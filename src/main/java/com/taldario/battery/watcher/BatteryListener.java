/*
 * Receives plug-in, unplug and battery-level changes from BatteryWatcher.
 */
package com.taldario.battery.watcher;

import android.content.Intent;

public interface BatteryListener {
    void onStartCharging();

    void onStopCharging();

    void onBatteryChanged(Intent intent, int level, int status);
}
