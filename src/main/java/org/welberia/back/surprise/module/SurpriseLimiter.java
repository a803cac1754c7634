/*
 * Decides whether an ad may be shown by combining a no-disturb period, counted from the first
 * active time, with an "installed_app" flag, as selected by the "limit.type" setting. It is a
 * lazily created singleton that owns an AdHolder whose load listener ignores loaded ads.
 * isPastNoDisturbPeriod records the first active time on its first call, so that call always
 * returns false.
 */
package org.welberia.back.surprise.module;

import android.content.Context;

import org.galvalor.stark.interstitial.comb.CombInterstitialAd;
import org.galvalor.stark.interstitial.comb.CombInterstitialLoader;

public class SurpriseLimiter {
    private static volatile SurpriseLimiter sInstance;
    public SurpriseListener listener;
    public Context context;
    public AdHolder adHolder;

    public interface SurpriseListener {
    }

    public static SurpriseLimiter getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SurpriseLimiter.class) {
                if (sInstance == null) {
                    sInstance = new SurpriseLimiter(context);
                }
            }
        }
        return sInstance;
    }

    private SurpriseLimiter(Context context) {
        this.context = context.getApplicationContext();
        // The AdHolder gets the caller's context, not the application context stored above.
        this.adHolder = new AdHolder(context);
        this.adHolder.listener = new CombInterstitialLoader.LoadListener() {
            @Override
            public final void onAdLoaded(CombInterstitialAd ad) {
            }
        };
    }

    public final boolean canShowAd() {
        // Type 1 needs the period to have passed, 2 needs the flag, 3 (the default) needs either,
        // and 4 needs both; any other value allows the ad.
        switch (BackSurprisePrefs.getInstance(this.context).getInt("limit.type", 3)) {
            case 1:
                return isPastNoDisturbPeriod();
            case 2:
                return PrefsHelper.getBoolean(this.context, "installed_app");
            case 3:
                if (!isPastNoDisturbPeriod() && !PrefsHelper.getBoolean(this.context, "installed_app")) {
                    return false;
                }
                return true;
            case 4:
                if (isPastNoDisturbPeriod() && PrefsHelper.getBoolean(this.context, "installed_app")) {
                    break;
                }
                return false;
            default:
                break;
        }
        return true;
    }

    private boolean isPastNoDisturbPeriod() {
        boolean result = false;
        long firstActiveTime = PrefsHelper.getLong(this.context, "first_active_time");
        if (firstActiveTime == 0L) {
            PrefsHelper.setLong(this.context, "first_active_time", System.currentTimeMillis());
        } else if (System.currentTimeMillis() - firstActiveTime > BackSurprisePrefs.getInstance(this.context).getInt("limit.no.disturb.h", 120) * 3600000L) {
            result = true;
        }
        return result;
    }
}
