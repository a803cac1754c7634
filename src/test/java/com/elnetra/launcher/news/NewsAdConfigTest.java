/*
 * Checks that NewsAdConfig reads its ad positions and loads one ad from local_ads.txt in the files
 * directory. The ad line is tab separated, and the assertions pin which column lands in which
 * NewsAdItem field. The third column becomes both title and list title, the fourth the
 * description, the sixth the icon and the seventh the cover. The ad arrives only after the main
 * looper runs, and it is announced through the adListener set on the config.
 */
package com.elnetra.launcher.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewsAdConfigTest {

    @Test
    public void givesTheLoadedAdWithEachFieldInItsPlaceAndTheConfiguredPositions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "local_ads.txt").toPath(),
                "an\t*\tNews Ad\tRead more news.\tOpen\thttp://img.test/icon.png\thttp://img.test/cover.png\n"
                        .getBytes(StandardCharsets.UTF_8));
        NewsAdConfig config = new NewsAdConfig(app);
        config.applyConfig();
        // applyConfig runs before these getters. The ad file holds no positions, so 2 and 8 come
        // from the configuration that applyConfig reads.
        assertEquals(2, config.getFirstAdInterval());
        assertEquals(8, config.getAdInterval());
        final int[] loaded = new int[1];
        config.adListener = new NewsAdLoader.AdListener() {
            @Override
            public void onAdLoaded() {
                loaded[0]++;
            }

            @Override
            public void onAdFailed() {
            }
        };

        // Nothing is ready until the main looper is idled, so the first call returns null and the
        // listener has not fired yet.
        assertNull(config.getNewsAd());
        ShadowLooper.idleMainLooper();
        assertEquals(1, loaded[0]);
        NewsAdItem item = config.getNewsAd();
        // 201 is the item type the loaded ad carries.
        assertEquals(201, item.itemType);
        assertEquals("News Ad", item.title);
        assertEquals("News Ad", item.listTitle);
        assertEquals("Read more news.", item.description);
        assertEquals("http://img.test/cover.png", item.coverUrl);
        assertEquals("http://img.test/icon.png", item.iconUrl);
        config.release();
    }
}
