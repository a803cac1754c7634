/*
 * Stand-in for the maker's com.sword library, which no registry serves, under the shrunk name its
 * callers use: a(Context, package) is the installed package's PackageInfo.
 */
package com.sword.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class d {
    private d() {
    }

    public static PackageInfo a(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }
}
