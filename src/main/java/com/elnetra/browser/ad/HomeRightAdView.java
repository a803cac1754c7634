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

import org.galvalor.stark.nativeads.i;
import org.galvalor.stark.nativeads.j;
import org.galvalor.stark.nativeads.q;
import org.galvalor.stark.nativeads.w;
import org.galvalor.stark.nativeads.z;

/**
 * Card with icon, title, description and button for one native ad. This view never starts a load
 * itself; it only renders ads delivered to onAdLoaded.
 */
public class HomeRightAdView extends CardView implements NativeAdLoader.AdLoadListener {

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
        // Hidden by default, so the card appears only after an ad passes the keyword filter.
        setVisibility(GONE);

        setCardElevation(DensityUtils.dpToPx(this.context, 2.0F));
        setRadius(DensityUtils.dpToPx(this.context, 0.0F));
    }

    @Override
    public void onAdLoaded(j adItem) {
        if (adItem != null) {
            final w nativeAd = adItem.b();
            if (nativeAd != null) {
                // An ad whose nativeAd.k text contains a filtered keyword is not shown. It is
                // marked consumed and reported instead.
                if (!AdKeywordFilter.getInstance(context).containsKeyword(nativeAd.k)) {
                    setVisibility(VISIBLE);

                    z.a_2 builder = new z.a_2(this);
                    builder.g = R.id.ad_icon;
                    builder.h = R.id.ad_choice;
                    builder.e = R.id.ad_btn;
                    builder.d = R.id.ad_des;
                    builder.c = R.id.ad_title;
                    z binder = builder.a();
                    adItem.a(binder);

                    if (titleView != null) {
                        // Title and description are set directly here as well as being bound
                        // through the binder.
                        titleView.setText(nativeAd.k);
                    }

                    if (descView != null) {
                        descView.setText(nativeAd.l);
                    }

                    if (adItem.a() == i.ADMOB_NATIVE) {
                        findViewById(R.id.ad_choice).setVisibility(VISIBLE);
                    } else {
                        findViewById(R.id.ad_choice).setVisibility(GONE);
                    }

                    if (iconView != null) {
                        // Without an icon URL only the icon view is hidden; the rest of the card
                        // still shows.
                        if (nativeAd.h_3 == null || TextUtils.isEmpty(nativeAd.h_3.b)) {
                            iconView.setVisibility(GONE);
                        } else {
                            iconView.setVisibility(VISIBLE);
                            q.a(nativeAd.h_3, iconView, null);
                        }
                    }

                    if (buttonView != null) {
                        // Falls back to the download label when the ad has no button text.
                        if (TextUtils.isEmpty(nativeAd.j)) {
                            buttonView.setText(context.getString(R.string.app_plus__download));
                        } else {
                            buttonView.setText(nativeAd.j);
                        }
                    }
                } else {
                    if (nativeAd != null) {
                        if (AdKeywordFilter.getInstance(context).containsKeyword(nativeAd.k)) {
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
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
