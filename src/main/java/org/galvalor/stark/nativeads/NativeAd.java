package org.galvalor.stark.nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetra.browser.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Base for one loaded native ad; each network's adapter makes one. The tracking calls only
 * forward to the listener, if one is set, with the view the ad was prepared in.
 */
public abstract class NativeAd extends BaseNativeAd {

    public AdPlatform platform;
    NativeEventListener listener;
    public AdContent content = new AdContent();
    View adView;
    boolean impressionRecorded;
    String title;
    String subtitle;

    final Set<String> loadedKeys = new HashSet<String>();
    final Set<String> clickedKeys = new HashSet<String>();

    protected NativeAd() {

    }

    /** Registers the view with the ad's network, which then reports impression and clicks. */
    public final void prepare(final View view) {
        adView = view;
        registerView(view);
    }

    public abstract void registerView(View view);

    public final void bindAdContent(final AdContent ad) {
        content = ad;
    }

    public final void setNativeEventListener(final NativeEventListener listener) {
        this.listener = listener;
    }

    /** The full-page ad layout, not yet filled (renderAdView fills it). */
    public final View createAdView(final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.interstitial_native_ad_view, parent, false);
    }

    /** Fills the ad layout; a click on its call to action counts as a click on the ad view. */
    public final void renderAdView(final View view) {
        ((TextView) view.findViewById(R.id.textview_title)).setText(content.title);
        ((TextView) view.findViewById(R.id.textview_summary)).setText(content.text);
        final TextView install = (TextView) view.findViewById(R.id.button_install);
        install.setText(content.callToAction);
        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.performClick();
            }
        });
        ImageLoaderHelper.loadImage(content.icon, (ImageView) view.findViewById(R.id.imageView_icon), null);
        ImageLoaderHelper.loadImage(content.mainImage, (ImageView) view.findViewById(R.id.imageView_banner), null);
    }

    /** Stops reporting events; the ad is not shown again. */
    public final void destroy() {
        listener = null;
    }

    /**
     * Marks the ad as shown; the listener, if one is attached, hears of it.
     */
    public final void trackImpression() {
        impressionRecorded = true;
        if (listener != null) {
            listener.onImpression(adView);
        }
    }

    public final void trackClick() {

        if (listener != null) {
            listener.onClick(adView);
        }
    }

    public interface NativeAdListener {
        void onAdImpressed();
        void onAdClicked();
    }
}
