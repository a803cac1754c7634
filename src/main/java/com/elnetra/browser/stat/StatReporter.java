/*
 * Keeps integer stat counters in the "stat_brow" preference store, and gathers a snapshot of
 * settings and device facts for reporting. report, reportCount, setCount and flush never touch
 * storage directly. They post messages 16, 17 and 18 to StatHandler, which runs on the single
 * worker thread from StatThreadHolder, so counter reads and writes happen in posting order on that
 * thread. Each counter is stored under its id written as a string. collectSettingsStats runs on
 * the caller's thread and only appends pairs to the list it is given.
 */
package com.elnetra.browser.stat;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sellelia.aar.applock.share.SharePrefs;
import com.elnetra.browser.app.InternetBrowserApplication;
import com.elnetra.browser.settings.BrowserStates;
import com.elnetra.browser.sp.SharedPrefClient;

import java.io.File;
import java.util.List;

import org.welberia.appexit.util.AppExitUtils;
import org.interlaken.common.device.PackageUtils;

public final class StatReporter {
    /**
     * Built when the class loads. Loading therefore starts the worker thread if needed and waits
     * for its looper.
     */
    private static final StatHandler handler = new StatHandler(StatThreadHolder.getWorkerThread().getLooper());

    public static void report(int id) {
        reportCount(id, 1);
    }

    /**
     * Adds count to counter id. Values below 1 count as 1.
     */
    public static void reportCount(int id, int count) {
        // id travels in arg1 and count in arg2.
        handler.sendMessage(handler.obtainMessage(16, id, count));
    }

    /**
     * Overwrites counter id with value, including zero or negative values.
     */
    public static void setCount(int id, int value) {
        handler.sendMessage(handler.obtainMessage(17, id, value));
    }

    public static final void noop() {
    }

    /**
     * Writes one string into the stat_brow store through the update path of the sharepref content
     * URI, with key as the column name.
     */
    public static void putStringPref(Context context, String key, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(key, value);
        context.getContentResolver().update(Uri.parse(new StringBuilder(128).append("content://com.internet.browser.sharepref/put/string/").append("stat_brow").toString()), contentValues, null, null);
    }

