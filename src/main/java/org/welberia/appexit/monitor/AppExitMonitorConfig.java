/*
 * Lazily creates one shared reader for interstitial_pr.prop on the application context; refresh
 * swaps in a new instance, so later getInstance calls see the updated file. isEnabled passes the
 * default 1 to getInt, so a missing "enable" key counts as on and only another integer turns the
 * feature off.
 */
package org.welberia.appexit.monitor;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * The app-exit module's cloud config, interstitial_pr.prop.
 */
public final class AppExitMonitorConfig extends PropertyStore {
    private static final String FILE = "interstitial_pr.prop";
    /**
     * The field is volatile, so the unsynchronized first check in getInstance sees an instance
     * that another thread has fully published.
     */
    private static volatile AppExitMonitorConfig instance;

    private AppExitMonitorConfig(Context context) {
        super(context, FILE);
    }

    public static AppExitMonitorConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppExitMonitorConfig.class) {
                if (instance == null) {
                    instance = new AppExitMonitorConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Reads the file again after the cloud updated it. */
    public static void refresh(Context context) {
        synchronized (AppExitMonitorConfig.class) {
            instance = new AppExitMonitorConfig(context.getApplicationContext());
        }
    }

    public boolean isEnabled() {
        return getInt("enable", 1) == 1;
    }
}
