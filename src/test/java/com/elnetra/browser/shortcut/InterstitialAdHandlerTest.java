/*
 * Checks InterstitialAdHandler as the listener of an interstitial. load builds an ad whose show()
 * records its placement, attaches the handler with 9020, loads the ad and runs the main looper so
 * callbacks posted there finish before the asserts. local_ads.txt lists only a "game" entry: that
 * placement is shown and counted under stat 9021, while "news" is never shown and is counted under
 * 8557.
 */
package com.elnetra.browser.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elnetra.browser.main.Screens;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> shown = new ArrayList<>();

    /**
     * The anonymous subclass records the placement and then still calls the real show().
     */
    private void load(final String placementId) {
        InterstitialAd ad = new InterstitialAd(app, placementId) {
            @Override
            public boolean show() {
                shown.add(placementId);
                return super.show();
            }
        };
        ad.setAdListener(new InterstitialAdHandler(ad, 9020));
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsALoadedInterstitialAndCountsANoFill() throws Exception {
        // The file is written before either load, so it decides which placement gets filled.
        Files.write(new File(app.getFilesDir(), "local_ads.txt").toPath(),
                "an\tgame\tFull screen\tText\tPlay\t-\t-\n".getBytes(StandardCharsets.UTF_8));
        load("game");
        assertEquals(List.of("game"), shown);
        // Screens.stat lets the stat worker finish first, so the count read here includes this
        // load.
        assertEquals(1, Screens.stat(9021));

        load("news");
        assertEquals(List.of("game"), shown);
        // The shown list stays at one entry, so the second placement was never displayed.
        assertEquals(1, Screens.stat(8557));
    }
}
