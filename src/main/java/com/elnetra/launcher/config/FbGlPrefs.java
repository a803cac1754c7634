/*
 * Lazily loaded singleton over fb_gl_pr_new.prop that adds default-aware string lookups and an
 * on/off check. reset replaces the shared instance with one reloaded from the file.
 */
package com.elnetra.launcher.config;

import android.content.Context;
import android.text.TextUtils;

/**
 * 读取 fb_gl_pr_new.prop 配置参数
 */
public class FbGlPrefs extends PropertyStore {
  private static volatile FbGlPrefs instance = null;

  private FbGlPrefs(final Context context) {
    super(context, "fb_gl_pr_new.prop");
  }

  public static FbGlPrefs getInstance(Context context) {
    // Double-checked locking: the volatile field lets the unlocked first check see only a fully
    // built instance.
    if (instance == null) {
      synchronized (FbGlPrefs.class) {
        if (instance == null) {
          instance = new FbGlPrefs(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  public synchronized final void reset(Context context) {
    instance = new FbGlPrefs(context.getApplicationContext());
  }

  public final String getStringOrDefault(String key, String defValue) {
    String value = getString(key);
    if (!TextUtils.isEmpty(value)) {
      return value;
    }
    return defValue;
  }

  public final String getStringOr(String key, String defValue) {
    final String value = getString(key);
    if (!TextUtils.isEmpty(value)) {
      return value;
    }
    return defValue;
  }

  public final boolean isEnabled(final String key) {
    // An absent or unparseable key reads as 1, so the feature is on unless the file sets another
    // integer, e.g. 0 or 2 both give false.
    return getInt(key, 1) == 1;
  }
}
