package com.sellelia.aar.applock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellelia.aar.applock.service.AppLockService;

public class AppLockReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        // Every broadcast delivered here starts AppLockService, whatever its action. If the
        // service is already running, it only receives another start.
        // From API 26 a receiver may start it only as a foreground service.
        AppLockService.start(context);
    }
}
