/*
 * Lazily created singleton over browser_core_process.prop, guarded by the class lock. Lookups that
 * throw fall back to the empty string, and reset replaces the shared instance with a freshly
 * loaded one.
 */
package com.elnetra.launcher.config;

import android.content.Context;

import com.elnetra.browser.app.InternetBrowserApplication;

/**
 * Parameter reading for browser core process params.
 */
public final class BrowserCoreProcessPrefs extends PropertyStore {
  private static BrowserCoreProcessPrefs instance = null;

  private BrowserCoreProcessPrefs(Context context) {
    super(context, "browser_core_process.prop");
  }

  public synchronized static BrowserCoreProcessPrefs getInstance(Context context) {
    if (instance == null) {
      instance = new BrowserCoreProcessPrefs(context);
    }
    return instance;
  }

  /**
   * Builds a new instance from the file; earlier references keep their own already loaded values.
   */
  public synchronized final void reset() {
    instance = null;
    instance = new BrowserCoreProcessPrefs(InternetBrowserApplication.appContext);
  }

  @Override
  public final String getString(String propertyName) {
    // The empty string is returned only on an exception; an absent key returns the base lookup's
    // null unchanged.
    String result = "";
    try {
      result = super.getString(propertyName);
    } catch (Exception e) {

    }

    return result;
  }

}
