/*
 * Builds one receiver for ACTION_CLOSE_SYSTEM_DIALOGS and ACTION_SCREEN_OFF and routes both to the
 * listener field. The receiver, filter and registered flag are left for the caller to register and
 * unregister.
 */
package org.welberia.callshow.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells the shown card about the home key and screen off. CallShowWindow registers
 * broadcastReceiver with filter while the card shows.
 */
final class CallReceiver {
    interface Listener {
        void onHomeKey();

        void onScreenOff();
    }

    Context context;
    BroadcastReceiver broadcastReceiver;
    IntentFilter filter;
    boolean registered;
    Listener listener;

    CallReceiver(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reading listener once into a local keeps the null check and the call on the same
                // object, even if the field changes in between.
                Listener current = listener;
                if (current == null) {
                    return;
                }
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    current.onScreenOff();
                } else if ("homekey".equals(intent.getStringExtra("reason"))) {
                    current.onHomeKey();
                }
            }
        };
    }
}
