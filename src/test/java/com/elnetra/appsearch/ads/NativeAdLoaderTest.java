package com.elnetra.appsearch.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elnetra.appsearch.app.AppSearchInit;
import com.elnetra.appsearch.stat.StatListener;

import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.AdItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    @Test
    public void sceneAdsLoadOnceThenComeFromTheCacheWithStatsToTheAppsListener() {
        Application app = RuntimeEnvironment.getApplication();
        final List<Integer> stats = new ArrayList<>();
        AppSearchConfig.getInstance().statListener = new StatListener() {
            @Override
            public void onStat(int id) {
                stats.add(id);
            }
        };
        AppSearchInit.prepare();
        AppSearchInit.start(app);

        final List<String> delivered = new ArrayList<>();
        NativeAdLoader.AdsLoadListener listener = new NativeAdLoader.AdsLoadListener() {
            @Override
            public void onAdsLoaded(List<AdItem> ads, int adScene) {
                delivered.add(adScene + ":" + ads.get(0).getContent().title);
            }
        };
        NativeAdLoader loader = new NativeAdLoader(app);
        loader.placementId = "an:recommend";
        loader.sourceId = 5000;
        loader.adsCount = 1;
        loader.load(listener, 1);
        ShadowLooper.idleMainLooper();
        // Within recommend.request.internal (a_s_fb.prop) the scene's ads come from the cache.
        new NativeAdLoader(app).load(listener, 1);

        assertEquals("[1:Fast Browser, 1:Fast Browser]", delivered.toString());
        assertEquals("[30011, 30013]", stats.toString());
    }
}
