package org.lormetor.notify.clean.util;

import android.content.Context;

/**
 * After a boost the phone is left alone for a while: no clean reminder until the protection time
 * is over.
 */
public final class BoostCooldown {
    private static final String KEY = "sp_key_last_boost_time";
    private static final long PROTECTION_MILLIS = 30 * 60 * 1000L;

    private BoostCooldown() {
    }

    public static void markBoosted(Context context) {
        PrefsHelper.putLong(context, KEY, System.currentTimeMillis());
    }

    public static boolean isOutOfProtectionTime(Context context) {
        long elapsed = System.currentTimeMillis() - PrefsHelper.getLong(context, KEY, 0L);
        return elapsed > PROTECTION_MILLIS || elapsed < 0;
    }
}
