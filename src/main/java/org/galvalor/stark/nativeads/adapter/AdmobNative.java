/*
 * Adapts one AdMob unified native ad to the library's NativeAd. The load builds an AdMob loader
 * for the source's unit id. When the ad arrives, its headline, body, call to action and image urls
 * are copied into AdContent and handed on through deliver. AdMob's listener turns any failure into
 * no fill and forwards impressions and clicks to the wrapper's trackers.
 */
package org.galvalor.stark.nativeads.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdRequest;
import org.galvalor.stark.nativeads.AdSource;
import org.galvalor.stark.nativeads.ImageSource;
import org.galvalor.stark.nativeads.NativeAd;

/**
 * Loads a source's ad from AdMob (param admob_unit_id).
 */
public final class AdmobNative extends AdRequest {

    /** The AdMob ad format a source asks for; this build loads unified native ads for all. */
    public enum NativeType {
        UNIFIED
    }

    @Override
    public void load(final Context context, final AdSource source, final AdResponseCallback callback) {
        final String unitId = (String) source.params.get("admob_unit_id");
        // The wrapper is made before the load, so this one-slot array lets it reach the AdMob ad
        // that the callback stores later; registerView needs the load to have finished first.
        final UnifiedNativeAd[] loaded = new UnifiedNativeAd[1];
        final NativeAd ad = new NativeAd() {
            @Override
            public void registerView(View view) {
                loaded[0].registerView(view);
            }
        };
        new AdLoader.Builder(context, unitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd admobAd) {
                loaded[0] = admobAd;
                final AdContent content = new AdContent();
                content.title = admobAd.getHeadline();
                content.text = admobAd.getBody();
                content.callToAction = admobAd.getCallToAction();
                content.icon = new ImageSource(admobAd.getIconUrl());
                content.mainImage = new ImageSource(admobAd.getImageUrl());
                ad.bindAdContent(content);
                // The AdMob unit id is also stamped as the content's placement id.
                deliver(ad, source, unitId, callback);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Every AdMob error code becomes no fill, and the code itself is dropped.
                callback.onError(AdError.NETWORK_NO_FILL);
            }

            @Override
            public void onAdImpression() {
                ad.trackImpression();
            }

            @Override
            public void onAdClicked() {
                ad.trackClick();
            }
        }).build().loadAd();
    }
}
