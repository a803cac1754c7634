package com.sellelia.aar.applock.utils;

import android.content.Context;
import android.content.Intent;

import com.sellelia.aar.applock.AppLockCore;
import com.sellelia.aar.applock.AppLockRegistry;
import com.sellelia.aar.applock.app.AppConfig;
import com.sellelia.aar.applock.lock.LockTypeChecker;
import com.sellelia.aar.applock.setup.AppLockSetup;

/**
 * Shows the lock screen. lastPackage is the app the user is in: a locked app stays open once its
 * lock screen is passed, until another app comes to the front.
 */
public class LockScreenLauncher {
    public static final String EXTRA_PACKAGE = "extra_package";
    public static final String EXTRA_LOCK_TYPE = "extra_lock_type";

    public static String lastPackage;

    public static void lockPackage(Context context, String packageName) {
        if (AppLockCore.instance != null) {
            AppLockCore.instance.lock(packageName);
        }
    }

    public static boolean isLocked(Context context, String packageName) {
        return !packageName.equals(lastPackage)
                && AppLockRegistry.getStorage(context).isLocked(packageName);
    }

    public static void openPatternLock(Context context) {
        open(context, LockTypeChecker.TYPE_PATTERN);
    }

    public static void openPasswordLock(Context context) {
        open(context, LockTypeChecker.TYPE_PASSWORD);
    }

    private static void open(Context context, int lockType) {
        Intent intent = buildIntent(context, AppConfig.appPackage, lockType);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The host's lock screen for the package, null when the host has not set the app lock up.
     * A lockType of -1 means the saved one.
     */
    public static Intent buildIntent(Context context, String packageName, int lockType) {
        AppLockSetup setup = AppLockSetup.instance;
        if (setup == null || setup.builder.hostActivityClass == null) {
            return null;
        }
        Intent intent = new Intent(context, setup.builder.hostActivityClass);
        intent.putExtra(EXTRA_PACKAGE, packageName);
        intent.putExtra(EXTRA_LOCK_TYPE, lockType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
