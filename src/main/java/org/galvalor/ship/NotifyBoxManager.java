/*
 * A process-wide singleton that holds the application context and the switches for three features:
 * ad notifications, memory-clean ads and the usage-access guide. refreshConfig sends a changed
 * config file name to the refresh method of the matching enabled feature. screenReceiver reads the
 * same switches through NotifyBoxManager.this each time the screen turns on. It then runs each
 * enabled feature's check in turn, ads first, then clean, then guide. Each check keeps its own
 * timing in its own preferences store, so throttling in one never blocks another.
 */
package org.galvalor.ship;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import java.util.Random;

import org.welberia.appexit.core.AppExitConfig;
import org.welberia.appexit.monitor.AppExitMonitorConfig;
import org.welberia.appexit.util.AppExitPrefs;
import org.welberia.appexit.util.AppExitUtils;
import org.welberia.guide.UsageGuideManager;
import org.welberia.guide.UsageGuideTempActivity;
import org.lormetor.notify.AdNotifyListener;
import org.lormetor.notify.AdNotifyManager;
import org.lormetor.notify.FbDialogActivity;
import org.lormetor.notify.NotifyConfig;
import org.lormetor.notify.NotifyPrefs;
import org.lormetor.notify.clean.NotifyCleanHolder;
import org.lormetor.notify.clean.ad.AdLoader;
import org.lormetor.notify.clean.ad.CleanAdConfig;
import org.lormetor.notify.clean.util.BoostCooldown;
import org.lormetor.notify.clean.util.PrefsHelper;
import com.sword.taskmanager.util.MemoryUtils;

public class NotifyBoxManager {

    /**
     * Built lazily by getInstance; the Context passed on any later call is ignored.
     */
    private static NotifyBoxManager instance;
    /**
     * Static so hasContext and getContext work without the instance; it is set at most once, by
     * the first construction that has a non-null context.
     */
    private static Context appContext;

    public String packageName = null;
    public boolean active = true;
    public boolean pending = false;
    public boolean appExitEnabled = false;
    private boolean suspended = false;
    public boolean adsEnabled = false;
    public boolean initialized = false;
    public boolean cleanEnabled = false;
    public String processName;
    public boolean isMainProcess;
    public boolean isCoreProcess;
    public boolean externalAppEnabled;

