/*
 * Thin wrappers that open a private preferences file by name on each call and read or write one
 * key.
 */
package com.taldario.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one value in a named preferences file of this process.
 */
public final class PrefUtils {
    private static SharedPreferences prefs(String file, Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static long getLong(String file, Context context, String key) {
        // A missing key reads as 0, the same as for getInt.
        return prefs(file, context).getLong(key, 0L);
    }

    public static int getInt(String file, Context context, String key) {
        return prefs(file, context).getInt(key, 0);
    }

    public static boolean getBoolean(String file, Context context, String key, boolean def) {
        return prefs(file, context).getBoolean(key, def);
    }

    public static void putInt(String file, Context context, String key, int value) {
        // apply writes in the background, so a read right after this call in the same process
        // already sees the new value.
        prefs(file, context).edit().putInt(key, value).apply();
    }

    public static void putLong(String file, Context context, String key, long value) {
        prefs(file, context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(String file, Context context, String key, boolean value) {
        prefs(file, context).edit().putBoolean(key, value).apply();
    }
}
