/*
 * Shows a cached native ad full-screen as an interstitial, looked up by the unitId intent extra.
 * Impressions and clicks are forwarded to the listener stored on the cached CombInterstitialAd.
 * The activity finishes when no ad is cached, when the ad is clicked, or as soon as it stops.
 */
package org.welberia.appexit.out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.welberia.appexit.R;
import org.galvalor.stark.interstitial.comb.CombInterstitialAd;
import org.galvalor.stark.interstitial.comb.cache.InterstitialAdCache;
import org.galvalor.stark.nativeads.BaseNativeAd;
import org.galvalor.stark.nativeads.NativeAd;

public class AppExitNativeAdActivity extends Activity {
    private CombInterstitialAd interstitialAd;
    private CombInterstitialAd.AdListener adListener;

    private LinearLayout rootView;
    private View adView;

    private int unitId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interstitial_custom_native_ad_activity);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves unitId at 0, which is then used as the cache key.
            unitId = intent.getIntExtra("unitId", 0);
        }
        rootView = (LinearLayout) findViewById(R.id.native_root_view);
        interstitialAd = InterstitialAdCache.getInstance().get(unitId);
        if (interstitialAd != null && interstitialAd.nativeAd != null) {
            adListener = interstitialAd.adListener;
            if (interstitialAd == null || interstitialAd.nativeAd == null || rootView == null) {
                finish();
                return;
            }
            final NativeAd customNativeAd = interstitialAd.nativeAd;

            //重置adView
            adView = customNativeAd.createAdView(rootView);
            // Existing children are cleared only after createAdView has received the root, so the
            // root ends up holding just the new ad view.
            rootView.removeAllViews();
            rootView.addView(adView);

            customNativeAd.renderAdView(adView);

            ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView_banner);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The banner fills the screen width at a 1.91:1 ratio: a 1080 px wide screen gives
            // 1080 / 1.91 ≈ 565 px of height.
            float width = getResources().getDisplayMetrics().widthPixels;
            imageParams.width = (int) width;
            imageParams.height = (int) (width / 1.91f);
            imageView.setLayoutParams(imageParams);

            customNativeAd.prepare(adView);

            customNativeAd.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
                @Override
                public void onImpression(View view) {
                    // The ad is removed from the cache under its unitId once it registers an
                    // impression.
                    InterstitialAdCache.getInstance().remove(unitId, interstitialAd);
                    if (adListener != null) {
                        adListener.onAdShown();
                    }
                }

                @Override
                public void onClick(View view) {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop means that leaving the screen by any route closes the interstitial
        // instead of returning to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (interstitialAd != null) {
            // The ad is destroyed together with the view it was rendered into; adView is still
            // null when onCreate finished early.
            interstitialAd.destroy(adView);
        }
    }

}
