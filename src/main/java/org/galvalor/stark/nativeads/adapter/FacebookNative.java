/*
 * Loads one Audience Network native ad for the source's placement. The Facebook ad object is
 * created first, and the wrapper's registerView hands views to it for interaction tracking. The
 * listener, set before loadAd, fills AdContent from the loaded ad and delivers it. The same
 * listener turns Facebook's logged impressions and clicks into the wrapper's track calls, and any
 * error into no fill.
 */
package org.galvalor.stark.nativeads.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdRequest;
import org.galvalor.stark.nativeads.AdSource;
import org.galvalor.stark.nativeads.ImageSource;
import org.galvalor.stark.nativeads.NativeAd;

/**
 * Loads a source's ad from Facebook Audience Network (param fb_placement_id).
 */
public final class FacebookNative extends AdRequest {

    @Override
    public void load(final Context context, final AdSource source, final AdResponseCallback callback) {
        final String placementId = (String) source.params.get("fb_placement_id");
        final com.facebook.ads.NativeAd fbAd = new com.facebook.ads.NativeAd(context, placementId);
        final NativeAd ad = new NativeAd() {
            @Override
            public void registerView(View view) {
                fbAd.registerViewForInteraction(view);
            }
        };
        // Set before loadAd runs, so the load's result reaches this listener.
        fbAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad a, com.facebook.ads.AdError error) {
                callback.onError(AdError.NETWORK_NO_FILL);
            }

            @Override
            public void onAdLoaded(Ad a) {
                final AdContent content = new AdContent();
                content.title = fbAd.getAdTitle();
                content.text = fbAd.getAdBody();
                content.callToAction = fbAd.getAdCallToAction();
                // Icon and cover image are kept as urls only; nothing is downloaded here.
                content.icon = new ImageSource(fbAd.getAdIcon().getUrl());
                content.mainImage = new ImageSource(fbAd.getAdCoverImage().getUrl());
                ad.bindAdContent(content);
                deliver(ad, source, placementId, callback);
            }

            @Override
            public void onAdClicked(Ad a) {
                ad.trackClick();
            }

            @Override
            public void onLoggingImpression(Ad a) {
                // Facebook's impression logging is forwarded as the wrapper's impression.
                ad.trackImpression();
            }
        });
        fbAd.loadAd();
    }
}
