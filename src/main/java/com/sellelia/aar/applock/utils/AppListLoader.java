/*
 * Caches the launchable apps from the package manager in one static list. load() fills it on the
 * first call, and later calls return the same unmodifiable list until prepare() clears it. Both
 * methods are synchronized on the class, so concurrent callers read the installed apps only once.
 */
package com.sellelia.aar.applock.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.sellelia.aar.applock.mvp.model.AppInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The apps the user can lock: every app with a launcher entry except this one, by label. The list
 * is kept once loaded; prepare() drops it so the next load reads the installed apps again.
 */
public class AppListLoader {
    private static List<AppInfo> apps;

    /**
     * Warms the cache, so a later load() returns at once without querying the package manager.
     */
    public static void preload(Context context) {
        load(context);
    }

    public static synchronized void prepare() {
        apps = null;
    }

    public static synchronized List<AppInfo> load(Context context) {
        if (apps == null) {
            // Wrapped as unmodifiable because every caller shares this one list.
            apps = Collections.unmodifiableList(read(context));
        }
        return apps;
    }

    private static List<AppInfo> read(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Seeding the set with this package leaves it out. A false result from seen.add also drops
        // a package's second launcher activity, so each package appears once, with its first
        // activity's label and icon.
        seen.add(context.getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            if (seen.add(pkg)) {
                list.add(new AppInfo(pkg, String.valueOf(info.loadLabel(pm)), info.loadIcon(pm)));
            }
        }
        // The Collator compares by the default locale's rules rather than by raw char values.
        final Collator collator = Collator.getInstance();
        Collections.sort(list, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo a, AppInfo b) {
                return collator.compare(a.label, b.label);
            }
        });
        return list;
    }
}
