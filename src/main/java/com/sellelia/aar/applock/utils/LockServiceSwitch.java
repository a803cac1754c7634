package com.sellelia.aar.applock.utils;

import android.content.Context;
import android.content.Intent;

import com.sellelia.aar.applock.service.AppLockService;

/**
 * Runs the keep-alive AppLockService while the accessibility service is not bound (the system's
 * binding keeps the process alive otherwise).
 */
public class LockServiceSwitch {
    public static void setServiceEnabled(Context context, boolean enabled) {
        if (enabled) {
            AppLockService.start(context);
        } else {
            context.stopService(new Intent(context, AppLockService.class));
        }
    }
}
