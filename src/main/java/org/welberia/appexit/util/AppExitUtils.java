/*
 * Decides whether the app-exit feature may run by combining the cloud switch from
 * AppExitMonitorConfig with the usage-stats app-op check.
 */
package org.welberia.appexit.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import org.welberia.appexit.monitor.AppExitMonitorConfig;

public final class AppExitUtils {
    private AppExitUtils() {
    }

    /** The app-exit feature runs: its config enables it and usage access is granted. */
    public static boolean isEnabled(Context context) {
        return AppExitMonitorConfig.getInstance(context).isEnabled() && hasUsagePermission(context);
    }

    public static boolean hasUsagePermission(Context context) {
        // The usage-access op exists only from API 21, so older systems always report no
        // permission, which also turns isEnabled off.
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; a default or ignored mode is treated as not granted.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
