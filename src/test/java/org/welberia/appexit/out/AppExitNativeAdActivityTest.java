/*
 * Follows an exit interstitial from load to click: a native ad from the local ad file is loaded
 * through CombInterstitialLoader, shown, and rendered by AppExitNativeAdActivity. show stores the
 * ad in InterstitialAdCache under the loader's id and starts the activity. Once the activity is
 * set up, the ad is gone from the cache and onAdShown has fired; a click on the install button
 * reports onAdClicked and finishes the page.
 */
package org.welberia.appexit.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.interstitial.comb.CombInterstitialAd;
import org.galvalor.stark.interstitial.comb.CombInterstitialLoader;
import org.galvalor.stark.interstitial.comb.cache.InterstitialAdCache;
import org.galvalor.stark.nativeads.NativeAdLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppExitNativeAdActivityTest {

    @Test
    public void showsTheCachedInterstitialTakesItOutOnImpressionAndClosesOnClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "local_ads.txt"))) {
            out.write("an\t*\tExit Ad\tSee you soon\tInstall\t-\t-\n");
        }
        // Id 9 is given to both the native loader and the comb loader, and it is the cache key the
        // test checks.
        NativeAdLoader loader = new NativeAdLoader.Builder(app, 9).addCustomSource("an:exit", 20000L).build();
        final CombInterstitialAd[] loaded = new CombInterstitialAd[1];
        new CombInterstitialLoader(app, loader, 9).load(new CombInterstitialLoader.LoadListener() {
            @Override
            public void onAdLoaded(CombInterstitialAd ad) {
                loaded[0] = ad;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        CombInterstitialAd ad = loaded[0];
        final List<String> events = new ArrayList<>();
        ad.adListener = new CombInterstitialAd.AdListener() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }
        };

        ad.show();
        // After show, the ad is in the cache but not yet taken out; that happens only once the
        // page is set up.
        assertSame(ad, InterstitialAdCache.getInstance().get(9));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AppExitNativeAdActivity.class.getName(), intent.getComponent().getClassName());

        // The page is built from the very intent that show started, so any extras it carries reach
        // the activity.
        AppExitNativeAdActivity page = Robolectric.buildActivity(AppExitNativeAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = page.findViewById(com.elnetra.browser.R.id.native_root_view);
        assertEquals("Exit Ad", ((TextView) root.findViewById(com.elnetra.browser.R.id.textview_title)).getText().toString());
        // Setting up the page has taken the ad out of the cache and fired exactly one shown event.
        assertNull(InterstitialAdCache.getInstance().get(9));
        assertEquals(List.of("shown"), events);

        // A click on the install button reports the click and finishes the page.
        root.findViewById(com.elnetra.browser.R.id.button_install).performClick();
        assertEquals(List.of("shown", "clicked"), events);
        assertTrue(page.isFinishing());
    }
}
