package com.elnetra.appsearch.ads;

import com.elnetra.appsearch.stat.StatListener;

/**
 * What the host app sets for the app search module, before AppSearchInit reads it.
 */
public final class AppSearchConfig {

    private static AppSearchConfig instance;

    public int channel;
    public boolean debug;
    public StatListener statListener;

    private AppSearchConfig() {
    }

    public static synchronized AppSearchConfig getInstance() {
        if (instance == null) {
            instance = new AppSearchConfig();
        }
        return instance;
    }
}
