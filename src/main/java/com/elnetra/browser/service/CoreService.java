package com.elnetra.browser.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The long-running service of the :core process. Starting it starts that process (and with it the
 * Application's :core branch); the daemon restarts it, so it asks to be restarted when killed.
 */
public class CoreService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
