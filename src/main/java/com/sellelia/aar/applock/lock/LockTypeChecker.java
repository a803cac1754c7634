/*
 * Caches the saved key_lock_type in a static field. init must run before isPatternLock, which
 * otherwise answers for the default pattern type. Any saved value other than 0 counts as not a
 * pattern.
 */
package com.sellelia.aar.applock.lock;

import android.content.Context;

import com.sellelia.aar.applock.prefs.AppPrefs;

/**
 * The saved unlock method: key_lock_type 0 is a pattern, 1 a PIN.
 */
public class LockTypeChecker {
    public static final int TYPE_PATTERN = 0;
    public static final int TYPE_PASSWORD = 1;

    private static int lockType = TYPE_PATTERN;

    public static void init(Context context) {
        lockType = AppPrefs.getInt(context, "key_lock_type", TYPE_PATTERN);
    }

    public static boolean isPatternLock() {
        return lockType == TYPE_PATTERN;
    }
}
