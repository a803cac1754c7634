/*
 * Stores long values in the private "notify_clean_prefs" file, where BoostCooldown keeps the last
 * boost time. Reads fall back to the caller's default, and writes go through apply().
 */
package org.lormetor.notify.clean.util;

import android.content.Context;

/**
 * The notify-clean module's preferences.
 */
public final class PrefsHelper {
    private static final String NAME = "notify_clean_prefs";

    private PrefsHelper() {
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
