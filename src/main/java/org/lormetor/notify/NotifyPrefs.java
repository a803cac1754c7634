/*
 * Reads and writes long values in the private "notify_ads_prefs" file. A key that was never
 * written reads as 0, and setLong writes asynchronously through apply().
 */
package org.lormetor.notify;

import android.content.Context;

/**
 * The notify-ads module's preferences.
 */
public final class NotifyPrefs {
    private static final String NAME = "notify_ads_prefs";

    private NotifyPrefs() {
    }

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static void setLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
