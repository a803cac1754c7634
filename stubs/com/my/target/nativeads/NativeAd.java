/*
 * Stand-in for the myTarget SDK (com.my.target), which cannot be had here: a native ad of a slot,
 * served from the local ad file (network "ta", see adnetwork.LocalAds), or no ad.
 */
package com.my.target.nativeads;

import android.content.Context;
import android.view.View;

import adnetwork.LocalAds;

public class NativeAd {
    private final int slotId;
    private final Context context;
    private NativeAdListener listener;
    private LocalAds.Ad ad;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
        this.context = context;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        LocalAds.request(context, "ta", String.valueOf(slotId), new LocalAds.Answer() {
            @Override
            public void onAnswer(LocalAds.Ad found) {
                ad = found;
                if (found == null) {
                    // The reason is always the fixed text "no ad", whereas the myTarget SDK passes
                    // its own description of why no ad came.
                    listener.onNoAd("no ad", NativeAd.this);
                } else {
                    listener.onLoad(NativeAd.this);
                }
            }
        });
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDescription() {
        return ad.text;
    }

    public String getCtaText() {
        return ad.callToAction;
    }

    public String getIconUrl() {
        return ad.iconUrl;
    }

    public String getImageUrl() {
        return ad.imageUrl;
    }

    public void registerView(View view) {
        ad.register(view, new Runnable() {
            @Override
            public void run() {
                listener.onShow(NativeAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onClick(NativeAd.this);
            }
        });
    }

    public interface NativeAdListener {
        void onLoad(NativeAd ad);

        void onNoAd(String reason, NativeAd ad);

        void onClick(NativeAd ad);

        void onShow(NativeAd ad);
    }
}
