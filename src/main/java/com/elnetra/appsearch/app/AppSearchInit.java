package com.elnetra.appsearch.app;

import android.content.Context;

import com.elnetra.appsearch.ads.AppSearchConfig;
import com.elnetra.appsearch.ads.AppSearchManager;
import com.elnetra.appsearch.ads.ConfigPrefs;

/**
 * Sets the app search module going in a process, from what the app put in AppSearchConfig.
 */
public final class AppSearchInit {

    private AppSearchInit() {
    }

    /** Routes the module's stats to the app's listener. */
    public static void prepare() {
        AppSearchManager.getInstance().statsLogger =
                new AppSearchManager.StatsLogger(AppSearchConfig.getInstance().statListener);
    }

    /** Loads the module's settings (a_s_fb.prop) for this process. */
    public static void start(Context context) {
        ConfigPrefs.getInstance(context.getApplicationContext());
    }
}
