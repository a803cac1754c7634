/*
 * Shows one native ad as a compact card with icon, title, description and call-to-action button.
 * The card starts hidden and never requests an ad itself: it only reacts when a loader delivers
 * one to onAdLoaded, which binds the ad's views and makes the card visible. Closing an ad changes
 * nothing here, and detaching the view destroys whatever loader was placed in the public adLoader
 * field.
 */
package com.elnetra.browser.ad;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taldario.fw.view.RemoteImageView;
import com.elnetra.browser.R;
import com.elnetra.browser.stat.StatReporter;
import com.elnetra.browser.util.DensityUtils;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.ImageLoaderHelper;
import org.galvalor.stark.nativeads.ViewBinder;

public class HomeRightAdView extends CardView implements NativeAdLoader.AdLoadListener {

    /**
     * Never assigned in this class; the filtered-ad branch calls markConsumed on it without a null
     * check, so it must be set before such an ad can arrive.
     */
    public NativeAdLoader adLoader;
    public Context context;
    public FrameLayout pressedView;
    public TextView descView;
    public TextView titleView;
    private RemoteImageView iconView;

    private TextView buttonView;

    public HomeRightAdView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Neither constructor starts a load, unlike HomeBigAdView's XML constructor.
     */
    public HomeRightAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.home_right_page_ad_view, this);
        iconView = (RemoteImageView) findViewById(R.id.ad_icon);
        titleView = (TextView) findViewById(R.id.ad_title);
        descView = (TextView) findViewById(R.id.ad_des);
        buttonView = (TextView) findViewById(R.id.ad_btn);
        pressedView = (FrameLayout) findViewById(R.id.pressed_view);
        // Hidden until onAdLoaded accepts an ad.
        setVisibility(GONE);

        setCardElevation(DensityUtils.dpToPx(this.context, 2.0F));
        setRadius(DensityUtils.dpToPx(this.context, 0.0F));
    }

    @Override
    public void onAdLoaded(AdItem adItem) {
        if (adItem != null) {
            final AdContent nativeAd = adItem.getContent();
            if (nativeAd != null) {
                // An ad whose title contains a filtered keyword is not shown. It is
                // marked consumed and reported instead.
                if (!AdKeywordFilter.getInstance(context).containsKeyword(nativeAd.title)) {
                    setVisibility(VISIBLE);

                    ViewBinder.Builder builder = new ViewBinder.Builder(this);
                    builder.iconImageId = R.id.ad_icon;
                    builder.adChoicesId = R.id.ad_choice;
                    builder.callToActionId = R.id.ad_btn;
                    builder.textId = R.id.ad_des;
                    builder.titleId = R.id.ad_title;
                    ViewBinder binder = builder.build();
                    adItem.prepare(binder);

                    // Besides registering the ids with the binder, the title and description text
                    // is written here directly.
                    if (titleView != null) {
                        titleView.setText(nativeAd.title);
                    }

                    if (descView != null) {
                        descView.setText(nativeAd.text);
                    }

                    // AdChoices appears only for AdMob native ads.
                    if (adItem.getPlatform() == AdPlatform.ADMOB_NATIVE) {
                        findViewById(R.id.ad_choice).setVisibility(VISIBLE);
                    } else {
                        findViewById(R.id.ad_choice).setVisibility(GONE);
                    }

                    if (iconView != null) {
                        // An icon that is missing or has an empty URL hides the icon view.
                        if (nativeAd.icon == null || TextUtils.isEmpty(nativeAd.icon.url)) {
                            iconView.setVisibility(GONE);
                        } else {
                            iconView.setVisibility(VISIBLE);
                            ImageLoaderHelper.loadImage(nativeAd.icon, iconView, null);
                        }
                    }

                    if (buttonView != null) {
                        // Without call-to-action text the button falls back to the app's download
                        // string.
                        if (TextUtils.isEmpty(nativeAd.callToAction)) {
                            buttonView.setText(context.getString(R.string.app_plus__download));
                        } else {
                            buttonView.setText(nativeAd.callToAction);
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

    /**
     * Unlike HomeBigAdView, closing an ad leaves this card's visibility unchanged.
     */
    @Override
    public void onAdClosed() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroys the externally set loader when the card is detached; a null field is skipped.
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
