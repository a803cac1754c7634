/*
 * Gives the call-show code one lazily created reader for call_show.prop, built on the application
 * context so no activity is held. getValueOrDefault adds fallbacks for string and int keys.
 */
package org.welberia.callshow.b;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.launcher.config.PropertyStore;

/**
 * Call-show settings from "call_show.prop".
 */
public final class ConfigProp extends PropertyStore {
    private static volatile ConfigProp instance;

    private ConfigProp(Context context) {
        super(context, "call_show.prop");
    }

    public static ConfigProp getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigProp.class) {
                if (instance == null) {
                    instance = new ConfigProp(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final String getValueOrDefault(String key, String defaultValue) {
        String value = getString(key);
        // An empty value is treated like a missing one, so a key written as "" still yields the
        // default.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public final int getValueOrDefault(String key, int defaultValue) {
        // The int variant leaves the fallback to getInt.
        return getInt(key, defaultValue);
    }
}
