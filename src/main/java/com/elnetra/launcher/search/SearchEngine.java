package com.elnetra.launcher.search;

import android.content.Context;

import com.elnetra.launcher.config.BrowserCommonPrefs;

import org.interlaken.common.concurrent.ThreadPool;

/**
 * Set up once by the main process: keeps the application context and reads the search settings
 * (browser_common_new.prop, with the search URL template) off the main thread, so the first search
 * does not wait for the file.
 */
public final class SearchEngine {
    public static volatile Context context;

    private SearchEngine() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                BrowserCommonPrefs.getInstance(context);
            }
        });
    }
}
