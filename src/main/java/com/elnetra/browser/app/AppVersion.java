package com.elnetra.browser.app;

/**
 * Set at the end of the application's onCreate to "version.build". Empty until then.
 */
public final class AppVersion {
    public static String version = "";
}
