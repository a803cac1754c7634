/*
 * Answers by asking PackageManager about the AppLockEnterActivity component; getInstance makes a
 * new checker on each call, holding only the application context.
 */
package com.sellelia.aar.applock.config;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.sellelia.aar.applock.activity.AppLockEnterActivity;

/**
 * Whether the app lock is on in this app: its entry is declared and not disabled.
 */
public class AppLockChecker {
    private final Context context;

    private AppLockChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppLockChecker getInstance(Context context) {
        return new AppLockChecker(context);
    }

    public boolean isEnabled() {
        try {
            // If the component's info is found, the lock counts as on; NameNotFoundException means
            // the lookup found none, and the answer is false.
            context.getPackageManager().getActivityInfo(new ComponentName(context, AppLockEnterActivity.class), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
