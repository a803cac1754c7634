/*
 * Listens to one interstitial ad. When the ad loads it is shown at once and a stat is reported,
 * and a click reports another stat. A load error maps five SDK error codes to fixed stat ids, and
 * a dismissal destroys the ad. destroyAd nulls the shared ad reference, so any later load event
 * still reports its stat but shows nothing.
 */
package com.elnetra.browser.shortcut;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elnetra.browser.stat.StatReporter;

public final class InterstitialAdHandler implements InterstitialAdListener {
    private boolean adLoaded;
    private int eventBase;
    private InterstitialAd interstitialAd;

    /** The handler of interstitialAd's events; its stats are eventBase + 1 (loaded) and + 2 (clicked). */
    public InterstitialAdHandler(InterstitialAd interstitialAd, int eventBase) {
        this.interstitialAd = interstitialAd;
        this.eventBase = eventBase;
    }

    public void onAdClicked(Ad ad) {
        StatReporter.report(eventBase + 2);
    }

    public void onAdLoaded(Ad ad) {
        adLoaded = true;
        if (interstitialAd != null) {
            this.interstitialAd.show();
        }
        StatReporter.report(eventBase + 1);
    }

    public void onError(Ad ad, AdError adError) {
        adLoaded = false;
        try {
            // Five known error codes each report their own stat id, and any other code reports
            // nothing. Any exception thrown while reading or reporting the error is swallowed.
            switch (adError.getErrorCode()) {
                case 1000:
                    StatReporter.report(8556);
                    return;
                case 1001:
                    StatReporter.report(8557);
                    return;
                case 1002:
                    StatReporter.report(8555);
                    return;
                case 2000:
                    StatReporter.report(8558);
                    return;
                case 2001:
                    StatReporter.report(8554);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    public void onInterstitialDismissed(Ad ad) {
        destroyAd();
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void destroyAd() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                // Nulling the field makes repeated destroyAd calls, and any later onAdLoaded
                // callback, skip the ad.
                interstitialAd = null;
            }
        } catch (Exception e) {
        }
    }
}