    /**
     * Only the first construction with a context stores it. When context is null and none is
     * stored yet, appContext stays null and AppInfo.packageName becomes the empty string.
     */
    private NotifyBoxManager(Context context) {
        if (!hasContext()) {
            appContext = context == null ? appContext : context.getApplicationContext();
            AppInfo.packageName = context == null ? "" : context.getPackageName();
        }
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from building two instances.
     */
    public static NotifyBoxManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NotifyBoxManager.class) {
                if (instance == null) {
                    instance = new NotifyBoxManager(context);
                }
            }
        }
        return instance;
    }

    public static boolean hasContext() {
        return appContext != null;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * At most one refresh runs per call. A file name whose feature is disabled, or that matches
     * none of the three names, does nothing.
     */
    public final void refreshConfig(final Context context, String filename) {
        if (appExitEnabled && "interstitial_pr.prop".equals(filename)) {
            AppExitMonitorConfig.refresh(context);
        } else if (adsEnabled && "notify_ads.prop".equals(filename)) {
            NotifyConfig.refresh(context);
        } else if (cleanEnabled && "notify_clean_ads.prop".equals(filename)) {
            CleanAdConfig.refresh(context);
        }
    }

    /**
     * Reacts only to ACTION_SCREEN_ON; every other action passes through all three blocks without
     * effect. The three feature blocks are independent, and each checks its own switch.
     */
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                if (NotifyBoxManager.this.adsEnabled) {
                    Context appContext = getContext();
                    AdNotifyListener adSource = NotifyBoxCallbacks.getInstance().adListener;
                    // A missing "enable" key counts as enabled, because the default is 1.
                    if (NotifyConfig.getInstance(appContext).getInt("enable", 1) == 1) {
                        AdNotifyManager manager = AdNotifyManager.getInstance(appContext);
                        long interval = NotifyConfig.getInstance(manager.context).getIntervalMinutes() * 60000L;
                        if (NotifyPrefs.getLong(manager.context, "notify_time") == 0L) {
                            // First run: backdate the last notify time so the first one comes in 10 to 20 minutes
                            long delay = (new Random().nextInt(10) + 10) * 60000L;
                            // nextInt(10) + 10 gives 10 to 19 whole minutes. With a 60-minute
                            // interval and a 15-minute delay, the stored time is 45 minutes ago,
                            // so a full interval has passed 15 minutes later. This branch never
                            // shows anything during the same screen-on.
                            NotifyPrefs.setLong(manager.context, "notify_time",
                                    System.currentTimeMillis() - (interval - delay));
                        } else if (manager.isOverInterval(interval) && !manager.isShowing) {
                            manager.adSource = adSource;
                            manager.activityClass = FbDialogActivity.class;
                            manager.interval = interval;
                            // Message 6 is posted 500 to 1499 ms after screen-on, using the fields
                            // set just above.
                            long delay = new Random().nextInt(1000) + 500;
                            manager.handler.sendEmptyMessageDelayed(6, delay);
                        }
                    }
                }

                if (NotifyBoxManager.this.cleanEnabled) {
                    Context appContext = getContext();
                    AdLoader adLoader = AdLoader.getInstance(appContext);
                    // A fresh listener is built on every screen-on, and it replaces
                    // adLoader.listener whenever the interval check passes.
                    AdLoader.AdListener callback = new NotifyCleanHolder.InnerListener(appContext);
                    if (AdLoader.debug) {
                        Log.i(AdLoader.logTag, "checkLoadAd");
                    }
                    boolean checked = false;
                    // Skipped while a load is in flight. loading is set below when a load
                    // starts.
                    if (!adLoader.loading) {
                        if (AdLoader.debug) {
                            Log.i(AdLoader.logTag, "isOverInterval");
                        }
                        // The default of -1 makes elapsed larger than any interval, so the first
                        // check after install always passes.
                        long lastTime = PrefsHelper.getLong(adLoader.context, "sp_key_notify_clean_ad_time", -1L);
                        long interval = CleanAdConfig.getInstance(adLoader.context)
                                .getLong("interval_seconds", 3600L) * 1000L;
                        long elapsed = System.currentTimeMillis() - lastTime;
                        // A non-positive elapsed time (clock set back) also counts as over the interval
                        if (elapsed > interval || elapsed <= 0L) {
                            // Set once the interval has passed, even when memory or protection
                            // time later stops any load.
                            checked = true;
                            adLoader.listener = callback;
                            float threshold = CleanAdConfig.getInstance(adLoader.context)
                                    .getFloat("boost_notification_threshhold");
                            boolean isEnable = CleanAdConfig.getInstance(adLoader.context).getInt("enable", 1) == 1;
                            if (BoostCooldown.isOutOfProtectionTime(adLoader.context)) {
                                long totalMemory = MemoryUtils.getTotalMemory();
                                float memOccupy = MemoryUtils.getUsedPercent(MemoryUtils.getFreeMemory(), totalMemory);
                                if (AdLoader.debug) {
                                    Log.i(AdLoader.logTag, "memOccupy = " + memOccupy);
                                    Log.i(AdLoader.logTag, "isEnable = " + isEnable);
                                }
                                // The timestamp is only renewed when a load starts. While memory
                                // use stays below threshold, or protection time is active, the
                                // check repeats on every screen-on.
                                if (memOccupy >= threshold && isEnable) {
                                    // Reuses a cached ad only if it has not been used and has not
                                    // expired; otherwise a new load starts.
                                    if (adLoader.ad != null && !adLoader.adUsed && !adLoader.ad.isExpired()) {
                                        callback.onLoadSuccess();
                                    } else {
                                        adLoader.load(new AdLoader.InnerLoadListener(adLoader));
                                        PrefsHelper.putLong(adLoader.context, "sp_key_notify_clean_ad_time",
                                                System.currentTimeMillis());
                                        adLoader.loading = true;
                                    }
                                }
                            } else if (AdLoader.debug) {
                                Log.i(AdLoader.logTag, "In protection time");
                            }
                        }
                    }
                    if (!checked && AdLoader.debug) {
                        Log.i(AdLoader.logTag, "Is loading or is not over interval.");
                    }
                    // Assigned on every screen-on while clean is enabled, whether or not any check
                    // or load ran.
                    NotifyCleanHolder.resultListener = NotifyBoxCallbacks.getInstance().cleanListener;
                }

                if (NotifyBoxManager.this.appExitEnabled) {
                    UsageGuideManager guideManager = UsageGuideManager.getInstance(getContext());
                    int iconResId = AppExitConfig.iconResId;
                    String guideTitle = AppExitConfig.guideTitle;
                    String guideText = AppExitConfig.guideText;
                    // All three AppExitConfig values must be set, or the guide block does nothing.
                    if (iconResId > 0 && !TextUtils.isEmpty(guideTitle) && !TextUtils.isEmpty(guideText)) {
                        Context guideContext = guideManager.context;
                        // The guide needs API 21 or higher, the feature enabled, the guide key set
                        // to 1 (the default 0 turns it off) and usage access not yet granted.
                        boolean canShowGuide = AppExitMonitorConfig.getInstance(guideContext).isEnabled()
                                && AppExitMonitorConfig.getInstance(guideContext)
                                .getInt("usage_notify_guide_enable", 0) == 1
                                && Build.VERSION.SDK_INT >= 21
                                && !AppExitUtils.hasUsagePermission(guideContext);
                        if (canShowGuide) {
                            long lastShowTime = AppExitPrefs.getLong(guideManager.context,
                                    "ap_key_last_show_usage_guide_time");
                            boolean shouldShow;
                            // A stored value of 0 means no time has been recorded yet.
                            if (lastShowTime == 0L) {
                                // First check only records the time; the guide is shown after an interval
                                AppExitPrefs.setLong(guideManager.context, "ap_key_last_show_usage_guide_time",
                                        System.currentTimeMillis());
                                shouldShow = false;
                            } else {
                                int showCount = AppExitPrefs.getInt(guideManager.context,
                                        "ap_key_show_usage_guide_count");
                                long intervalHours = AppExitMonitorConfig.getInstance(guideManager.context)
                                        .getInt("guide.interval.h", 24);
                                // Zero or negative hours fall back to 24. For example,
                                // guide.interval.h = 0 gives 3,600,000 × 24 = 86,400,000 ms.
                                long interval = 3600000L * (intervalHours <= 0L ? 24L : intervalHours);
                                int configMaxCount = AppExitMonitorConfig.getInstance(guideManager.context)
                                        .getInt("guide.max.count", 3);
                                // A negative maximum falls back to 3; a configured 0 means the
                                // guide is never shown.
                                int maxCount = configMaxCount < 0 ? 3 : configMaxCount;
                                long now = System.currentTimeMillis();
                                shouldShow = showCount < maxCount && now - lastShowTime > interval;
                            }
                            if (shouldShow) {
                                NotificationManager notificationManager = (NotificationManager) guideManager.context
                                        .getSystemService(Context.NOTIFICATION_SERVICE);
                                if (notificationManager != null) {
                                    int icon = AppExitConfig.iconResId;
                                    String title = AppExitConfig.guideTitle;
                                    String text = AppExitConfig.guideText;
                                    // Checks the same three config values again right before the
                                    // notification is built.
                                    if (icon > 0 && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                                        Intent guideIntent = new Intent(guideManager.context, UsageGuideTempActivity.class);
                                        guideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        PendingIntent contentIntent = PendingIntent.getActivity(guideManager.context,
                                                11002, guideIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                        NotificationCompat.Builder builder =
                                                new NotificationCompat.Builder(guideManager.context).setContentText(text);
                                        builder.setLargeIcon(BitmapFactory.decodeResource(
                                                guideManager.context.getResources(), icon));
                                        NotificationCompat.Builder guideBuilder =
                                                builder.setSmallIcon(icon).setContentTitle(title).setTicker(text).setAutoCancel(true);
                                        guideBuilder.setContentIntent(contentIntent);
                                        // A fixed id of 11001 makes each new guide replace the
                                        // previous one instead of stacking.
                                        notificationManager.notify(11001, guideBuilder.build());
                                        // The time and count are only updated after notify, so a
                                        // null NotificationManager leaves both unchanged and the
                                        // guide is tried again on the next screen-on.
                                        AppExitPrefs.setLong(guideManager.context, "ap_key_last_show_usage_guide_time",
                                                System.currentTimeMillis());
                                        int showCount = AppExitPrefs.getInt(guideManager.context,
                                                "ap_key_show_usage_guide_count");
                                        AppExitPrefs.setInt(guideManager.context, "ap_key_show_usage_guide_count",
                                                showCount + 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

}
