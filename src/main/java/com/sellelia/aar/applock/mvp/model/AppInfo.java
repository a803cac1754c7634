/*
 * Holds one launchable app's package name, display label and icon, fixed when built; AppListLoader
 * makes these and AppFilter matches on them.
 */
package com.sellelia.aar.applock.mvp.model;

import android.graphics.drawable.Drawable;

/** An installed app the user can lock. */
public class AppInfo {
    public final String packageName;
    public final String label;
    public final Drawable icon;

    public AppInfo(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }
}
