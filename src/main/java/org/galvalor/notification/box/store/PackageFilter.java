/*
 * Holds the package names excluded from the box, in memory and mirrored to a private preferences
 * file. init must run before changes persist: it binds the preferences once and merges the saved
 * set into memory, and later calls change nothing. Every read and write locks the single instance,
 * the same lock init takes.
 */
package org.galvalor.notification.box.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The apps whose notifications the box never takes, chosen on the box's settings view. Kept in
 * preferences, and read back by init() when the monitor or the box screen starts.
 */
public final class PackageFilter {
    private static final String PREFS = "notification_box_filter";
    private static final String KEY = "packages";
    private static final PackageFilter instance = new PackageFilter();

    /**
     * The live set; it is only touched under the instance lock.
     */
    private final Set<String> packages = new HashSet<>();
    private SharedPreferences prefs;

    private PackageFilter() {
    }

    public static PackageFilter getInstance() {
        return instance;
    }

    public static PackageFilter init(Context context) {
        // Locks the same object as the synchronized methods, so init and a concurrent add cannot
        // interleave.
        synchronized (instance) {
            if (instance.prefs == null) {
                instance.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                // Copied in, since the set returned by getStringSet must not be modified.
                instance.packages.addAll(instance.prefs.getStringSet(KEY, new HashSet<String>()));
            }
        }
        return instance;
    }

    public synchronized boolean contains(String packageName) {
        return packages.contains(packageName);
    }

    public synchronized void add(String packageName) {
        packages.add(packageName);
        save();
    }

    public synchronized void remove(String packageName) {
        packages.remove(packageName);
        save();
    }

    private void save() {
        if (prefs != null) {
            // A fresh copy is stored, so later edits to packages do not reach the set handed to
            // preferences; before init, prefs is null and a change stays in memory only.
            prefs.edit().putStringSet(KEY, new HashSet<>(packages)).apply();
        }
    }
}
