/*
 * Lazily created singleton over browser_common_new.prop, guarded by the class lock. Its string
 * lookups never throw, and reset rebuilds the shared instance from the application's global
 * context.
 */
package com.elnetra.launcher.config;

import android.content.Context;

import com.elnetra.browser.app.InternetBrowserApplication;

/**
 * Parameter reading for browser common params.
 */
public final class BrowserCommonPrefs extends PropertyStore {
  private static BrowserCommonPrefs instance = null;

  private BrowserCommonPrefs(Context context) {
    super(context, "browser_common_new.prop");
  }

  public synchronized static BrowserCommonPrefs getInstance(Context context) {
    if (instance == null) {
      instance = new BrowserCommonPrefs(context);
    }
    return instance;
  }

  /**
   * Reloads the file into a new shared instance; objects already handed out keep the values they
   * loaded, because the base table is filled only at construction.
   */
  public synchronized final void reset() {
    instance = null;
    instance = new BrowserCommonPrefs(InternetBrowserApplication.appContext);
  }

  @Override
  public final String getString(String propertyName) {
    // A lookup that throws yields the empty string; a key that is simply missing still passes
    // through the base lookup's null.
    String result = "";
    try {
      result = super.getString(propertyName);
    } catch (Exception e) {

    }

    return result;
  }

}
