/*
 * Asks AppLovin for the next native ad for the source's placement and wraps the first ad of the
 * returned list as a NativeAd. Its title, description, call to action and image urls are copied
 * into AdContent, which deliver then stamps. Unlike the other adapters, impression and click
 * tracking is hooked up only when registerView runs, through an event listener passed to AppLovin
 * together with the view. A failure with any code becomes no fill.
 */
package org.galvalor.stark.nativeads.adapter;

import android.content.Context;
import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdService;

import java.util.List;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdRequest;
import org.galvalor.stark.nativeads.AdSource;
import org.galvalor.stark.nativeads.ImageSource;
import org.galvalor.stark.nativeads.NativeAd;

/**
 * Loads a source's ad from AppLovin (param app_lovin_placement_id).
 */
public final class AppLovinNative extends AdRequest {

    @Override
    public void load(final Context context, final AdSource source, final AdResponseCallback callback) {
        final String placementId = (String) source.params.get("app_lovin_placement_id");
        new AppLovinNativeAdService(context).loadNextAd(placementId, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(List<AppLovinNativeAd> ads) {
                // Only the first ad of the list is used; any others are dropped.
                final AppLovinNativeAd alAd = ads.get(0);
                final NativeAd ad = new NativeAd() {
                    @Override
                    public void registerView(View view) {
                        // Kept because inside the anonymous listener below, this means the
                        // AppLovin event listener and not the wrapper.
                        final NativeAd self = this;
                        // Each registerView call registers the view with a new event listener, and
                        // that listener is what forwards display and click to the wrapper.
                        alAd.registerView(view, new AppLovinNativeAd.EventListener() {
                            @Override
                            public void onAdDisplayed(AppLovinNativeAd a) {
                                self.trackImpression();
                            }

                            @Override
                            public void onAdClicked(AppLovinNativeAd a) {
                                self.trackClick();
                            }
                        });
                    }
                };
                final AdContent content = new AdContent();
                content.title = alAd.getTitle();
                content.text = alAd.getDescriptionText();
                content.callToAction = alAd.getCtaText();
                content.icon = new ImageSource(alAd.getIconUrl());
                content.mainImage = new ImageSource(alAd.getImageUrl());
                ad.bindAdContent(content);
                // The placement id read from the params is stamped as the content's placementId.
                deliver(ad, source, placementId, callback);
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
                callback.onError(AdError.NETWORK_NO_FILL);
            }
        });
    }
}
