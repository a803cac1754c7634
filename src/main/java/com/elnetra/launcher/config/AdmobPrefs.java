/*
 * Loads admob_pr.prop into a PropertyStore singleton. Each call to initialize builds a new
 * instance from the application context and replaces any earlier one.
 */
package com.elnetra.launcher.config;

import android.content.Context;


/**
 * Admob 配置参数文件
 */
public class AdmobPrefs extends PropertyStore {
    private static volatile AdmobPrefs instance = null;

    private AdmobPrefs(final Context context) {
        super(context, "admob_pr.prop");
    }

    public static void initialize(Context context) {
        synchronized (AdmobPrefs.class) {
            instance = new AdmobPrefs(context.getApplicationContext());
        }
    }
}
