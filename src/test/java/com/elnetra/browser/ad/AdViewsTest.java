/*
 * Drives the home screen and a page screen with ads read from local_ads.txt in the files
 * directory, and checks when the home ad card and the page ad strip show. Each ad is one
 * tab-separated line; the assertions show the third field becomes the displayed title. page()
 * pushes firstRequestAdTime far into the past, opens a URL, finishes the load and idles the main
 * looper before a test inspects views or counters. forgetVisits runs after each test because
 * visits persist in a process-wide database.
 */
package com.elnetra.browser.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.main.InternetBrowserActivity;
import com.elnetra.browser.main.Screens;
import com.elnetra.browser.net.HostBlocklist;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.BrowserPrefCache;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The pages' visits stay in the browser database, a process singleton: leave it empty. */
    @After
    public void forgetVisits() {
        Screens.noBookmarks();
    }

    private void ads(String lines) throws Exception {
        // Overwrites the whole file, so each call replaces any earlier ads. An empty string leaves
        // no ads at all.
        Files.write(new File(app.getFilesDir(), "local_ads.txt").toPath(), lines.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Activity screen, int parent, int id) {
        // Searches inside the given parent first, so an id such as R.id.title resolves within that
        // container rather than to the first match anywhere on the screen.
        return ((TextView) screen.findViewById(parent).findViewById(id)).getText().toString();
    }

    /** A page opened in the main screen, past the page ads' first-run delay. */
    private InternetBrowserActivity page() throws Exception {
        // Sets the field by reflection on the cached preference instance. The value 1 ms after the
        // epoch lies far in the past, so a delay counted from the first request has already
        // elapsed.
        Field first = BrowserPrefCache.class.getDeclaredField("firstRequestAdTime");
        first.setAccessible(true);
        first.setLong(BrowserPrefCache.getInstance(app), 1L);
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/a")));
        Screens.pageFinished(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void homePageShowsItsAdCardUnlessTheKeywordFilterBlocksIt() throws Exception {
        AdKeywordFilter filter = AdKeywordFilter.getInstance(app);
        // The keyword list loads asynchronously. Waiting until "casino" matches means the second
        // half's blocking does not depend on timing.
        Screens.waitFor(() -> filter.containsKeyword("casino"));
        ads("an\t*\tFast Browser\tText\tInstall\t-\t-\n");
        Activity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.home_big_ad_view).getVisibility());
        assertEquals("Fast Browser", text(screen, R.id.home_big_ad_view, R.id.title));

        ads("an\t*\tBig casino nights\tText\tPlay\t-\t-\n");
        // Read before reopening, so the check is an increase of one rather than an absolute value
        // that earlier tests may have raised.
        int blocked = Screens.stat(11546);
        screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.home_big_ad_view).getVisibility());
        assertEquals(blocked + 1, Screens.stat(11546));
    }

    @Test
    public void aPageAdThatFailsStaysHidden() throws Exception {
        // With no ads the page ad request cannot succeed.
        ads("");
        Activity screen = page();
        assertEquals(View.GONE, screen.findViewById(R.id.linear_ad_view).getVisibility());
        // The counter Screens.stat reads for 9183 + 15 must be exactly 1 after the single failed
        // request.
        assertEquals(1, Screens.stat(9183 + 15));
    }

    @Test
    public void pageAdsKeepTheirIntervals() throws Exception {
        ads("an\t*\tPage ad\tText\tGo\tfile:///icon.png\t-\n");
        InternetBrowserActivity screen = page();
        View strip = screen.findViewById(R.id.linear_ad_view);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("Page ad", text(screen, R.id.linear_ad_view, R.id.linear_ad_title));
        // The ad has an icon and no main image: the icon shows.
        assertEquals(View.VISIBLE, strip.findViewById(R.id.linear_ad_icon).getVisibility());
        // Showing the ad records a show time above zero in AdHistory.
        assertTrue(AdHistory.getInstance(app).lastWebAdTime > 0);

        // Closed, it stays away on the next page: one shown page ad per interval.
        strip.findViewById(R.id.linear_ad_close).performClick();
        screen.loadUrl("http://example.com/b");
        Screens.pageFinished(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // After the close, the strip stays hidden on the next finished page.
        assertEquals(View.GONE, strip.getVisibility());

        // A blocked page brings the strip on every fourth block.
        Screens.waitFor(() -> HostBlocklist.getInstance(app).isBlocked("http://doubleclick.net/"));
        // The first three blocked loads keep the strip hidden and the fourth shows it. Each load
        // idles the looper first, so any posted show would already be visible.
        for (int i = 0; i < 3; i++) {
            screen.loadUrl("http://doubleclick.net/");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, strip.getVisibility());
        }
        screen.loadUrl("http://doubleclick.net/");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, strip.getVisibility());
    }
}
