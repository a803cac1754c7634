/*
 * Card view that shows one native ad in a news list. It starts hidden, and setAd makes it visible
 * only for an ad whose title matches no AdKeywordFilter keyword, then binds the ad's views through
 * ViewBinder and fills title, image, AdChoices area and button. An ad whose title matches is
 * marked consumed on adLoader, so its next load asks for another, and a stat is reported.
 * Detaching from the window destroys adLoader, and setNightMode recolours the card.
 */
package com.elnetra.browser.ad;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class NewsCardAdView extends CardView {
    public Context context;
    /**
     * Assigned from outside; the filtered branch of setAd calls it without a null check, so it
     * must be set before such an ad arrives.
     */
    public NativeAdLoader adLoader;
    public NativeAdLoader.AdLoadListener listener;
    private TextView titleView;
    private RemoteImageView imageView;
    private FrameLayout pressedView;
    private TextView adButton;

    public NewsCardAdView(Context context) {
        super(context);
        init(context);
    }

    public NewsCardAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.news_card_ad_view, this, true);

        // Hidden until setAd accepts an ad, so an empty card takes no space in the list.
        setVisibility(GONE);

        imageView = (RemoteImageView) findViewById(R.id.img);
        titleView = (TextView) findViewById(R.id.title);
        pressedView = (FrameLayout) findViewById(R.id.pressed_view);
        adButton = (TextView) findViewById(R.id.linear_ad_btn);

        setCardElevation(DensityUtils.dpToPx(context, 2.0F));
        // Radius 0 gives square corners under a 2 dp shadow.
        setRadius(DensityUtils.dpToPx(context, 0.0F));
    }

    public void setLinearAdCallback(NativeAdLoader.AdLoadListener listener) {
        this.listener = listener;
    }

    public void setAd(AdItem adItem) {
        if (adItem != null) {
            AdContent content = adItem.getContent();
            // With null content, or a title that matches a keyword, the card keeps whatever
            // visibility and content it had before.
            if (content != null && !AdKeywordFilter.getInstance(context).containsKeyword(content.title)) {
                setVisibility(View.VISIBLE);

                // The ids tell the ad library which child views hold the image, AdChoices, button
                // and title; prepare receives them before the texts are set.
                ViewBinder.Builder viewBinder = new ViewBinder.Builder(this);
                viewBinder.mainImageId = R.id.img;
                viewBinder.adChoicesId = R.id.ad_choice;
                viewBinder.callToActionId = R.id.linear_ad_btn;
                viewBinder.titleId = R.id.title;

                adItem.prepare(viewBinder.build());

                if (titleView != null) {
                    titleView.setText(content.title);
                }

                // The ad_choice view is shown only for AdMob ads.
                if (adItem.getPlatform() == AdPlatform.ADMOB_NATIVE) {
                    findViewById(R.id.ad_choice).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ad_choice).setVisibility(View.GONE);
                }

                if (imageView != null) {
                    // The image is hidden when the ad has no main image, so no blank area is left.
                    if (content.mainImage == null || TextUtils.isEmpty(content.mainImage.url)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadImage(content.mainImage, imageView, null);
                    }
                }

                if (adButton != null) {
                    if (TextUtils.isEmpty(content.callToAction)) {
                        // Falls back to the app's own download label when the ad has no call to
                        // action.
                        adButton.setText(context.getString(R.string.app_plus__download));
                    } else {
                        adButton.setText(content.callToAction);
                    }
                }

            } else if(content != null && AdKeywordFilter.getInstance(context).containsKeyword(content.title)){
                // Marking it consumed makes the loader's next load request a new ad instead of
                // returning this one from its cache.
                adLoader.markConsumed(adItem);
                StatReporter.report(11546);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adLoader != null) {
            // Destroying on detach cancels a pending request, which reaches the loader's listener
            // as onAdClosed.
            adLoader.destroy();
        }
    }

    /**
     * Only recolors the views; call it again after every mode change. Day mode gives a white card.
     */
    public void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            if (pressedView != null) {
                pressedView.setBackgroundResource(R.drawable.selector_bg_white);
            }

            if (titleView != null) {
                titleView.setTextColor(0xFF919EA9);
            }
            setCardBackgroundColor(0xFF14181C);
        } else {
            if (pressedView != null) {
                pressedView.setBackgroundResource(R.drawable.selector_bg);
            }

            if (titleView != null) {
                titleView.setTextColor(0xFF444444);
            }
            setCardBackgroundColor(Color.WHITE);
        }
    }

}
