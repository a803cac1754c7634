/*
 * Keeps one process-wide object that loads several values from the logic_default preferences at
 * creation and keeps them in fields. Setters update a field and write it back. It also decides
 * when page ads become due: the first request time is stored once, and later checks compare the
 * elapsed time with an interval read from FbGlPrefs.
 */
package com.elnetra.browser.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnetra.launcher.config.FbGlPrefs;

public final class BrowserPrefCache {
    private static BrowserPrefCache instance;

    /**
     * This is the application context, so the singleton does not keep an activity alive.
     */
    public Context appContext;
    private long firstRequestAdTime = 0L;
    public long lastWeatherRequestTime = 0L;
    public int weatherCacheCode = 3200;
    public String weatherCacheTmp = "";
    public int sfmGuideCount = 0;
    public int lockerShowTimes = 0;

    /**
     * The first caller's context creates the instance. Later calls ignore their argument and get
     * the same object, whose fields were read from disk only once.
     */
    public static synchronized BrowserPrefCache getInstance(Context context) {
        final BrowserPrefCache cache;
        synchronized (BrowserPrefCache.class) {
            if (instance == null) {
                instance = new BrowserPrefCache(context);
            }
            cache = instance;
        }
        return cache;
    }

    private BrowserPrefCache(Context context) {
        this.appContext = context.getApplicationContext();
        firstRequestAdTime = LogicPrefs.getLong(context, "sp_key_first_request_page_ad_time");
        this.lastWeatherRequestTime = LogicPrefs.getLong(context, "sp_key_last_request_weather_time_new");
        this.weatherCacheCode = LogicPrefs.getInt(context, "sp_key_weather_cache_code_new", 3200);
        this.weatherCacheTmp = LogicPrefs.getLogicPrefs(context).getString("sp_key_weather_cache_tmp_new", "");
        this.sfmGuideCount = LogicPrefs.getInt(context, "sp_key_sfm_guide_count_news", 0);
        this.lockerShowTimes = LogicPrefs.getInt(context, "sp_key_show_locker_times", 0);
    }

    /**
     * The first call with no stored time records the current time and returns false. Later calls
     * return true once more than the interval has passed. Example: an interval of 5 gives 5 × 60 ×
     * 1000 = 300000 ms, so a check 301 seconds after the first request returns true. Every later
     * check stays true, because the start time is never reset. A zero or negative interval falls
     * back to 300000 ms.
     */
    public final boolean isPageAdDue() {
        boolean result = false;
        long dateDiff = 0L;
        if (this.firstRequestAdTime == 0L) {
            firstRequestAdTime = System.currentTimeMillis();
            LogicPrefs.setLong(appContext, "sp_key_first_request_page_ad_time", firstRequestAdTime);
        } else {
            dateDiff = System.currentTimeMillis() - firstRequestAdTime;
            long delayTime = FbGlPrefs.getInstance(appContext).getLong("web.page.first.request.interval", 5L) * 60L * 1000L;
            if (delayTime <= 0L) {
                delayTime = 300000;
            }
            if (dateDiff > delayTime) {
                result = true;
            }
        }
        return result;
    }

    public final void setWeatherCacheCode(int code)
    {
        this.weatherCacheCode = code;
        LogicPrefs.setInt(this.appContext, "sp_key_weather_cache_code_new", this.weatherCacheCode);
    }

    public final void setWeatherCacheTmp(String tmp)
    {
        this.weatherCacheTmp = tmp;
        SharedPreferences.Editor editor = LogicPrefs.getLogicPrefs(this.appContext).edit();
        editor.putString("sp_key_weather_cache_tmp_new", this.weatherCacheTmp);
        editor.commit();
    }
}
