package com.elnetra.browser.beauty;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * Holds the settings of show_beauty.prop. init keeps the context; load (re)reads the file, so a
 * cloud update of it takes effect.
 */
public final class BeautyManager {
    private static Context context;
    public static volatile PropertyStore config;

    private BeautyManager() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized void load() {
        if (context != null) {
            config = new PropertyStore(context, "show_beauty.prop");
        }
    }
}
