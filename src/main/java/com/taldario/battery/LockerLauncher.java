package com.taldario.battery;

import android.content.Context;
import android.content.Intent;

import com.taldario.common.prefs.PrefUtils;

/**
 * Starts the locker screen. It shows only while the locker is on and power is still plugged in,
 * and only once at a time: the screen clears the launched flag when it closes.
 */
public final class LockerLauncher {
    private static final String KEY_LAUNCHED = "sp_key_battery_locker_launched";

    public static void setLaunched(Context context, boolean launched) {
        PrefUtils.putBoolean("ch_batt", context, KEY_LAUNCHED, launched);
    }

    public static void launch(Context context, int from) {
        LockerSettings settings = LockerSettings.getInstance(context);
        if (!settings.connected || !settings.isEnabled()
                || PrefUtils.getBoolean("ch_batt", context, KEY_LAUNCHED, false)) {
            return;
        }
        setLaunched(context, true);
        Intent intent = new Intent(context, LockerActivity.class);
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
