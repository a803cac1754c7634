package org.welberia.back.surprise.module;

import android.content.Context;

/**
 * Back-surprise state in the private preferences file "back_surprise_prefs". Missing keys read as
 * false or zero.
 */
final class PrefsHelper {
    private static final String FILE = "back_surprise_prefs";

    static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(FILE, 0).getBoolean(key, false);
    }

    static long getLong(Context context, String key) {
        return context.getSharedPreferences(FILE, 0).getLong(key, 0);
    }

    static void setLong(Context context, String key, long value) {
        context.getSharedPreferences(FILE, 0).edit().putLong(key, value).commit();
    }
}
