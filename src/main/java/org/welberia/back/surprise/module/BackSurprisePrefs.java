/*
 * Process-wide settings store backed by the "back_surprise.prop" property file, created lazily
 * with double-checked locking and replaceable through reset.
 */
package org.welberia.back.surprise.module;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.launcher.config.PropertyStore;

public class BackSurprisePrefs extends PropertyStore {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance.
     */
    private static volatile BackSurprisePrefs sInstance;
    public Context context;

    private BackSurprisePrefs(Context context) {
        super(context, "back_surprise.prop");
        this.context = context.getApplicationContext();
    }

    public static BackSurprisePrefs getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BackSurprisePrefs.class) {
                if (sInstance == null) {
                    sInstance = new BackSurprisePrefs(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * Replaces the shared instance unconditionally; references already handed out keep pointing at
     * the old object.
     */
    public static void reset(Context context) {
        synchronized (BackSurprisePrefs.class) {
            sInstance = new BackSurprisePrefs(context.getApplicationContext());
        }
    }

    public final boolean isEnabled() {
        // Enabled when the key is absent (default 1); any other stored value, such as 0 or 2,
        // disables.
        return getInt("bs.enable", 1) == 1;
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        String value = getString(key);
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }
}
