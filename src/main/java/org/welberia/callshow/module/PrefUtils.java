package org.welberia.callshow.module;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one private preferences file (mode 0). Missing keys read as false or zero.
 * Writes use commit, so they are on disk before the method returns.
 */
public final class PrefUtils {

    public static boolean getBoolean(Context context, String str) {
        return context.getSharedPreferences("call_show_shared_prefs", 0).getBoolean(str, false);
    }

    public static void putInt(Context context, String str, int i) {
        SharedPreferences.Editor edit = context.getSharedPreferences("call_show_shared_prefs", 0).edit();
        edit.putInt(str, i);
        edit.commit();
    }

    public static int getInt(Context context, String str) {
        return context.getSharedPreferences("call_show_shared_prefs", 0).getInt(str, 0);
    }

    public static long getLong(Context context, String str) {
        return context.getSharedPreferences("call_show_shared_prefs", 0).getLong(str, 0);
    }

    public static void putLong(Context context, String str, long j) {
        SharedPreferences.Editor edit = context.getSharedPreferences("call_show_shared_prefs", 0).edit();
        edit.putLong(str, j);
        edit.commit();
    }
}
