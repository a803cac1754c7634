package org.galvalor.stark.interstitial.comb;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.galvalor.stark.interstitial.comb.cache.InterstitialAdCache;
import org.galvalor.stark.nativeads.NativeAd;
import org.welberia.appexit.out.AppExitNativeAdActivity;

/**
 * An interstitial made of a native ad, shown as a full page (AppExitNativeAdActivity).
 */
public final class CombInterstitialAd {

    public interface AdListener {
        void onAdShown();

        void onAdClicked();
    }

    final Context context;
    public final int unitId;
    public final NativeAd nativeAd;
    public AdListener adListener;

    public CombInterstitialAd(final Context context, final int unitId, final NativeAd nativeAd) {
        this.context = context.getApplicationContext();
        this.unitId = unitId;
        this.nativeAd = nativeAd;
    }

    /** Caches the ad under its unit, where the page finds it, and opens the page. */
    public final void show() {
        InterstitialAdCache.getInstance().put(unitId, this);
        final Intent intent = new Intent(context, AppExitNativeAdActivity.class);
        intent.putExtra("unitId", unitId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The ad reports no more events; the view it was shown in, if any, takes no more clicks. */
    public final void destroy(final View adView) {
        nativeAd.destroy();
        if (adView != null) {
            adView.setOnClickListener(null);
        }
    }
}
