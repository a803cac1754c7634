/*
 * Saves the PIN and the pattern string as plain preference strings and checks input against them
 * by exact equality.
 */
package com.sellelia.aar.applock.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sellelia.aar.applock.prefs.AppPrefs;

/**
 * The unlock secrets: the PIN and the pattern (cell indices in drawing order).
 */
public class PasswordStore {
    private static final String KEY_PASSWORD = "key_password";
    private static final String KEY_PATTERN = "key_pattern";

    public static void savePassword(Context context, String password) {
        AppPrefs.putString(context, KEY_PASSWORD, password);
    }

    public static void savePattern(Context context, String pattern) {
        AppPrefs.putString(context, KEY_PATTERN, pattern);
    }

    public static boolean isPassword(Context context, String input) {
        return matches(AppPrefs.getString(context, KEY_PASSWORD), input);
    }

    public static boolean isPattern(Context context, String input) {
        return matches(AppPrefs.getString(context, KEY_PATTERN), input);
    }

    private static boolean matches(String saved, String input) {
        // An unset or empty secret matches nothing, so every check fails before a secret is saved;
        // a null input also fails, since equals(null) is false.
        return !TextUtils.isEmpty(saved) && saved.equals(input);
    }
}
