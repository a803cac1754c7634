/*
 * Shows a native ad in a strip layout for one of the placements selected by the priority passed to
 * requestAd (1, 3, 4 or 6). requestAd reads that placement's switch, timing and source strategy
 * from FbGlPrefs, applies the placement's colours or a random style, and starts a NativeAdLoader
 * whose results go to the callback from setLinearAdCallback rather than to this view. The caller
 * then hands the delivered item to setAd to bind it. Web page and web block requests are throttled
 * by state kept in AdHistory and preferences, and the close button hides the strip.
 */
package com.elnetra.browser.ad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.fw.view.RemoteImageView;
import com.elnetra.browser.R;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.BrowserPrefCache;
import com.elnetra.browser.sp.DefaultPrefs;
import com.elnetra.launcher.config.FbGlPrefs;

import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.ImageLoaderHelper;
import org.galvalor.stark.nativeads.ViewBinder;

public class LinearAdView extends FrameLayout implements View.OnClickListener {
    private Context context;
    private RemoteImageView iconView;
    private TextView descView;
    private TextView titleView;

    private TextView buttonView;

    private ImageView closeView;

    private LinearLayout layout;

    private NativeAdLoader adLoader;
    /**
     * Priority of the last requestAd call; setAd checks it to record when a web page ad was shown.
     */
    private int adType;

    /**
     * Receives the loader's results; requestAd passes it to load, and calls its onAdClosed when no
     * request is made.
     */
    private NativeAdLoader.AdLoadListener callback;

