/*
 * Reads and writes single weather settings in the preferences file that PreferenceStore picks for
 * this class. Each setter commits with apply, and each getter falls back to the default it is
 * given.
 */
package com.taldario.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldario.weather.util.PreferenceStore;

/**
 * The weather's settings (location mode, link, unit), kept in the file PreferenceStore opens.
 */
public final class SharedPrefs {
    private static SharedPreferences prefs(Context context) {
        // PreferenceStore is keyed on this class, so every method here shares one file.
        return PreferenceStore.getPreferences(context, SharedPrefs.class);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
