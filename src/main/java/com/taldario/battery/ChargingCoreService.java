package com.taldario.battery;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.taldario.util.SystemUtils;

/**
 * Keeps the locker's process running while the locker is on, and tells the engine when the screen
 * goes off (a locker launch is scheduled while charging) or on (the visible locker gets a fresh ad).
 */
public final class ChargingCoreService extends Service {
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LockerEngine.getInstance(context).setChargingState(Intent.ACTION_SCREEN_OFF.equals(intent.getAction()));
        }
    };

    /** Android starts no disabled component: the locker being off leaves it stopped. */
    public static void start(Context context) {
        if (SystemUtils.isComponentEnabled(context, ChargingCoreService.class)) {
            context.startService(new Intent(context, ChargingCoreService.class));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LockerEngine.getInstance(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
