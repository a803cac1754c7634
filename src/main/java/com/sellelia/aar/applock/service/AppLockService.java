package com.sellelia.aar.applock.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.sellelia.aar.applock.AppLockStub;
import com.sellelia.aar.applock.daemon.InnerService;

/**
 * Keeps the app lock's process alive in the foreground, and publishes the app-lock binder while
 * it runs.
 */
public class AppLockService extends Service {
    private static AppLockStub.Stub binder;

    /** The running service's binder, null when it does not run. */
    public static IBinder getBinder() {
        return binder;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppLockService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new AppLockStub.Stub();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        InnerService.promoteToForeground(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder = null;
        stopForeground(true);
        super.onDestroy();
    }
}
