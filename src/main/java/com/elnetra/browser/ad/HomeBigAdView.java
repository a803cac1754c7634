/*
 * Shows one native ad with a large main image inside a card that starts hidden. loadAd reads the
 * switch, timing and placement from FbGlPrefs, configures a NativeAdLoader that is created once
 * and reused, and registers the view itself as the listener. onAdLoaded binds the ad's title,
 * image, call-to-action and AdChoices views and makes the card visible, and onAdClosed hides it
 * again. The loader is destroyed when the view leaves the window.
 */
package com.elnetra.browser.ad;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.taldario.fw.view.RemoteImageView;
import com.elnetra.browser.R;
import com.elnetra.browser.stat.StatReporter;
import com.elnetra.browser.util.DensityUtils;
import com.elnetra.launcher.config.FbGlPrefs;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.ImageLoaderHelper;
import org.galvalor.stark.nativeads.ViewBinder;

public class HomeBigAdView extends CardView implements NativeAdLoader.AdLoadListener {
    private Context context;

    private RemoteImageView imageView;

    /**
     * Created on the first enabled loadAd and reused by later calls; destroyed in
     * onDetachedFromWindow.
     */
    private NativeAdLoader adLoader;

    /**
     * Unlike the attribute constructor, this one does not start loading, so callers must call
     * loadAd themselves.
     */
    public HomeBigAdView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Used when the view is inflated from XML; it builds the layout and requests an ad at once.
     */
    public HomeBigAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        loadAd();
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.home_big_ad_view, this);
        imageView = (RemoteImageView) findViewById(R.id.img);
        // Stays hidden until onAdLoaded accepts an ad, so the card takes no space while nothing is
        // bound.
        setVisibility(GONE);

        setCardElevation(DensityUtils.dpToPx(this.context, 2.0F));
        setRadius(DensityUtils.dpToPx(this.context, 0.0F));
    }

    public final void loadAd() {
        // Every setting is read fresh on each call; values stored in seconds are multiplied by
        // 1000, so the default 20 gives a 20000 ms timeout and 5 gives a 5000 ms best-waiting
        // time.
        boolean bEnable = FbGlPrefs.getInstance(context).isEnabled("home.page.ad.enable");

        long timeout = 1000 * FbGlPrefs.getInstance(context).getLong(
                "timeout.second.home.page", 20);
        long bestWaitingTime = 1000 * FbGlPrefs.getInstance(context).getLong(
                "best.waiting.second.home.page", 5);
        int nType = FbGlPrefs.getInstance(context).getInt(
                "request.type.home.page", 0);
        // Any request type other than 0 switches the loader to preload mode.
        boolean bPreload = nType != 0;

        String placementStr = FbGlPrefs.getInstance(context).getStringOrDefault("source.strategy.home.page",
                "an:FB_PLACEMENT_ID_HOME_PAGE,ab:ADMOB_AD_UNIT_ID_HOME_PAGE");

        if (bEnable) {
            if (adLoader == null) {
                adLoader = new NativeAdLoader(context);
            }

            {
                // The reload interval is also stored in seconds; the default 180 gives a
                // validDuration of 180000 ms.
                adLoader.validDuration = FbGlPrefs.getInstance(context).getInt("home.page.request.internal", 180) * 1000;
            }

            adLoader.timeout = timeout;
            adLoader.priority = 5;
            adLoader.timeout = timeout;
            adLoader.fetchTimeout = bestWaitingTime;
            adLoader.preload = bPreload;
            adLoader.placementId = placementStr;
            // Fixed scene and click statistic ids attached to this card's requests.
            adLoader.scene = 9219;
            adLoader.clickStatId = 9319;

            adLoader.load(this);
        } else {
            // With the switch off the card stays hidden and no loader is created.
            setVisibility(GONE);
        }
    }


    @Override
    public void onAdLoaded(AdItem adItem) {
        if (adItem != null) {
            final AdContent nativeAd = adItem.getContent();
            if (nativeAd != null) {
                // An ad whose title contains a filtered keyword is never shown. It is
                // marked consumed and reported instead.
                if (!AdKeywordFilter.getInstance(context).containsKeyword(nativeAd.title)) {
                    setVisibility(VISIBLE);

                    ViewBinder.Builder builder = new ViewBinder.Builder(this);
                    builder.mainImageId = R.id.img;
                    builder.adChoicesId = R.id.ad_choice;
                    builder.callToActionId = R.id.linear_ad_btn;
                    builder.titleId = R.id.title;
                    ViewBinder binder = builder.build();
                    adItem.prepare(binder);

                    // The AdChoices view is shown only for AdMob native ads and hidden for every
                    // other platform.
                    if (AdPlatform.ADMOB_NATIVE == adItem.getPlatform()) {
                        findViewById(R.id.ad_choice).setVisibility(VISIBLE);
                    } else {
                        findViewById(R.id.ad_choice).setVisibility(GONE);
                    }

                    if (imageView != null) {
                        // A missing main image or one with an empty URL hides the image view
                        // instead of leaving an empty frame.
                        if (nativeAd.mainImage == null || TextUtils.isEmpty(nativeAd.mainImage.url)) {
                            imageView.setVisibility(GONE);
                        } else {
                            imageView.setVisibility(VISIBLE);
                            ImageLoaderHelper.loadImage(nativeAd.mainImage, imageView, null);
                        }
                    }

                } else {
                    if (nativeAd != null) {
                        if (AdKeywordFilter.getInstance(context).containsKeyword(nativeAd.title)) {
                            adLoader.markConsumed(adItem);
                            StatReporter.report(11546);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        // A closed ad hides the whole card.
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the loader when the view leaves the window; a view that never loaded has no
        // loader to release.
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
