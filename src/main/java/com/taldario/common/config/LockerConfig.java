package com.taldario.common.config;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * The charging locker's cloud config, locker_cg.prop: launch delays (cg.sd, cg.pt), the plug-in
 * path switch (cg.uk.pc.se) and whether the locker is on before the user chooses (cg.de).
 */
public final class LockerConfig extends PropertyStore {
    private static volatile LockerConfig instance;

    private LockerConfig(Context context) {
        super(context, "locker_cg.prop");
    }

    public static LockerConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (LockerConfig.class) {
                if (instance == null) {
                    instance = new LockerConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Reloads the file after the cloud updater replaced it. */
    public static synchronized void reset(Context context) {
        instance = new LockerConfig(context.getApplicationContext());
    }

    public boolean isDefaultEnabled() {
        return getInt("cg.de", 1) == 1;
    }
}
