/*
 * Receives the results of a native ad load and records each stage through StatsLogger events. A
 * loaded item is stored on the shared AdManager, bound to the manager's view if one exists, and
 * given an interaction listener that logs impressions and clicks. A click logs event 5 and then,
 * for a known platform, one more platform event. A failure logs event 3.
 */
package org.galvalor.notification.box.ads;

import android.view.View;

import org.galvalor.notification.box.stats.StatsLogger;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * 原生广告加载监听.
 */

public final class NativeAdListener implements AdEventListener {
    /**
     * Shared with other code: this listener writes adItem and reads adView.
     */
    final AdManager adManager;

    public NativeAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded(AdItem adItem) {
        // A null item is ignored, so nothing is stored, bound or logged.
        if (adItem != null) {
            this.adManager.adItem = adItem;
            if (this.adManager.adView != null) {
                // Binding needs a view to exist already; without one, the item is only kept on the
                // manager.
                this.adManager.adView.bindAd(this.adManager.adItem);
            }
            StatsLogger.logEvent(2);
            this.adManager.adItem.setInteractionListener(new AdItem.InteractionListener() {
                @Override
                public final void onImpression(View view) {
                    StatsLogger.logEvent(4);
                }

                @Override
                public final void onClick(View view) {
                    // Reads the manager's current item when the click happens, which a later load
                    // may have replaced.
                    if (adManager.adItem != null) {
                        StatsLogger.logEvent(5);
                        // A known platform adds a second event after event 5. For example, an
                        // AdMob click logs 5 and then 7. Any other platform logs only 5.
                        switch (adManager.adItem.getPlatform()) {
                            case FACEBOOK_NATIVE:
                                StatsLogger.logEvent(6);
                                break;
                            case ADMOB_NATIVE:
                                StatsLogger.logEvent(7);
                                break;
                            case APP_LOVIN_NATIVE:
                                StatsLogger.logEvent(8);
                                break;
                            case UNION_OFFER:
                                StatsLogger.logEvent(10);
                                break;
                            case MY_TARGET_NATIVE:
                                StatsLogger.logEvent(9);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void onAdFailed(AdError adLoadError) {
        if (this.adManager.adView != null) {
            adLoadError.toString();
        }
        // Logged whether or not a view exists.
        StatsLogger.logEvent(3);
    }
}
