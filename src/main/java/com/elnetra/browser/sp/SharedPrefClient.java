/*
 * Reads and writes preferences in another process through SharedPrefProvider. Each method builds a
 * URI path of get or put, then a type word, then the preferences name, and the provider parses
 * those segments. Reads pass the key as the selection and the default value, as text, in the
 * sort-order argument, then take column 0 of the first row. Writes send one key and value in
 * ContentValues through update.
 */
package com.elnetra.browser.sp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class SharedPrefClient {
    public static long getLongPref(Context context, String key, String prefs) {
        // The prefs name is appended as it is, so a null name becomes the text "null" and that
        // file name is used.
        String uriString = new StringBuilder(128)
                .append("content://com.internet.browser.sharepref/get/long/")
                .append(prefs).toString();
        Uri uri = Uri.parse(uriString);
        // The default is sent as "0". If no cursor or row comes back the method also gives 0, so a
        // missing key and a stored 0 look the same.
        Cursor cursor = context.getContentResolver().query(uri, null, key, null, "0");
        long longVal = 0;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                longVal = cursor.getLong(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return longVal;
    }

    public static void putIntegerPref(Context context, String key, String prefs, Integer value) {
        ContentValues values = new ContentValues();
        // Exactly one entry is sent, because the provider stores only the last key it iterates.
        values.put(key, value);
        String uriString = new StringBuilder(128)
                .append("content://com.internet.browser.sharepref/put/integer/")
                .append(prefs).toString();
        Uri uri = Uri.parse(uriString);
        context.getContentResolver().update(uri, values, null, null);
    }

    public static int getIntPref(Context context, String key, String prefs) {
        String uriString = new StringBuilder(128)
                .append("content://com.internet.browser.sharepref/get/integer/")
                .append(prefs).toString();
        Uri uri = Uri.parse(uriString);
        Cursor cursor = context.getContentResolver().query(uri, null, key, null, "0");
        int intVal = 0;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                intVal = cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return intVal;
    }

    public static String getStringPref(Context context, String key, String prefs) {
        String uriString = new StringBuilder(128)
                .append("content://com.internet.browser.sharepref/get/string/")
                .append(prefs).toString();
        Uri uri = Uri.parse(uriString);
        String stringVal = null;
        // String.valueOf of a null Object yields the text "null", which the provider uses as the
        // default. A missing key therefore comes back as that text rather than Java null. The
        // method returns null only when no cursor or row arrives.
        Cursor cursor = context.getContentResolver().query(uri, null, key, null, String.valueOf((Object) null));
        try {
            if (cursor != null && cursor.moveToFirst()) {
                stringVal = cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return stringVal;
    }

    public static void putBooleanPref(Context context, String key, String prefs, boolean value) {
        ContentValues values = new ContentValues();
        // ContentValues keeps the value as a Boolean, which the provider reads back with
        // getAsBoolean.
        values.put(key, value);
        String uriString = new StringBuilder(128)
                .append("content://com.internet.browser.sharepref/put/boolean/")
                .append(prefs).toString();
        Uri uri = Uri.parse(uriString);
        context.getContentResolver().update(uri, values, null, null);
    }

    public static boolean getBooleanPref(Context context, String key, String prefs, boolean defValue) {
        String uriString = new StringBuilder(128)
                .append("content://com.internet.browser.sharepref/get/boolean/")
                .append(prefs).toString();
        Uri uri = Uri.parse(uriString);
        // The provider answers with String.valueOf of the boolean, and Boolean.valueOf parses
        // "true" or "false" back. defValue is used only when no row comes back.
        Cursor cursor = context.getContentResolver().query(uri, null, key, null, String.valueOf(defValue));
        boolean booleanVal = defValue;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                booleanVal = Boolean.valueOf(cursor.getString(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return booleanVal;
    }
}
