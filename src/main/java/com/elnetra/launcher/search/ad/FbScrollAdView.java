/*
 * A FrameLayout that loads native ads through a NativeAdsManager and shows them in a ViewPager
 * that pages itself every five seconds and, with more than one ad, wraps around endlessly.
 * initView inflates the layout and creates the auto-scroll handler. Unless a config flag is off or
 * com.facebook.katana is missing, both of which hide the view, it then requests a configured
 * number of ads. onAdsLoaded fills the ad list, installs a pager adapter with a huge virtual page
 * count and starts the timer, which the handler and scheduleAutoScroll keep cycling as a single
 * delayed message.
 */
package com.elnetra.launcher.search.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.elnetra.browser.R;
import com.elnetra.browser.stats.EventTracker;
import com.elnetra.browser.utils.DensityUtil;
import com.elnetra.launcher.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.interlaken.common.utils.PackageUtil;

/**
 * 概述：Facebook广告自动滚动View，多于一页时无限循环自动滚动，每页时长5S。
 */
public class FbScrollAdView extends FrameLayout implements ViewPager.OnPageChangeListener, NativeAdsManager.Listener {
    public Context context;
    public NativeAdsManager adsManager;
    public Handler handler;
    /**
     * Checked by scheduleAutoScroll before each tick; clearing it stops the next tick from being
     * posted but leaves one already queued.
     */
    public boolean autoPlay = true;
    //以下区域为辅助属性。
    private FbAdLoadCallback loadCallback;
    private ViewPager viewPager;
    private int adCount = 0;
    private PagerAdapter pagerAdapter;
    private List<NativeAd> ads = new ArrayList<NativeAd>();
    /**
     * Virtual pager position, not an ad index; it grows by one each tick and is reduced modulo the
     * ad count where an ad is needed.
     */
    private int currentIndex = 0;
    private boolean dragging = false;
    private boolean loaded = false;

    public FbScrollAdView(Context context) {
        super(context);
        this.context = getContext();
        initView();
    }

    public FbScrollAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = getContext();
        initView();
    }

    private void initView() {
        //加载背景View
        LayoutInflater.from(getContext()).inflate(R.layout.fb_scroll_ad_container, this);
        //初始化滚动广告的ViewPager
        viewPager = (ViewPager) findViewById(R.id.fb_ad_scroll_view_pager);
        viewPager.setOnPageChangeListener(this);

        // The handler is built before the checks below, so scheduleAutoScroll always has one, even
        // when the view is hidden and no ads load.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0x01) {
                    if (viewPager != null) {
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        currentIndex++;
                        viewPager.setCurrentItem(currentIndex);
                    }
                    scheduleAutoScroll();
                }
            }
        };

        if (!ConfigManager.getInstance(context).getBoolean("home.enable")) {
            setVisibility(View.GONE);
            return;
        }

        if (!PackageUtil.isInstalled(context, "com.facebook.katana")) {
            setVisibility(View.GONE);
            return;
        }

        int configCount = ConfigManager.getInstance(context).getInt("home.pagecount", 5);
        // A configured count of zero or less falls back to 5, so home.pagecount = 0 requests 5
        // ads.
        adCount = configCount <= 0 ? 5 : configCount;
        EventTracker.logEvent(8510);

        //创建广告管理器
        adsManager = new NativeAdsManager(context, ConfigManager.getInstance(context).getString("id.home", "YOUR_HOME_PLACEMENT_ID"), adCount);
        adsManager.setListener(this);

        viewPager.setVisibility(View.GONE);
        adsManager.loadAds();
    }

    /**
     * 启动自动滚动。
     */
    public void scheduleAutoScroll() {
        // Posts at most one pending tick, and only while autoplay is on, the view is shown, the
        // user has not dragged, ads are loaded and there are at least two of them; each handled
        // tick calls back here, forming the 5000 ms loop.
        if (handler != null && !handler.hasMessages(0x01) && autoPlay && isShown() && !dragging && loaded && ads.size() > 1) {
            handler.sendEmptyMessageDelayed(0x01, 5000);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    //新选中页。
    @Override
    public void onPageSelected(int position) {
        //更新当前索引值。
        currentIndex = position;
        // Maps the virtual position to an ad slot: with 3 ads, position 302 gives 302 % 3 = 2 and
        // logs the third slot's event; slots above 4 log nothing.
        int index = 0;
        if (!ads.isEmpty()) {
            index = position % ads.size();
        }
        switch (index) {
            //按页统计展示事件
            case 0: {
                getContext();
                EventTracker.logEvent(8511);
            }
            break;
            case 1: {
                getContext();
                EventTracker.logEvent(8512);
            }
            break;
            case 2: {
                getContext();
                EventTracker.logEvent(8513);
            }
            break;
            case 3: {
                getContext();
                EventTracker.logEvent(8514);
            }
            break;
            case 4: {
                getContext();
                EventTracker.logEvent(8515);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // dragging is only ever set to true here, so after the first user drag scheduleAutoScroll
        // posts no more ticks for this view.
        if (arg0 == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
        }
    }

    public void setOnLoadFbAdCallback(FbAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdsLoaded() {
        if (!autoPlay && !isShown()) {
            return;
        }
        EventTracker.logEvent(8521);

        if (loadCallback != null) {
            DensityUtil.dip2px(context, 206.0F);
        }

        // count ends as the smaller of the requested and the unique available ads: requesting 5
        // with 3 unique gives 3, and with 8 unique gives 5.
        int count = adCount;

        int realCount = adsManager.getUniqueNativeAdCount();
        if (realCount > adCount) {
        } else {
            count = adsManager.getUniqueNativeAdCount();
        }

        if (count <= 0) {
            return;
        }

        viewPager.setVisibility(View.VISIBLE);

        loaded = true;
        // Ads from an earlier load are released and the list emptied before the new batch is taken
        // from the manager.
        destroyAds();
        for (int i=0; i < count; i++) {
            NativeAd ad = adsManager.nextNativeAd();
            ads.add(ad);
        }

        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                // More than one ad reports Integer.MAX_VALUE pages so the pager can keep
                // advancing; each page maps to ads.get(position % size).
                return ads.size() > 1 ? Integer.MAX_VALUE : ads.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FbAdItemView adItemView = new FbAdItemView(context, ads.get(position % ads.size()), position % ads.size());

                container.addView(adItemView);

                return adItemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };

        viewPager.setAdapter(pagerAdapter);
        if (ads.size() > 1) {
            // Starting at ads.size() * 100 leaves room to swipe backwards; with 3 ads it opens at
            // page 300, which is slot 0.
            viewPager.setCurrentItem(ads.size() * 100);
        }

        getContext();
        EventTracker.logEvent(8511);

        scheduleAutoScroll();
    }

    @Override
    public void onAdError(AdError adError) {
        AdErrorReporter.report(adError);

        // Error code 1001 gets its own event; every other error, including a null one, logs the
        // other event.
        if (adError != null && adError.getErrorCode() == 1001) {
            getContext();
            EventTracker.logEvent(8509);
        } else {
            getContext();
            EventTracker.logEvent(8522);
        }
    }

    /**
     * 销毁广告。
     */
    public void destroyAds() {
        // Also called by onAdsLoaded to drop the previous batch before the shared list is
        // refilled.
        for (NativeAd ad : ads) {
            if (ad != null) {
                ad.setImpressionListener(null);
                ad.setAdListener(null);
                ad.unregisterView();
                ad.destroy();
            }
        }
        ads.clear();
    }

    public interface FbAdLoadCallback {
    }
}
