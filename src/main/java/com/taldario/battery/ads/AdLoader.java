/*
 * Holds the state of one native ad request and turns its outcome into LoadCallback and
 * InteractionCallback calls. A request ends by loading, failing or timing out, and each of these
 * paths runs finish first. finish cancels the pending timeout, clears requesting and destroys the
 * request, so once one path has run, the timeout no longer acts. A loaded ad keeps its own
 * interaction listener, which forwards impressions and clicks to whichever InteractionCallback is
 * set at that moment.
 */
package com.taldario.battery.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.adsdk.NativeAdRequest;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.NativeAd;
import org.galvalor.stark.nativeads.listener.AdEventListener;

/**
 * The locker's ad request state. AdQueueManager starts a NativeAdRequest with requestListener and
 * arms timeoutRunnable; the loaded ad is kept as lastAd (second = not handed out yet) and reported
 * to loadCallback, and its impression and click to the interaction callback.
 */
public final class AdLoader {
    /** How long a request may run before it counts as failed (ms). */
    public static long loadTimeout = 15000L;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Pair<NativeAd, Boolean> lastAd;
    /**
     * Taken from the ad content, or from the clock when the content gives no positive time.
     */
    public long loadedTime;
    public long validDuration;
    /**
     * Cleared by finish; timeoutRunnable does nothing unless it is still true.
     */
    public boolean requesting;
    public NativeAdRequest adRequest;
    public LoadCallback loadCallback;
    private InteractionCallback interactionCallback;

    public interface LoadCallback {
        void onAdLoaded(NativeAd ad, long loadedTime, long validDuration);

        void onLoadFailed();
    }

    public interface InteractionCallback {
        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);
    }

    public AdLoader(Context context) {
        this.context = context;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.interactionCallback = callback;
    }

    /**
     * The timeout is removed before requesting is cleared and the request is destroyed, so a load
     * or failure that arrives first cannot also be reported as a timeout.
     */
    private void finish() {
        handler.removeCallbacks(timeoutRunnable);
        requesting = false;
        if (adRequest != null) {
            adRequest.destroy();
            adRequest = null;
        }
    }

    public final AdEventListener requestListener = new AdEventListener() {
        @Override
        public void onAdLoaded(AdItem item) {
            finish();
            final NativeAd ad = item.getAd();
            AdContent content = item.getContent();
            // For example, content.loadedTime 0 gives the current time, so later expiry checks
            // measure the age from the moment the ad was received.
            loadedTime = content.loadedTime > 0 ? content.loadedTime : System.currentTimeMillis();
            validDuration = content.validDuration;
            // The ad is stored before loadCallback runs, so the callback can already see it in
            // lastAd.
            lastAd = new Pair<>(ad, true);
            // The listener captures this ad, so its impression and click report this ad even after
            // lastAd holds a newer one.
            item.setInteractionListener(new AdItem.InteractionListener() {
                @Override
                public void onImpression(View view) {
                    // The field is read into a local once, so clearing the callback between the
                    // null check and the call cannot cause a NullPointerException.
                    InteractionCallback cb = interactionCallback;
                    if (cb != null) {
                        cb.onAdShown(ad);
                    }
                }

                @Override
                public void onClick(View view) {
                    InteractionCallback cb = interactionCallback;
                    if (cb != null) {
                        cb.onAdClicked(ad);
                    }
                }
            });
            if (loadCallback != null) {
                loadCallback.onAdLoaded(ad, loadedTime, validDuration);
            }
        }

        @Override
        public void onAdFailed(AdError error) {
            finish();
            if (loadCallback != null) {
                loadCallback.onLoadFailed();
            }
        }
    };

    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // If a result already arrived, finish has cleared requesting and this late run is
            // ignored; otherwise the timeout counts as a failure and reports onLoadFailed.
            if (requesting) {
                finish();
                if (loadCallback != null) {
                    loadCallback.onLoadFailed();
                }
            }
        }
    };
}
