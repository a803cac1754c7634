/*
 * Stand-in for Facebook Audience Network (com.facebook.ads): a native ad of a placement, served
 * from the local ad file (network "an", see adnetwork.LocalAds), or no fill.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import adnetwork.LocalAds;

public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private AdListener listener;
    private ImpressionListener impressionListener;
    private LocalAds.Ad ad;
    private View view;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** An ad NativeAdsManager received already loaded. */
    NativeAd(Context context, String placementId, LocalAds.Ad ad) {
        this(context, placementId);
        this.ad = ad;
    }

    public void setImpressionListener(ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        LocalAds.request(context, "an", placementId, new LocalAds.Answer() {
            @Override
            public void onAnswer(LocalAds.Ad found) {
                ad = found;
                if (listener == null) {
                    return;
                }
                if (found == null) {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                } else {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return ad.title;
    }

    public String getAdBody() {
        return ad.text;
    }

    public String getAdCallToAction() {
        return ad.callToAction;
    }

    public Image getAdIcon() {
        return new Image(ad.iconUrl);
    }

    public Image getAdCoverImage() {
        return new Image(ad.imageUrl);
    }

    public void registerViewForInteraction(View view) {
        this.view = view;
        ad.register(view, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoggingImpression(NativeAd.this);
                }
                if (impressionListener != null) {
                    impressionListener.onLoggingImpression(NativeAd.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
        if (view != null) {
            LocalAds.Ad.unregister(view);
            view = null;
        }
    }

    /**
     * Only the listeners are dropped here. The loaded ad and any registered view stay, so the
     * accessors keep working after destroy; the Audience Network SDK's destroy also releases the
     * ad.
     */
    public void destroy() {
        listener = null;
        impressionListener = null;
    }

    /**
     * Only the URL is kept. The Audience Network Image also reports the image's width and height,
     * and this stub has no getters for them.
     */
    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
