/*
 * Wraps one named SharedPreferences file with static typed getters and setters, so callers never
 * hold a preferences object themselves. Every write goes through apply(), which updates this
 * process's in-memory copy at once and writes to disk in the background. SharePrefs extends the
 * class to reach the same file through the inherited statics.
 */
package com.sellelia.aar.applock.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app lock's settings: one preferences file shared by the module's processes.
 */
public class AppPrefs {
    private static final String NAME = "applock_prefs";

    /**
     * Protected so SharePrefs can subclass it; every member is static, so no instance is ever
     * needed.
     */
    protected AppPrefs() {
    }

    @SuppressWarnings("deprecation")
    public static SharedPreferences get(Context context) {
        // Each call asks the framework for the file by name; with MODE_MULTI_PROCESS that request
        // also reloads the file when another process has changed it on disk.
        return context.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns null when the key is absent, which PasswordStore treats as no secret saved.
     */
    public static String getString(Context context, String key) {
        return get(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }

    /** Stores the current time under the key. */
    public static void recordTime(Context context, String key) {
        get(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
