package org.galvalor.notification.box.ui.model;

/**
 * One row of the box's app list: an installed app, and whether it is on the PackageFilter list.
 */
public final class AppInfo {
    public boolean enabled;
    public CharSequence name;
    public String packageName;
}
