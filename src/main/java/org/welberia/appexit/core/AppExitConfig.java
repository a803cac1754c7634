package org.welberia.appexit.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The app-exit module's host settings: the listener for its events, and the icon and texts of the
 * usage-access guide notification (taken from the host app).
 */
public final class AppExitConfig {
    public static int iconResId;
    public static String guideTitle;
    public static String guideText;
    public static AppExitListener listener;

    private AppExitConfig() {
    }

    public static void init(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        iconResId = info.icon;
        guideTitle = String.valueOf(info.loadLabel(context.getPackageManager()));
        guideText = context.getString(com.su.per.speed.browser.R.string.usage_access_guide);
    }

    public static void setListener(AppExitListener appExitListener) {
        listener = appExitListener;
    }
}
