package com.taldario.common.config;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * The locker ads' cloud config, locker_acs.prop: request interval, daily and per-card caps.
 */
public final class AdConfig extends PropertyStore {
    private static volatile AdConfig instance;

    private AdConfig(Context context) {
        super(context, "locker_acs.prop");
    }

    public static AdConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Reloads the file after the cloud updater replaced it. */
    public static synchronized void reset(Context context) {
        instance = new AdConfig(context.getApplicationContext());
    }
}
