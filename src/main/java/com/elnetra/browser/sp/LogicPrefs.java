/*
 * Gives typed int and long access to the private, multi-process "logic_default" preferences file,
 * writing synchronously with commit(). BrowserPrefCache loads from and saves to this file. It uses
 * getLogicPrefs directly for strings, since there is no string helper here.
 */
package com.elnetra.browser.sp;

import android.content.Context;
import android.content.SharedPreferences;

public final class LogicPrefs {

    static SharedPreferences getLogicPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("logic_default", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    public static void setInt(Context appCtx, String key, int value) {
        SharedPreferences.Editor editor = getLogicPrefs(appCtx).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context appCtx, String key, int defaultValue) {
        return getLogicPrefs(appCtx).getInt(key, defaultValue);
    }

    public static long getLong(Context appCtx, String key) {
        // A missing key reads as 0, which BrowserPrefCache takes to mean no time has been
        // recorded.
        return getLogicPrefs(appCtx).getLong(key, 0);
    }

    public static void setLong(Context appCtx, String key, long value) {
        SharedPreferences.Editor editor = getLogicPrefs(appCtx).edit();
        editor.putLong(key, value);
        editor.commit();
    }
}
