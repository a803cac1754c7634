package com.elnetra.launcher.search;

import android.content.Context;

/**
 * Set up once by the main process with the application context that search indexing uses.
 */
public final class SearchIndexer {
    public static volatile Context context;

    private SearchIndexer() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
