package com.elnetra.battery;

import android.content.Context;

import com.taldario.battery.openapi.LockerOpenApiHolder;

/**
 * The browser's listener for the locker, holding the application.
 */
public final class LockerListener implements LockerOpenApiHolder.Listener {
    final Context app;

    public LockerListener(Context app) {
        this.app = app;
    }
}
