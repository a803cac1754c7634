package com.elnetra.browser.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elnetra.browser.sp.ServicePrefs;
import com.taldario.battery.LockerSettings;

/**
 * Browser states that the settings stats report and that live outside the "default" prefs.
 */
public final class BrowserStates {
    private BrowserStates() {
    }

    /** 14004: this browser is the one that opens web links. */
    public static boolean isDefaultBrowser(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }

    /** 14011: the function notification is shown. */
    public static boolean isFuncNotifyEnabled(Context context) {
        return ServicePrefs.isFuncNotifyEnabled(context);
    }

    /** 14013: the charging locker is on. */
    public static boolean isLockerEnabled(Context context) {
        return LockerSettings.getInstance(context).isEnabled();
    }

    /** Other browsers whose presence the stats report (14030-14032). */
    public static String getFirstTrackedPackage() {
        return "com.android.chrome";
    }

    public static String getSecondTrackedPackage() {
        return "org.mozilla.firefox";
    }

    public static String getThirdTrackedPackage() {
        return "com.UCMobile.intl";
    }
}
