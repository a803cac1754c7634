/*
 * Receives the load results of AdManager's loader. A loaded ad is stored in AdManager.nativeAd and
 * given an interaction listener. That listener keeps a saved impression count over a rolling
 * 24-hour window and reports a stat code per event and per platform. It then forwards the
 * impression or click to AdManager.adClickListener, which CallShowWindow sets on each show. A null
 * ad and a failed load both just report code 13.
 */
package org.welberia.callshow.module;

import android.view.View;

import org.welberia.callshow.c.StatsSender;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.listener.AdEventListener;

final class AdManagerListener implements AdEventListener {
    final AdManager manager;

    AdManagerListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdLoaded(AdItem adItem) {
        if (adItem != null) {
            // Replaces any earlier ad. CallShowWindow.show checks expiry and impression state
            // before it uses the ad.
            this.manager.nativeAd = adItem;
            StatsSender.report(6);
            this.manager.nativeAd.setInteractionListener(new AdItem.InteractionListener() {
                @Override
                public final void onImpression(View view) {
                    // Count ad clicks per 24-hour window
                    long lastShowTime = PrefUtils.getLong(manager.context, "ap_key_last_show_ad_time");
                    long currentTimeMillis = System.currentTimeMillis();
                    // 86400000 ms is 24 hours, and this runs on every impression. With no stored
                    // time the read gives 0, so the first impression always starts a window with
                    // count 1. Later impressions within 24 hours of that start add 1. The first
                    // impression at least 24 hours after the start opens a new window and resets
                    // the count to 1.
                    if (currentTimeMillis - lastShowTime >= 86400000) {
                        PrefUtils.putLong(manager.context, "ap_key_last_show_ad_time", currentTimeMillis);
                        PrefUtils.putInt(manager.context, "ap_key_last_show_ad_count", 1);
                    } else {
                        PrefUtils.putInt(manager.context, "ap_key_last_show_ad_count", PrefUtils.getInt(manager.context, "ap_key_last_show_ad_count") + 1);
                    }
                    StatsSender.report(7);
                    // The forward happens after the counters are saved. When CallShowWindow has
                    // set the listener, its onImpression does nothing.
                    if (manager.adClickListener != null) {
                        manager.adClickListener.onImpression(view);
                    }
                }

                @Override
                public final void onClick(View view) {
                    // Only the five listed platforms report a platform code. Any other platform
                    // reports nothing here but still forwards the click, which dismisses the
                    // call-show window.
                    if (manager.nativeAd != null) {
                        AdPlatform platform = manager.nativeAd.getPlatform();
                        switch (platform) {
                            case FACEBOOK_NATIVE:
                                StatsSender.report(8);
                                break;
                            case ADMOB_NATIVE:
                                StatsSender.report(9);
                                break;
                            case UNION_OFFER:
                                StatsSender.report(10);
                                break;
                            case MY_TARGET_NATIVE:
                                StatsSender.report(12);
                                break;
                            case APP_LOVIN_NATIVE:
                                StatsSender.report(11);
                                break;
                            default:
                                break;
                        }
                    }
                    if (manager.adClickListener != null) {
                        manager.adClickListener.onClick(view);
                    }
                }
            });
        } else {
            StatsSender.report(13);
        }
    }

    @Override
    public final void onAdFailed(AdError error) {
        StatsSender.report(13);
    }
}
