package com.elnetra.browser.app;

/**
 * Set at the start of the application's onCreate to "version.build". Empty until then.
 */
public final class AppVersion {
    public static String version = "";
}
