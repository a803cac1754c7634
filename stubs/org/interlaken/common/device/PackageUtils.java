/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: package
 * queries through the PackageManager.
 */
package org.interlaken.common.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getInfo(context, packageName) != null;
    }

    /** Whether the package is an installed app other than the calling one. */
    public static boolean isOtherInstalledApp(Context context, String packageName) {
        return !context.getPackageName().equals(packageName) && isInstalled(context, packageName);
    }

    /** The version code of this app, 0 when it can't be read. */
    public static int getVersionCode(Context context) {
        PackageInfo info = getInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    /** The version code of a package, -1 when it is not installed. */
    public static int getPackageVersion(Context context, String packageName) {
        PackageInfo info = getInfo(context, packageName);
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo getInfo(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
