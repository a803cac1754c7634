/*
 * Loads one myTarget native ad for the source's slot. The slot id is read as an Integer param, and
 * the myTarget ad is created, given a listener and then loaded. On load, the title, description,
 * call to action and image urls go into AdContent and deliver stamps them. No ad becomes no fill,
 * and myTarget's show and click events become the wrapper's impression and click.
 */
package org.galvalor.stark.nativeads.adapter;

import android.content.Context;
import android.view.View;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdRequest;
import org.galvalor.stark.nativeads.AdSource;
import org.galvalor.stark.nativeads.ImageSource;
import org.galvalor.stark.nativeads.NativeAd;

/**
 * Loads a source's ad from myTarget (param my_target_slot_id).
 */
public final class MyTargetNative extends AdRequest {

    @Override
    public void load(final Context context, final AdSource source, final AdResponseCallback callback) {
        // SourceUtils stores this param as an Integer, which is the type this cast expects.
        final int slotId = (Integer) source.params.get("my_target_slot_id");
        final com.my.target.nativeads.NativeAd mtAd = new com.my.target.nativeads.NativeAd(slotId, context);
        final NativeAd ad = new NativeAd() {
            @Override
            public void registerView(View view) {
                mtAd.registerView(view);
            }
        };
        mtAd.setListener(new com.my.target.nativeads.NativeAd.NativeAdListener() {
            @Override
            public void onLoad(com.my.target.nativeads.NativeAd a) {
                final AdContent content = new AdContent();
                content.title = mtAd.getTitle();
                content.text = mtAd.getDescription();
                content.callToAction = mtAd.getCtaText();
                content.icon = new ImageSource(mtAd.getIconUrl());
                content.mainImage = new ImageSource(mtAd.getImageUrl());
                ad.bindAdContent(content);
                // The numeric slot id is turned into text so it can serve as the placement id.
                deliver(ad, source, String.valueOf(slotId), callback);
            }

            @Override
            public void onNoAd(String reason, com.my.target.nativeads.NativeAd a) {
                callback.onError(AdError.NETWORK_NO_FILL);
            }

            @Override
            public void onClick(com.my.target.nativeads.NativeAd a) {
                ad.trackClick();
            }

            @Override
            public void onShow(com.my.target.nativeads.NativeAd a) {
                ad.trackImpression();
            }
        });
        // The request starts only once the listener above is in place.
        mtAd.load();
    }
}
