/*
 * Sets up each process of the app. It stores the Application as a static context, builds
 * AppConfig.version from two string resources, and binds to AppLockService with auto-create. In
 * the process named by AppConfig.processName, it also starts DaemonManager. onTerminate releases
 * the binding.
 */
package com.sellelia.aar.applock.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.daemon.DaemonManager;
import com.sellelia.aar.applock.service.AppLockService;

import org.interlaken.common.device.ProcessUtils;

public class AppLockApplication extends Application {
    private ServiceConnection serviceConnection = new ServiceConnection() {

        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {}

        public final void onServiceDisconnected(ComponentName componentName) {}
    };

    public static Context appContext;

    public void onCreate() {
        super.onCreate();
        // Set first so that the resource lookups below and any static reader see a non-null
        // context, which lives as long as the process.
        appContext = this;

        try {
            // The version becomes "<version>.<build>", so "2.1" and "7" give "2.1.7". Any failure
            // leaves AppConfig.version unchanged.
            AppConfig.version = appContext.getString(R.string.applock_app_version) + "." +
                    appContext.getString(R.string.applock_app_build);
        } catch (Throwable e) {
        }

        String processName = ProcessUtils.getCurrentProcessName();
        bindService(new Intent(appContext, AppLockService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        // The daemon starts only in the process whose name equals AppConfig.processName. The
        // name must not be null here, or onCreate throws.
        if (processName.equals(AppConfig.processName)) {
            DaemonManager.start(getApplicationContext());
        }
    }

    public void onTerminate() {
        super.onTerminate();
        unbindService(serviceConnection);
    }

}
