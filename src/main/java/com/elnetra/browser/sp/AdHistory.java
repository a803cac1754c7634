package com.elnetra.browser.sp;

import android.content.Context;

/**
 * Cached "default" preferences the screens and ad views read often: the night-mode flag with the
 * status bar tint that goes with it, and the page-ad history.
 */
public final class AdHistory {
    private static AdHistory instance;

    public Context context;
    public boolean nightMode;
    public int statusBarTint;
    public long lastWebAdTime;
    public int webBlockAdTimes;

    public static synchronized AdHistory getInstance(Context context) {
        // One cache per application context: a new one reads its own store.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AdHistory(context);
        }
        return instance;
    }

    private AdHistory(Context context) {
        this.context = context.getApplicationContext();
        nightMode = DefaultPrefs.getBoolean(this.context, "sp_key_night_mode", false);
        statusBarTint = tintFor(nightMode);
        lastWebAdTime = DefaultPrefs.getLong(this.context, "sp_key_last_web_page_ad_time");
        webBlockAdTimes = DefaultPrefs.getInt(this.context, "sp_key_show_web_block_ad_times", 0);
    }

    public void setNightMode(boolean night) {
        nightMode = night;
        statusBarTint = tintFor(night);
        DefaultPrefs.setBoolean(context, "sp_key_night_mode", night);
    }

    private static int tintFor(boolean night) {
        return night ? 0xFF14181C : 0xFF4E8DFF;
    }
}
