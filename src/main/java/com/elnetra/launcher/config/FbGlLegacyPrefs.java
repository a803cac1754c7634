package com.elnetra.launcher.config;

import android.content.Context;


/**
 * 读取 fb_gl_pr.prop 配置参数
 */
public class FbGlLegacyPrefs extends PropertyStore {
    private static volatile FbGlLegacyPrefs instance = null;

    private FbGlLegacyPrefs(final Context context) {
        super(context, "fb_gl_pr.prop");
    }

    public static void initialize(Context context) {
        synchronized (FbGlLegacyPrefs.class) {
            instance = new FbGlLegacyPrefs(context.getApplicationContext());
        }
    }
}
