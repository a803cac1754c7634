/*
 * Stand-in for the maker's Pluto launcher library, which no registry serves: the package of the
 * device's home screen app.
 */
package com.pluto.launcher.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class LauncherUtils {
    public static String getHomePackage(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
