package com.elnetra.appsearch.ads;

import android.content.Context;
import android.text.TextUtils;

public final class ConfigPrefs extends com.taldario.common.a.a_2 {

    private static ConfigPrefs instance;

    private ConfigPrefs(final Context context) {
        super(context, "a_s_fb.prop");
    }

    /**
     * Lazily created under the class lock. Only the context from the first call is used.
     */
    public static synchronized ConfigPrefs getInstance(final Context context) {
        if (instance == null) {
            instance = new ConfigPrefs(context);
        }
        return instance;
    }

	/**
	 * A null or empty stored value falls back to defaultValue.
	 */
	public final String getString(final String key, final String defaultValue) {
       String val = a(key);
       return !TextUtils.isEmpty(val) ? val : defaultValue;
    }
}
