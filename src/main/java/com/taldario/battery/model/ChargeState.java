package com.taldario.battery.model;

import android.os.BatteryManager;

/**
 * The last battery broadcast: level in percent, BatteryManager status and plug type.
 */
public final class ChargeState {
    public int status;
    public int level;
    public int plugged;

    public boolean isCharging() {
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
