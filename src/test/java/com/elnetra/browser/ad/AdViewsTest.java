package com.elnetra.browser.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.BrowserPrefCache;
import com.elnetra.browser.sp.SharedPrefClient;
import com.elnetra.browser.stat.StatThreadHolder;
import com.elnetra.nativenews.activity.NewsActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.AdItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();

    private void ads(String lines) throws Exception {
        Files.write(new File(app.getFilesDir(), "local_ads.txt").toPath(), lines.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int stat(int id) {
        shadowOf(StatThreadHolder.getWorkerThread().getLooper()).idle();
        return SharedPrefClient.getIntPref(app, String.valueOf(id), "stat_brow");
    }

    private LinearAdView strip() {
        LinearAdView strip = new LinearAdView(Robolectric.setupActivity(Activity.class));
        strip.setLinearAdCallback(new NativeAdLoader.AdLoadListener() {
            @Override
            public void onAdLoaded(AdItem ad) {
                results.add(ad);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                results.add("closed");
            }
        });
        return strip;
    }

    @Test
    public void homeCardShowsAnAdTheKeywordFilterPasses() throws Exception {
        AdKeywordFilter filter = AdKeywordFilter.getInstance(app);
        for (long end = System.currentTimeMillis() + 5000; !filter.containsKeyword("casino")
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        ads("an\t*\tFast Browser\tText\tInstall\t-\t-\n");
        HomeBigAdView card = new HomeBigAdView(activity, Robolectric.buildAttributeSet().build());
        idle();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Fast Browser", ((TextView) card.findViewById(R.id.title)).getText().toString());

        ads("an\t*\tBig casino nights\tText\tPlay\t-\t-\n");
        int blocked = stat(11546);
        HomeBigAdView blockedCard = new HomeBigAdView(activity, Robolectric.buildAttributeSet().build());
        idle();
        assertEquals(View.GONE, blockedCard.getVisibility());
        assertEquals(blocked + 1, stat(11546));
    }

    @Test
    public void aFailedLoadReachesTheStripsCallback() throws Exception {
        ads("");
        LinearAdView strip = strip();
        assertTrue(strip.requestAd(0, 6));
        idle();
        assertEquals(List.of("closed"), results);
        assertEquals(1, stat(9237 + 15));
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void pageAdsKeepTheirIntervals() throws Exception {
        Field first = BrowserPrefCache.class.getDeclaredField("firstRequestAdTime");
        first.setAccessible(true);
        first.setLong(BrowserPrefCache.getInstance(app), 1L);
        ads("an\t*\tPage ad\tText\tGo\tfile:///icon.png\t-\n");
        LinearAdView strip = strip();
        assertTrue(strip.requestAd(0, 3));
        idle();
        strip.setAd((AdItem) results.get(0));
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The ad has an icon and no main image: the icon shows.
        assertEquals(View.VISIBLE, strip.findViewById(R.id.linear_ad_icon).getVisibility());
        assertTrue(AdHistory.getInstance(app).lastWebAdTime > 0);
        assertFalse(strip.requestAd(0, 3));

        // The web block strip loads on every fourth request.
        assertFalse(strip.requestAd(0, 4));
        assertFalse(strip.requestAd(0, 4));
        assertFalse(strip.requestAd(0, 4));
        assertTrue(strip.requestAd(0, 4));
        assertFalse(strip.requestAd(0, 4));
    }

    @Test
    public void newsListShowsItsAdCard() throws Exception {
        ads("an\t*\tNews of the day\tText\tRead\t-\t-\n");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class,
                new Intent(app, NewsActivity.class)).setup().get();
        idle();
        NewsCardAdView card = activity.findViewById(R.id.news_ad_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("News of the day", ((TextView) card.findViewById(R.id.title)).getText().toString());
    }
}
