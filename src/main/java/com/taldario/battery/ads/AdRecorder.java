package com.taldario.battery.ads;

import android.content.Context;

import com.taldario.battery.LockerSettings;
import com.taldario.common.prefs.PrefUtils;

/**
 * Records each ad the locker shows: the time (the request interval counts from it), the day's
 * count, and the count on the open locker card, which lock.locker.max.show.ads.count.card caps.
 */
public final class AdRecorder {
    private static int cardShows;

    public static boolean canShowAds(Context context) {
        return cardShows < LockerSettings.getCardAdsMaxCount(context);
    }

    /** A new locker card starts with no ad shown. */
    public static void startCard() {
        cardShows = 0;
    }

    public static void recordShow(Context context) {
        cardShows++;
        PrefUtils.putLong("ch_batt", context, "sp_key_battery_locker_ads_previous_time", System.currentTimeMillis());
        PrefUtils.putInt("ch_batt", context, "sp_key_battery_locker_ads_show_count",
                PrefUtils.getInt("ch_batt", context, "sp_key_battery_locker_ads_show_count") + 1);
    }
}
