package org.lormetor.notify.clean.ad;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * The notify-clean module's cloud config, notify_clean_ads.prop.
 */
public final class CleanAdConfig extends PropertyStore {
    private static volatile CleanAdConfig instance;
    public final Context context;

    private CleanAdConfig(Context context) {
        super(context, "notify_clean_ads.prop");
        this.context = context;
    }

    public static CleanAdConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (CleanAdConfig.class) {
                if (instance == null) {
                    instance = new CleanAdConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Reads the file again after the cloud updated it. */
    public static void refresh(Context context) {
        synchronized (CleanAdConfig.class) {
            instance = new CleanAdConfig(context.getApplicationContext());
        }
    }

    /** The value as a float; 0 when it is missing or no number. */
    public float getFloat(String key) {
        try {
            return Float.parseFloat(getString(key));
        } catch (Exception e) {
            return 0f;
        }
    }
}