    /**
     * Appends [stat id, value] pairs to stats, mostly "1" or "0" for a preference flag or an
     * installed package. Preference flags are read from the "default" store of the application
     * context; package checks use the passed context.
     */
    public static void collectSettingsStats(final Context context, final List<String[]> stats) {
        boolean serviceEnabled;
        boolean rooted = true;
        stats.add(new String[]{"14001", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_no_image_mode", "default", false) ? "1" : "0"});
        stats.add(new String[]{"14003", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_support_input_suggestion", "default", true) ? "1" : "0"});
        stats.add(new String[]{"14004", BrowserStates.isDefaultBrowser(InternetBrowserApplication.appContext) ? "1" : "0"});
        stats.add(new String[]{"14005", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_fullscreen_mode", "default", false) ? "1" : "0"});
        stats.add(new String[]{"14006", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_quick_mode", "default", false) ? "1" : "0"});
        stats.add(new String[]{"14007", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_show_online_games_view_setting", "default", true) ? "1" : "0"});
        stats.add(new String[]{"14013", BrowserStates.isLockerEnabled(InternetBrowserApplication.appContext) ? "1" : "0"});
        stats.add(new String[]{"14011", BrowserStates.isFuncNotifyEnabled(InternetBrowserApplication.appContext) ? "1" : "0"});
        stats.add(new String[]{"14012", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_settings_clear_cache_when_exit", "default", false) ? "1" : "0"});
        stats.add(new String[]{"14016", PackageUtils.isInstalled(context, "com.opera.mini.native") ? "1" : "0"});
        stats.add(new String[]{"14017", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_show_popular_search_view_setting", "default", true) ? "1" : "0"});
        stats.add(new String[]{"14019", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_weather_enable", "default", true) ? "1" : "0"});
        stats.add(new String[]{"14025", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_is_ad_block_enable", "default", false) ? "1" : "0"});
        stats.add(new String[]{"14026", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_is_toast_when_blocked", "default", false) ? "1" : "0"});
        stats.add(new String[]{"14027", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_show_most_visit_card", "default", true) ? "1" : "0"});
        stats.add(new String[]{"14028", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_hide_shortcut_bar", "default", false) ? "1" : "0"});
        long blockedCount = SharedPrefClient.getLongPref(InternetBrowserApplication.appContext, "sp_ad_blocked_count", "default");
        // A zero count adds no entry. Otherwise exactly one bucket id is added with value "1": 1
        // to 50 gives 14020, 51 to 100 gives 14021, 101 to 200 gives 14022, 201 to 500 gives
        // 14023, and above 500 gives 14024. For example, 150 fails the 50 test, passes the first
        // condition, fails the 100 test and lands in 14022.
        if (blockedCount != 0) {
            if (blockedCount > 50 || blockedCount <= 0) {
                if (blockedCount <= 100) {
                    stats.add(new String[]{"14021", "1"});
                } else if (blockedCount <= 200) {
                    stats.add(new String[]{"14022", "1"});
                } else if (blockedCount <= 500) {
                    stats.add(new String[]{"14023", "1"});
                } else {
                    stats.add(new String[]{"14024", "1"});
                }
            } else {
                stats.add(new String[]{"14020", "1"});
            }
        }
        stats.add(new String[]{"8524", SharedPrefClient.getBooleanPref(InternetBrowserApplication.appContext, "sp_key_fb_ad_enable", "default", true) ? "1" : "0"});
        stats.add(new String[]{"14029", PackageUtils.isInstalled(context, "com.facebook.katana") ? "1" : "0"});
        // The package names for ids 14030 to 14032 come from BrowserStates, so these ids report
        // whichever packages it returns at call time.
        stats.add(new String[]{"14030", PackageUtils.isInstalled(context, BrowserStates.getFirstTrackedPackage()) ? "1" : "0"});
        stats.add(new String[]{"14031", PackageUtils.isInstalled(context, BrowserStates.getSecondTrackedPackage()) ? "1" : "0"});
        stats.add(new String[]{"14032", PackageUtils.isInstalled(context, BrowserStates.getThirdTrackedPackage()) ? "1" : "0"});
        // Presence of an su binary marks a rooted device.
        String[] rootStat = new String[2];
        rootStat[0] = "14035";
        File binSu = new File("/system/bin/su");
        File xbinSu = new File("/system/xbin/su");
        if (!binSu.exists() && !xbinSu.exists()) {
            rooted = false;
        }
        rootStat[1] = rooted ? "1" : "0";
        stats.add(rootStat);
        // 14037 is added only on Lollipop and later, so the list is one entry shorter on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] appExitStat = new String[2];
            appExitStat[0] = "14037";
            if (AppExitUtils.isEnabled(context)) {
                appExitStat[1] = "1";
            } else {
                appExitStat[1] = "0";
            }
            stats.add(appExitStat);
        }
        // 14036 is always the last entry added.
        String[] serviceStat = new String[2];
        serviceStat[0] = "14036";
        if (SharePrefs.getBoolean(context, "key_l_enable_ser", true)) {
            serviceEnabled = true;
        } else {
            serviceEnabled = false;
        }
        if (serviceEnabled) {
            serviceStat[1] = "1";
        } else {
            serviceStat[1] = "0";
        }
        stats.add(serviceStat);
    }

    public static void flush() {
        // Queued behind any earlier report and setCount messages, so those are applied first and
        // are then wiped by the clear.
        handler.sendEmptyMessage(18);
    }

    /**
     * Handles counter messages one at a time on the worker looper. Every case drops its message
     * silently while the application context is still null.
     */
    private static final class StatHandler extends Handler {
        public StatHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            int id = message.arg1;
            int count;
            switch (message.what) {
                case 16:
                    // A counter holding 4 becomes 5 after report(id), and 9 after reportCount(id,
                    // 5).
                    count = Math.max(1, message.arg2);
                    if (InternetBrowserApplication.appContext != null) {
                        try {
                            String key = String.valueOf(id);
                            // This read-then-write stays consistent only because this handler
                            // processes one message at a time.
                            SharedPrefClient.putIntegerPref(InternetBrowserApplication.appContext, key, "stat_brow", Integer.valueOf(SharedPrefClient.getIntPref(InternetBrowserApplication.appContext, key, "stat_brow") + count));
                        } catch (Throwable th) {
                            // The failure is counted under 15013. This only queues a message, so
                            // it does not recurse on the stack; a failed 15013 queues nothing more.
                            if (id != 15013) {
                                StatReporter.report(15013);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 17:
                    // Stored exactly as given. A failed write is ignored, with no failure count.
                    count = message.arg2;
                    if (InternetBrowserApplication.appContext != null) {
                        try {
                            SharedPrefClient.putIntegerPref(InternetBrowserApplication.appContext, String.valueOf(id), "stat_brow", Integer.valueOf(count));
                        } catch (Throwable th) {
                        }
                        return;
                    }
                    return;
                case 18:
                    if (InternetBrowserApplication.appContext != null) {
                        try {
                            // Clears every counter through the delete path of the sharepref
                            // provider. A failure is recorded by counting 15014.
                            InternetBrowserApplication.appContext.getContentResolver().delete(Uri.parse(new StringBuilder(128).append("content://com.internet.browser.sharepref/clear/").append("stat_brow").toString()), null, null);
                            return;
                        } catch (Throwable th) {
                            StatReporter.report(15014);
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
