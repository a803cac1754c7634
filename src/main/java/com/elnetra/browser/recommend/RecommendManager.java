/*
 * Lazily builds one process-wide holder whose config is a PropertyStore over rcmd_f.prop; refresh
 * replaces it with a freshly read store.
 */
package com.elnetra.browser.recommend;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

/**
 * Holds the settings of the recommended-sites file rcmd_f.prop; refresh rereads it after a cloud
 * update.
 */
public final class RecommendManager {
    private static RecommendManager instance;

    private final Context context;
    /**
     * volatile so a thread reading config sees the store refresh last swapped in; two reads may
     * return different stores.
     */
    public volatile PropertyStore config;

    private RecommendManager(Context context) {
        this.context = context.getApplicationContext();
        // Reads the file before getInstance returns, so config is set from the first call.
        refresh();
    }

    public static synchronized RecommendManager getInstance(Context context) {
        if (instance == null) {
            instance = new RecommendManager(context);
        }
        return instance;
    }

    public void refresh() {
        config = new PropertyStore(context, "rcmd_f.prop");
    }
}
