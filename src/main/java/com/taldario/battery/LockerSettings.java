/*
 * Holds the locker's enabled switch and a set of preference helpers. The switch is stored in the
 * service-process preferences and defaults to the configured value. The singleton's constructor
 * brings the ChargingCoreService component's enabled state in line with the switch. Turning the
 * locker on or off writes the switch, then enables and starts the service, or stops and disables
 * it.
 */
package com.taldario.battery;

import android.content.Context;
import android.content.Intent;

import com.taldario.common.config.AdConfig;
import com.taldario.common.config.LockerConfig;
import com.taldario.common.prefs.PrefUtils;
import com.taldario.util.SystemUtils;
import com.elnetra.browser.sp.ServicePrefs;
import com.elnetra.browser.sp.SharedPrefClient;

/**
 * 充电锁屏设置读写类
 */

public class LockerSettings {

    private static volatile LockerSettings instance;
    private Context appContext;
    /**
     * Set by ChargingMonitor when charging starts and stops.
     */
    boolean connected;
    /**
     * Default used when no enabled flag has been stored.
     */
    private boolean cardEnabled;

    private LockerSettings(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext.getApplicationContext();
        // Must be set before readEnabledFlag below, which uses it as the default.
        this.cardEnabled = LockerConfig.getInstance(this.appContext).isDefaultEnabled();
        // When the switch is on, the component is changed only if it is not already enabled; when
        // the switch is off, the component is disabled.
        if (readEnabledFlag(applicationContext)) {
            if (!SystemUtils.isComponentEnabled(applicationContext, ChargingCoreService.class)) {
                SystemUtils.setComponentEnabled(applicationContext, ChargingCoreService.class, true);
            }
        } else {
            SystemUtils.setComponentEnabled(applicationContext, ChargingCoreService.class, false);
        }
    }

    public static LockerSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (LockerSettings.class) {
                if (instance == null) {
                    instance = new LockerSettings(context);
                }
            }
        }
        return instance;
    }

    /**
     * setLockerEnabled and setLockerState do the same two steps: persist the switch, then apply it
     * to the service.
     */
    public static void setLockerEnabled(Context context, boolean enabled) {
        saveLockerState(context, enabled);
        setServiceEnabled(context, enabled);
    }

    /**
     * On enable, the component is turned on before starting, since a disabled component cannot be
     * started. On disable, the stop is attempted first and any exception is ignored, so the
     * component is still disabled.
     */
    public static void setServiceEnabled(Context context, boolean enabled) {
        if (enabled) {
            SystemUtils.setComponentEnabled(context, ChargingCoreService.class, true);
            ChargingCoreService.start(context);
        } else {
            try {
                context.stopService(new Intent(context, ChargingCoreService.class));
            } catch (Exception ignored) {
            }
            SystemUtils.setComponentEnabled(context, ChargingCoreService.class, false);
        }
    }

    public static void clearGuideSetting(Context context) {
        PrefUtils.putBoolean("ch_batt", context, "battery_locker_guide_setting", false);
    }

    /**
     * Defaults to true when nothing is stored; clearGuideSetting writes false.
     */
    public static boolean isGuideShown(Context context) {
        return PrefUtils.getBoolean("ch_batt", context, "battery_locker_guide_setting", true);
    }

    public static void setLockerState(Context context, boolean enabled) {
        saveLockerState(context, enabled);
        setServiceEnabled(context, enabled);
    }

    public final boolean isEnabled() {
        return readEnabledFlag(this.appContext);
    }

    public static int getCardAdsMaxCount(Context context) {
        int count = AdConfig.getInstance(context).getInt("lock.locker.max.show.ads.count.card", 1);
        // Zero or negative config values become 1.
        return count > 0 ? count : 1;
    }

    public static int getGuideDisplayCount(Context context) {
        return PrefUtils.getInt("ch_batt", context, "battery_locker_guide_setting_display_count");
    }

    public static int getHideAdCount(Context context) {
        return PrefUtils.getInt("ch_batt", context, "sp_key_battery_locker_hide_ad_count");
    }

    public static boolean isAppAdded(Context context) {
        return PrefUtils.getBoolean("ch_batt", context, "sp_key_battery_locker_add_app_state", false);
    }

    public static void markAppAdded(Context context) {
        PrefUtils.putBoolean("ch_batt", context, "sp_key_battery_locker_add_app_state", true);
    }

    public static void setFirstOpenTime(Context context, long time) {
        PrefUtils.putLong("ch_batt", context, "sp_key_battery_locker_first_open_time", time);
    }

    public static long getFirstOpenTime(Context context) {
        return PrefUtils.getLong("ch_batt", context, "sp_key_battery_locker_first_open_time");
    }

    public static boolean hasLockerEnabledPref(Context context) {
        return ServicePrefs.hasKey(context, "sp_key_battery_locker_enable");
    }

    /**
     * True from 6 upwards; requestAd in AdQueueManager proceeds only when this holds.
     */
    public static boolean isHideAdCountExceeded(Context context) {
        int count = getHideAdCount(context);
        return count > 5;
    }

    /**
     * Disabling also records a closed marker, which no method here clears.
     */
    private static void saveLockerState(Context context, boolean state) {
        if (!state) {
            SharedPrefClient.putBooleanPref(context, "sp_key_is_closed_locker", "service_process_sp", true);
        }
        SharedPrefClient.putBooleanPref(context, "sp_key_battery_locker_enable", "service_process_sp", state);
    }

    /**
     * Reads the stored switch, falling back to cardEnabled when it was never written.
     */
    private boolean readEnabledFlag(Context context) {
        return SharedPrefClient.getBooleanPref(context, "sp_key_battery_locker_enable",
                "service_process_sp", cardEnabled);
    }

    public static final byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};

}
