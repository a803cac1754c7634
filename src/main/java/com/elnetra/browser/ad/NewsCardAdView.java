package com.elnetra.browser.ad;

import android.content.Context;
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
import com.elnetra.browser.utils.DensityUtils;

import org.galvalor.stark.nativeads.i;
import org.galvalor.stark.nativeads.j;
import org.galvalor.stark.nativeads.q;
import org.galvalor.stark.nativeads.w;
import org.galvalor.stark.nativeads.z;

/**
 * Card for one native ad. It stays hidden until setAd accepts an ad whose title passes
 * AdKeywordFilter.
 */
public class NewsCardAdView extends CardView {
    public Context context;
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

        // Starts GONE so an empty card takes no space; only setAd makes it visible.
        setVisibility(GONE);

        imageView = (RemoteImageView) findViewById(R.id.img);
        titleView = (TextView) findViewById(R.id.title);
        pressedView = (FrameLayout) findViewById(R.id.pressed_view);
        adButton = (TextView) findViewById(R.id.linear_ad_btn);

        setCardElevation(DensityUtils.dp(context, 2.0F));
        setRadius(DensityUtils.dp(context, 0.0F));
    }

    public void setLinearAdCallback(NativeAdLoader.AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * A null item or null ad data leaves the card unchanged. A title that matches a filtered
     * keyword keeps the card hidden and marks the ad consumed, so the next load fetches a new ad
     * instead of reusing this one. That path uses adLoader, so it must be assigned first.
     */
    public void setAd(j adItem) {
        if (adItem != null) {
            w adDataV2 = adItem.b();
            if (adDataV2 != null && !AdKeywordFilter.getInstance(context).containsKeyword(adDataV2.k)) {
                setVisibility(View.VISIBLE);

                // Each binder field gets a view id from news_card_ad_view; the ids must exist in
                // that layout.
                z.a_2 viewBinder = new z.a_2(this);
                viewBinder.f = R.id.img;
                viewBinder.h = R.id.ad_choice;
                viewBinder.e = R.id.linear_ad_btn;
                viewBinder.c = R.id.title;

                adItem.a(viewBinder.a());

                if (titleView != null) {
                    titleView.setText(adDataV2.k);
                }

                // The ad_choice view is shown only for ADMOB_NATIVE items and hidden for every
                // other type.
                if (adItem.a() == i.ADMOB_NATIVE) {
                    findViewById(R.id.ad_choice).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ad_choice).setVisibility(View.GONE);
                }

                if (imageView != null) {
                    // The image is hidden when h_3 is null or its b is empty, so no blank area is
                    // left.
                    if (adDataV2.h_3 == null || TextUtils.isEmpty(adDataV2.h_3.b)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        q.a(adDataV2.h_3, imageView, null);
                    }
                }

                if (adButton != null) {
                    // Falls back to the download label when the ad carries no button text.
                    if (TextUtils.isEmpty(adDataV2.j)) {
                        adButton.setText(context.getString(R.string.app_plus__download));
                    } else {
                        adButton.setText(adDataV2.j);
                    }
                }

            } else if(adDataV2 != null && AdKeywordFilter.getInstance(context).containsKeyword(adDataV2.k)){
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
        // Destroying the loader also sends onAdClosed to its listener if a request is still
        // pending.
        super.onDetachedFromWindow();
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    /**
     * Only recolors the views; call it again after every mode change. -1 is 0xFFFFFFFF, a white
     * card for day mode.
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
            setCardBackgroundColor(-1);
        }
    }

}
