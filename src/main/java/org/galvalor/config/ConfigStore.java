package org.galvalor.config;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * The host's shared config (browser_global.prop), where module settings such as ad source
 * strategies fall back to.
 */
public final class ConfigStore extends PropertyStore {
    private static volatile ConfigStore instance;

    private ConfigStore(Context context) {
        super(context, "browser_global.prop");
    }

    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
