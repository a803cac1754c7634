/*
 * Process-wide settings read from the "notification_white.prop" property store. It is created once
 * and holds a notification enable flag, an ad interval in minutes and a second enable flag. Each
 * setting has a default for when it is absent.
 */
package org.galvalor.notification.box.ads;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * 通知配置.
 */

public class NotificationConfig extends PropertyStore {
    private static volatile NotificationConfig instance = null;
    public Context context;

    private NotificationConfig(Context context) {
        super(context, "notification_white.prop");
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's application context is
     * used, and later contexts are ignored.
     */
    public static NotificationConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationConfig.class) {
                if (instance == null) {
                    instance = new NotificationConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final boolean isEnabled() {
        // Only exactly 1 counts as enabled, so 0 or 2 disables it.
        return getInt("notification.enable", 1) == 1;
    }

    public final long getIntervalMillis() {
        int units = getInt("notification.ad.interval.min", 10);
        // Zero or a negative value falls back to 10.
        if (units <= 0) {
            units = 10;
        }
        // The long cast comes before the multiply, which keeps large minute counts from
        // overflowing int. For example, 10 minutes gives 600000 ms.
        return (long) units * 60 * 1000;
    }

    public final boolean isMeEnabled() {
        return getInt("notification_me_enable", 1) == 1;
    }
}
