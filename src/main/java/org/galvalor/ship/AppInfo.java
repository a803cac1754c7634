package org.galvalor.ship;

/**
 * The host app as the notify-box manager saw it.
 */
public final class AppInfo {
    public static String packageName;

    private AppInfo() {
    }
}
