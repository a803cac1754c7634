/*
 * Wraps the private "app_exit_prefs" file with long and int getters and setters. Missing keys read
 * as 0, and writes are applied asynchronously.
 */
package org.welberia.appexit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-exit module's own preferences (usage guide time and count).
 */
public final class AppExitPrefs {
    private static final String NAME = "app_exit_prefs";

    private AppExitPrefs() {
    }

    /**
     * Every accessor opens the file through this one helper, so the file name and mode stay the
     * same for both value types.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void setLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
