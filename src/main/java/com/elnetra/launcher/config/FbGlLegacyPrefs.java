/*
 * Singleton over fb_gl_pr.prop. initialize always replaces the instance, while getInstance builds
 * one only when none exists; both run under the class lock.
 */
package com.elnetra.launcher.config;

import android.content.Context;
import android.text.TextUtils;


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

    public static FbGlLegacyPrefs getInstance(Context context) {
        synchronized (FbGlLegacyPrefs.class) {
            if (instance == null) {
                // initialize takes the same class lock again, which Java allows because monitors
                // are reentrant.
                initialize(context);
            }
            return instance;
        }
    }

    public final String getString(String key, String defValue) {
        final String value = getString(key);
        // Null and empty values both fall back to defValue, so a key listed with no value behaves
        // like an absent one.
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
