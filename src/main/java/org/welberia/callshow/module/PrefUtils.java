/*
 * Thin wrappers around one private SharedPreferences file, "call_show_shared_prefs", opened in
 * mode 0 (MODE_PRIVATE). Reads return false or 0 for missing keys, which the impression counter
 * treats as never set. Writes use commit, which saves synchronously and blocks the calling thread
 * until the write finishes.
 */
package org.welberia.callshow.module;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefUtils {

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("call_show_shared_prefs", 0).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("call_show_shared_prefs", 0).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences("call_show_shared_prefs", 0).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences("call_show_shared_prefs", 0).getLong(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("call_show_shared_prefs", 0).edit();
        edit.putLong(key, value);
        edit.commit();
    }
}
