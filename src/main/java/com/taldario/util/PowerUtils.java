package com.taldario.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class PowerUtils {
    /** Reads the last battery broadcast: a charger, USB or wireless source is plugged in. */
    public static boolean isPowerConnected(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) > 0;
    }
}