    public LinearAdView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LinearAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Replaces the current children with the default layout; bindViews must follow because the old
     * view references point into the discarded layout.
     */
    private void initViews() {
        this.removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.linear_ad_view, this, true);
        bindViews();
    }

    public void setLinearAdCallback(NativeAdLoader.AdLoadListener cb) {
        callback = cb;
    }

    /**
     * Binds a loaded ad into the current layout. A null item, one without a native ad, or one whose
     * title the keyword filter blocks hides the view.
     */
    public void setAd(AdItem adItem) {
        if (adItem != null && adItem.getContent() != null
                && !AdKeywordFilter.getInstance(context).containsKeyword(adItem.getContent().title)) {
            final AdContent nativeAd = adItem.getContent();

            // Without the layout container nothing is registered with the binder, but the text and
            // images below are still filled in.
            if (layout != null) {
                setVisibility(VISIBLE);

                ViewBinder.Builder builder = new ViewBinder.Builder(layout);
                builder.iconImageId = R.id.linear_ad_icon;
                builder.adChoicesId = R.id.ad_choice;
                builder.textId = R.id.linear_ad_des;
                builder.titleId = R.id.linear_ad_title;
                builder.callToActionId = R.id.linear_ad_btn;
                ViewBinder binder = builder.build();
                adItem.prepare(binder);
            }

            if (adType == 3) {
                // A shown web page ad starts the interval that requestAd(.., 3) waits out.
                AdHistory history = AdHistory.getInstance(context);
                history.lastWebAdTime = System.currentTimeMillis();
                // Written both to preferences and to the in-memory AdHistory field that requestAd
                // compares against.
                DefaultPrefs.setLong(history.context, "sp_key_last_web_page_ad_time", history.lastWebAdTime);
            }

            if (titleView != null) {
                titleView.setText(nativeAd.title);
            }

            if (descView != null) {
                descView.setText(nativeAd.text);
            }

            if (iconView != null) {
                // The main image, when there is one, overrides the icon; the view is hidden only
                // when the ad has neither.
                if (nativeAd.icon != null && !TextUtils.isEmpty(nativeAd.icon.url)) {
                    iconView.setVisibility(VISIBLE);
                    ImageLoaderHelper.loadImage(nativeAd.icon, iconView, null);
                }
                if (nativeAd.mainImage != null && !TextUtils.isEmpty(nativeAd.mainImage.url)) {
                    iconView.setVisibility(VISIBLE);
                    ImageLoaderHelper.loadImage(nativeAd.mainImage, iconView, null);
                } else if (nativeAd.icon == null || TextUtils.isEmpty(nativeAd.icon.url)) {
                    iconView.setVisibility(GONE);
                }
            }

            if (buttonView != null) {
                // Without call-to-action text the button falls back to the app's download string.
                if (TextUtils.isEmpty(nativeAd.callToAction)) {
                    buttonView.setText(context.getString(R.string.app_plus__download));
                } else {
                    buttonView.setText(nativeAd.callToAction);
                }
            }

        } else {
            setVisibility(GONE);
        }
    }

    private void applyRandomStyle() {
        // Math.random() is in [0, 1), so variant is 0 or 1 with even odds. The variant != 2 branch
        // therefore handles every 0.
        int variant = (int) (Math.random() * 2);
        if (variant == 1) {
            // Both branches replace the child views, so anything configured on the old ones, such
            // as the close listener, has to be set after this call.
            this.removeAllViews();
            LayoutInflater.from(context).inflate(R.layout.linear_ad_view1, this, true);
            bindViews();
            // Variant 1 uses a translucent dark background with a white title and a white close
            // icon.
            setBackgroundColor(Color.parseColor("#44333333"));
            titleView.setTextColor(Color.WHITE);
            closeView.setColorFilter(Color.WHITE);
        } else if (variant != 2) {
            initViews();
            // The default variant uses a light grey translucent background and the black text
            // colour.
            setBackgroundColor(0x1A555555);
            titleView.setTextColor(context.getResources().getColor(R.color.black_text));
        }
    }

    private void bindViews() {
        layout = (LinearLayout) findViewById(R.id.linear_ad_layout);
        // Rebinding also hides the view, so every relayout leaves it hidden until setAd shows an
        // ad.
        setVisibility(GONE);
        iconView = (RemoteImageView) findViewById(R.id.linear_ad_icon);
        titleView = (TextView) findViewById(R.id.linear_ad_title);
        descView = (TextView) findViewById(R.id.linear_ad_des);
        buttonView = (TextView) findViewById(R.id.linear_ad_btn);
        closeView = (ImageView) findViewById(R.id.linear_ad_close);
    }

    /**
     * Returns whether a load was started. The defaults below (20 s timeout, 5 s best wait, no
     * preload, empty placement, scene and click id 0) stay in force for any priority without a
     * case, and a load still starts for it.
     */
    public final boolean requestAd(int timeout, int priority) {
        // Saved before the checks so that setAd later knows which placement the delivered ad
        // belongs to.
        adType = priority;

        int scenario = 0;
        boolean bEnable = true;
        long timeoutMills = 1000 * 20;
        long bestWaitingTimeMills = 1000 * 5;
        boolean bPreload = false;
        int clickStatId = 0;

        String placementStr = "";

        switch (priority) {
            case 1: {
                // Resets to the default layout before styling, even when the switch turns out to
                // be off.
                initViews();

                bEnable = FbGlPrefs.getInstance(context).isEnabled(
                        "copy.floatwindow.ad.enable");
                timeoutMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                        "timeout.second.copy.floatwindow", 20);
                bestWaitingTimeMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                        "best.waiting.second.copy.floatwindow", 5);
                int nType = FbGlPrefs.getInstance(context).getInt(
                        "request.type.copy.floatwindow", 0);
                // A non-zero request type turns on preload, the same rule every case uses.
                bPreload = nType != 0;

                FbGlPrefs prefs = FbGlPrefs.getInstance(context);
                new StringBuilder("an:").append(prefs.getStringOr("id.copy.floatwindow", "FB_PLACEMENT_ID_COPY_FLOATWINDOW"))
                        .append(",ab:")
                        .append(prefs.getStringOr("admob.id.copy.floatwindow", "ADMOB_AD_UNIT_ID_COPY_FLOATWINDOW"));

                // The placement string lists sources as prefix:id pairs separated by commas; a
                // configured strategy replaces the built-in default.
                placementStr = prefs.getStringOrDefault(
                        "source.strategy.copy.floatwindow",
                        "an:FB_PLACEMENT_ID_COPY_FLOATWINDOW_STRATEGY,ab:ADMOB_AD_UNIT_ID_COPY_FLOATWINDOW");

                scenario = 9147;
                clickStatId = 9291;

                // The float window gets a dark translucent background and a white title.
                setBackgroundColor(0xCC000000);
                if (titleView != null) {
                    titleView.setTextColor(Color.WHITE);
                }

            }
            break;
            case 3: {
                // A request needs both the remote switch and BrowserPrefCache's due check to pass.
                bEnable = FbGlPrefs.getInstance(context).isEnabled("web.page.ad.enable")
                        && BrowserPrefCache.getInstance(context).isPageAdDue();

                if (bEnable) {
                    // The interval is stored in minutes: the default 360 gives 360 * 60 * 1000 =
                    // 21600000 ms, six hours, which is also the value used when the setting is
                    // zero or negative.
                    long interval = FbGlPrefs.getInstance(context).getLong("web.page.request.interval",
                            360) * 60 * 1000;

                    if (interval <= 0) {
                        interval = 6 * 60 * 60 * 1000;
                    }

                    long now = System.currentTimeMillis();

                    long lastTime = AdHistory.getInstance(context).lastWebAdTime;

                    // Inside the interval the request is skipped: if the last ad was shown two
                    // hours ago, now - lastTime is 7200000, which is not above 21600000, so
                    // bEnable turns false. A last time in the future fails now >= lastTime and
                    // lets the request through.
                    if (now >= lastTime && now - lastTime <= interval) {
                        bEnable = false;
                    } else {
                        timeoutMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                                "timeout.second.web.page", 20);
                        bestWaitingTimeMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                                "best.waiting.second.web.page", 5);
                        int nType = FbGlPrefs.getInstance(context).getInt(
                                "request.type.web.page", 0);
                        bPreload = nType != 0;

                        placementStr = FbGlPrefs.getInstance(context).getStringOrDefault(
                                "source.strategy.web.page",
                                "an:FB_PLACEMENT_ID_WEB_PAGE,ab:ADMOB_AD_UNIT_ID_WEB_PAGE");

                        // Restyling comes before the close button setup below, because it replaces
                        // the close view.
                        applyRandomStyle();
                        scenario = 9183;
                        clickStatId = 9305;
                    }
                }

                // The listener is attached only when a request goes ahead, on the close view of
                // whichever layout is now in place.
                if (bEnable && closeView != null) {
                    closeView.setVisibility(View.VISIBLE);

                    closeView.setOnClickListener(this);
                }
            }
            break;
            case 4: {
                bEnable = FbGlPrefs.getInstance(context).isEnabled("web.block.ad.enable")
                        && BrowserPrefCache.getInstance(context).isPageAdDue();

                if (bEnable) {
                    // Runs only when enabled, unlike cases 1 and 6, which always reset the layout.
                    initViews();

                    int webBlockAdIntervalTimes = FbGlPrefs.getInstance(context).getInt("web.block.ad.interval.times",
                            2);
                    // A negative setting falls back to 2.
                    if (webBlockAdIntervalTimes < 0) {
                        webBlockAdIntervalTimes = 2;
                    }

                    // Skip the ad until it has been suppressed more than the configured number of times.
                    int showTimes = AdHistory.getInstance(context).webBlockAdTimes;
                    // With the default 2 and a counter starting at 0, calls 1 to 3 raise it to 1,
                    // 2 and 3 and skip, and call 4 loads and resets it to 0, so one load happens
                    // every four calls. A stored -1 bypasses the skipping.
                    if (showTimes != -1 && showTimes <= webBlockAdIntervalTimes) {
                        showTimes++;
                        bEnable = false;
                    } else {
                        timeoutMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                                "timeout.second.web.block.ad", 20);
                        bestWaitingTimeMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                                "best.waiting.second.web.block.ad", 5);
                        int nType = FbGlPrefs.getInstance(context).getInt(
                                "request.type.web.block.ad", 0);
                        bPreload = nType != 0;

                        placementStr = FbGlPrefs.getInstance(context).getStringOrDefault(
                                "source.strategy.web.block.ad",
                                "an:FB_PLACEMENT_ID_WEB_BLOCK_AD,ab:ADMOB_AD_UNIT_ID_WEB_BLOCK_AD");

                        if (titleView != null) {
                            titleView.setTextColor(context.getResources().getColor(R.color.black_text));
                        }

                        applyRandomStyle();
                        scenario = 9201;
                        clickStatId = 9312;

                        showTimes = 0;
                    }

                    if (bEnable && closeView != null) {
                        closeView.setVisibility(View.VISIBLE);

                        closeView.setOnClickListener(this);
                    }

                    // The counter is written back, in memory and to preferences, on every enabled
                    // pass, whether it was raised or reset; when the switch or due check fails it
                    // is left untouched.
                    AdHistory history = AdHistory.getInstance(context);
                    history.webBlockAdTimes = showTimes;
                    DefaultPrefs.setInt(history.context, "sp_key_show_web_block_ad_times", showTimes);
                }
            }
            break;

            case 6: {
                // The news details placement always resets the layout and has no throttling; only
                // its switch decides.
                initViews();

                bEnable = FbGlPrefs.getInstance(context).isEnabled(
                        "news.details.ad.enable");
                timeoutMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                        "timeout.second.news.details", 20);
                bestWaitingTimeMills = 1000 * FbGlPrefs.getInstance(context).getLong(
                        "best.waiting.second.news.details", 5);
                int nType = FbGlPrefs.getInstance(context).getInt(
                        "request.type.news.details", 0);
                bPreload = nType != 0;

                placementStr = FbGlPrefs.getInstance(context).getStringOrDefault(
                        "source.strategy.news.details",
                        "an:FB_PLACEMENT_ID_NEWS_DETAILS,ab:ADMOB_AD_UNIT_ID_NEWS_DETAILS");

                scenario = 9237;
                clickStatId = 9326;

                // Light grey background with black title text.
                setBackgroundColor(0xFFF4F4F4);
                if (titleView != null) {
                    titleView.setTextColor(context.getResources().getColor(R.color.black_text));
                }
            }
            break;
        }

        if (bEnable) {
            // One loader is created lazily and reused, and each request overwrites the settings
            // assigned below.
            if (adLoader == null) {
                adLoader = new NativeAdLoader(context);
            }
            adLoader.priority = priority;
            // A positive timeout argument wins over the configured one.
            adLoader.timeout = timeout > 0 ? timeout : timeoutMills;
            adLoader.fetchTimeout = bestWaitingTimeMills;
            adLoader.preload = bPreload;
            adLoader.placementId = placementStr;
            adLoader.scene = scenario;
            adLoader.clickStatId = clickStatId;

            // Results go to the callback, not to this view; the caller binds them with setAd.
            adLoader.load(callback);
        } else {
            // When no request is made the callback receives onAdClosed, so the listener learns no
            // ad is coming; with no callback nothing is signalled.
            if (callback != null) {
                callback.onAdClosed();
            }
        }

        return bEnable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the loader when the strip is detached.
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                // Only the close button is handled; it hides the strip without destroying the
                // loader.
                case R.id.linear_ad_close:
                    setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    public void setVisible(boolean visible) {
        if(visible){
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
    }
}
