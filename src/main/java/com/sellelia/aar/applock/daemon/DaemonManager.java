package com.sellelia.aar.applock.daemon;

import android.content.Context;

import com.sellelia.aar.applock.service.AppLockService;

/** Starts the app lock's keep-alive service. */
public class DaemonManager {
    public static void start(Context context) {
        AppLockService.start(context);
    }
}
