/*
 * Checks that NativeAdLoader delivers ads for a scene through AdsLoadListener, and that a load
 * which fails at once does not stop a later load for the same scene. The listener below writes
 * each delivery into the shared delivered list as "scene:title of the first ad". Assertions then
 * read that list and counters through Screens.stat. Idling the main looper after a requesting load
 * lets queued main-thread work run before the next step or the assertions.
 */
package com.elnetra.appsearch.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elnetra.browser.main.Screens;
import com.elnetra.browser.stat.StatCallback;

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
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> delivered = new ArrayList<>();
    /**
     * Records only the first ad of each delivery, so ads.get(0) needs at least one ad. The
     * expected "[1:Fast Browser, 1:Fast Browser]" therefore means exactly two deliveries for scene
     * 1.
     */
    private final NativeAdLoader.AdsLoadListener listener = new NativeAdLoader.AdsLoadListener() {
        @Override
        public void onAdsLoaded(List<AdItem> ads, int adScene) {
            delivered.add(adScene + ":" + ads.get(0).getContent().title);
        }
    };

    @Test
    public void sceneAdsLoadOnceThenComeFromTheCacheWithStatsReachingStatReporter() {
        // The Application has set the module going with its StatCallback.
        assertTrue(AppSearchConfig.getInstance().statListener instanceof StatCallback);

        NativeAdLoader loader = new NativeAdLoader(app);
        loader.placementId = "an:recommend";
        loader.sourceId = 5000;
        loader.adsCount = 1;
        loader.load(listener, 1);
        // Runs queued main-thread work, so the first delivery is recorded before the second loader
        // starts.
        ShadowLooper.idleMainLooper();
        // Within recommend.request.internal (a_s_fb.prop) the scene's ads come from the cache.
        new NativeAdLoader(app).load(listener, 1);

        assertEquals("[1:Fast Browser, 1:Fast Browser]", delivered.toString());
        // Each of these two counters must read exactly 1 after both loads.
        assertEquals(1, Screens.stat(30011));
        assertEquals(1, Screens.stat(30013));
    }

    @Test
    public void aLoadThatFailsAtOnceLeavesTheNextLoadFreeToRequest() {
        NativeAdLoader loader = new NativeAdLoader(app);
        loader.adsCount = 1;
        // No source strategy yet: the request fails before load() returns.
        loader.load(listener, 2);
        loader.placementId = "an:recommend";
        loader.sourceId = 5000;
        // Same scene 2 with a source now set. The expected list holds a single delivery, from this
        // load, so the earlier failure left nothing that blocks a new request.
        loader.load(listener, 2);
        ShadowLooper.idleMainLooper();

        assertEquals("[2:Fast Browser]", delivered.toString());
        // The counter is expected exactly once for this test's loads.
        assertEquals(1, Screens.stat(30016));
    }
}
