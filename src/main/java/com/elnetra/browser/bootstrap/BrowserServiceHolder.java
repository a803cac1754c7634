package com.elnetra.browser.bootstrap;

import android.content.Context;

/**
 * Per-process holder of the browser's application context, set once by the Application (main and
 * :core processes) through init.
 */
public final class BrowserServiceHolder {
    private static final BrowserServiceHolder INSTANCE = new BrowserServiceHolder();

    public volatile Context context;

    private BrowserServiceHolder() {
    }

    public static BrowserServiceHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }
}
