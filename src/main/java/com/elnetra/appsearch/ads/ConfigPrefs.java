/*
 * Keeps one shared property store, read from a fixed property file, whose string lookup falls back
 * to a caller default. The first call creates it, and later calls ignore the context they pass.
 */
package com.elnetra.appsearch.ads;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.launcher.config.PropertyStore;

public final class ConfigPrefs extends PropertyStore {

    private static ConfigPrefs instance;

    private ConfigPrefs(final Context context) {
        super(context, "a_s_fb.prop");
    }

    public static synchronized ConfigPrefs getInstance(final Context context) {
        if (instance == null) {
            instance = new ConfigPrefs(context);
        }
        return instance;
    }

	/**
	 * Null and empty stored values both yield defaultValue.
	 */
	public final String getString(final String key, final String defaultValue) {
       String val = getString(key);
       return !TextUtils.isEmpty(val) ? val : defaultValue;
    }
}
