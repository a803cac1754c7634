/*
 * Keeps the locked package names as a string set in AppPrefs under key_locked_apps, going through
 * AppPrefs on every call and holding no copy in this object.
 */
package com.sellelia.aar.applock;

import android.content.Context;

import com.sellelia.aar.applock.prefs.AppPrefs;

import java.util.HashSet;
import java.util.Set;

/**
 * The packages the user chose to lock.
 */
public class AppLockStorage {
    private static final String KEY_LOCKED = "key_locked_apps";

    private final Context context;

    public AppLockStorage(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isLocked(String packageName) {
        return AppPrefs.get(context).getStringSet(KEY_LOCKED, new HashSet<String>()).contains(packageName);
    }

    public void setLocked(String packageName, boolean locked) {
        // The returned set is copied before it is changed, since SharedPreferences forbids
        // modifying it; adding a name that is already there, or removing one that is absent,
        // leaves the set as it was.
        Set<String> set = new HashSet<>(AppPrefs.get(context).getStringSet(KEY_LOCKED, new HashSet<String>()));
        if (locked) {
            set.add(packageName);
        } else {
            set.remove(packageName);
        }
        // apply writes to disk in the background, but later reads in this process already see the
        // new set.
        AppPrefs.get(context).edit().putStringSet(KEY_LOCKED, set).apply();
    }

    public int lockedCount() {
        return AppPrefs.get(context).getStringSet(KEY_LOCKED, new HashSet<String>()).size();
    }
}
