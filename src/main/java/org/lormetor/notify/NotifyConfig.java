package org.lormetor.notify;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * The notify-ads module's cloud config, notify_ads.prop.
 */
public final class NotifyConfig extends PropertyStore {
    private static volatile NotifyConfig instance;

    private NotifyConfig(Context context) {
        super(context, "notify_ads.prop");
    }

    public static NotifyConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (NotifyConfig.class) {
                if (instance == null) {
                    instance = new NotifyConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Reads the file again after the cloud updated it. */
    public static void refresh(Context context) {
        synchronized (NotifyConfig.class) {
            instance = new NotifyConfig(context.getApplicationContext());
        }
    }

    /** Minutes between two notify ads. */
    public int getIntervalMinutes() {
        return getInt("interval_minutes", 60);
    }
}
