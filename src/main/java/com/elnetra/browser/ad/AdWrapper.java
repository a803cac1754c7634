package com.elnetra.browser.ad;

import android.graphics.Bitmap;

import com.facebook.ads.NativeAd;

/**
 * One row of the Facebook app wall (launcher.search.ad.FbPickActivity): a loaded native ad and
 * its icon, once decoded.
 */
public final class AdWrapper {
    public final NativeAd nativeAd;
    public volatile Bitmap icon;

    public AdWrapper(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
