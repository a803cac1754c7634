package com.elnetra.browser.sp;

import android.content.Context;

/**
 * The page settings of the "default" store: no-image mode, desktop mode and the screen brightness
 * (per cent) used in night mode.
 */
public final class BrowserSettings {
    private static BrowserSettings instance;

    private final Context context;
    public boolean noImageMode;
    public boolean desktopMode;
    public int nightModeBrightness;

    public static synchronized BrowserSettings getInstance(Context context) {
        // One cache per application context: a new one reads its own store.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BrowserSettings(context);
        }
        return instance;
    }

    private BrowserSettings(Context context) {
        this.context = context.getApplicationContext();
        noImageMode = DefaultPrefs.getBoolean(this.context, "sp_key_no_image_mode", false);
        desktopMode = DefaultPrefs.getBoolean(this.context, "sp_key_desktop_mode", false);
        nightModeBrightness = DefaultPrefs.getInt(this.context, "sp_key_night_mode_brightness", 50);
    }

    public void setNoImageMode(boolean on) {
        noImageMode = on;
        DefaultPrefs.setBoolean(context, "sp_key_no_image_mode", on);
    }

    public void setDesktopMode(Context context, boolean on) {
        desktopMode = on;
        DefaultPrefs.setBoolean(context, "sp_key_desktop_mode", on);
    }

    public void setNightModeBrightness(int percent) {
        nightModeBrightness = percent;
        DefaultPrefs.setInt(context, "sp_key_night_mode_brightness", percent);
    }
}
