package org.galvalor.stark.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.listener.AdEventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every listener callback, ad or error, in arrival order; load expects exactly one
     * entry, so a test that calls load twice must clear it in between.
     */
    private final List<Object> results = new ArrayList<>();

    /** Writes the ad file the stand-in networks serve from, then loads through the strategy. */
    private Object load(String adFile, String strategy) throws Exception {
        // The copy in the files directory wins over the bundled asset, so each test decides which
        // ads exist; fields are tab separated, placement * matches any, and - means none.
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "local_ads.txt"))) {
            out.write(adFile);
        }
        // The strategy is comma-separated network:placement pairs tried left to right; 20000 ms is
        // the per-source timeout, as NativeAdRequest names that argument.
        NativeAdLoader loader = new NativeAdLoader.Builder(app, 3).addCustomSource(strategy, 20000L)
                .setConfig(new AdConfig.Builder().build()).build();
        loader.setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(AdItem ad) {
                results.add(ad);
            }

            @Override
            public void onAdFailed(AdError error) {
                results.add(error);
            }
        });
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void fillsFromTheFirstSource() throws Exception {
        // Both lines could fill, yet the first source wins, and placementId is the strategy's fb1,
        // not the file's *.
        AdItem ad = (AdItem) load("an\tfb1\tFirst\tBody\tGo\t-\t-\nab\t*\tSecond\tB\tGo\t-\t-\n", "an:fb1,ab:ab1");
        assertEquals(AdPlatform.FACEBOOK_NATIVE, ad.getPlatform());
        assertEquals("First", ad.getContent().title);
        assertEquals("fb1", ad.getContent().placementId);
    }

    @Test
    public void fallsThroughToTheSecondSource() throws Exception {
        // The an line is for placement other, not fb1, so the first source gets no fill and the
        // loader moves on to ab:ab1.
        AdItem ad = (AdItem) load("an\tother\tFirst\tB\tGo\t-\t-\nab\tab1\tSecond\tB\tGo\t-\t-\n", "an:fb1,ab:ab1");
        assertEquals(AdPlatform.ADMOB_NATIVE, ad.getPlatform());
        assertEquals("Second", ad.getContent().title);
    }

    @Test
    public void failsWithNoFillWhenNoSourceHasAnAd() throws Exception {
        // Neither case has a filling source: an empty file answers nothing, and an empty strategy
        // has no source to ask even though the file holds an any-placement an ad.
        assertEquals(AdError.NETWORK_NO_FILL, load("", "an:fb1,ta:7,un:48"));
        results.clear();
        assertEquals(AdError.NETWORK_NO_FILL, load("an\t*\tT\tB\tGo\t-\t-\n", ""));
    }

    @Test
    public void impressionAndClickReachTheInteractionListener() throws Exception {
        AdItem ad = (AdItem) load("ta\t7\tTarget\tB\tGo\t-\t-\n", "ta:7");
        final List<String> events = new ArrayList<>();
        ad.setInteractionListener(new AdItem.InteractionListener() {
            @Override
            public void onImpression(View view) {
                events.add("impression");
            }

            @Override
            public void onClick(View view) {
                events.add("click");
            }
        });
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setId(1);
        root.addView(title);
        // Only the title is bound; root is the view the ad registers, so clicks on root reach the
        // interaction listener.
        ViewBinder.Builder binder = new ViewBinder.Builder(root);
        binder.titleId = 1;
        ad.prepare(binder.build());
        assertEquals("Target", title.getText().toString());
        // prepare fills the title, but root is not attached to a window yet, so no impression has
        // been counted.
        assertTrue(events.isEmpty());

        // Attaching root posts the impression, which runs when the looper idles; the click after
        // that gives the order impression, then click.
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        root.performClick();
        assertEquals(List.of("impression", "click"), events);
        assertTrue(ad.isImpressionRecorded());
    }
}
