/*
 * Wraps the private "default" preferences file in typed static getters and setters. Each call
 * reopens the file through the application context. Each setter writes with commit(), so the value
 * is on disk before the setter returns, and the boolean commit() reports is dropped.
 */
package com.elnetra.browser.sp;

import android.content.Context;
import android.content.SharedPreferences;

public final class DefaultPrefs {

    private static SharedPreferences getPrefs(Context context) {
        // MODE_MULTI_PROCESS asks the platform to reload the file when another process has changed
        // it.
        return context.getApplicationContext().getSharedPreferences("default", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    /**
     * Unlike the other getters there is no default parameter: a missing key reads as 0.
     */
    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0L);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Lets callers tell a stored value apart from the default a getter would return.
     */
    public static boolean hasKey(Context context, String key) {
        return getPrefs(context).contains(key);
    }

}
