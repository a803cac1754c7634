/*
 * Tests three home page features in the main screen: the most-visited list fed by finished page
 * loads, bookmark suggestions under the address bar, and recommended-site images. Those images
 * open a site, or add it as a top site from the add screen. Lists and tags fill asynchronously, so
 * each test waits with Screens.waitFor before acting.
 */
package com.elnetra.browser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elnetra.browser.R;
import com.elnetra.browser.homepage.HomeTopSiteAddActivity;
import com.elnetra.browser.homepage.data.TopSiteDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void loadedPagesAreCountedAndListedAsMostVisited() throws Exception {
        // Stored visits are cleared, so the list can hold only the page loaded here.
        Screens.noBookmarks();
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/a")));
        // The visit is counted once the page finishes, after which the list reaches exactly one
        // entry.
        Screens.pageFinished(screen);
        final ListView list = (ListView) screen.findViewById(R.id.most_visite_listview);
        Screens.waitFor(() -> list.getAdapter().getCount() == 1);

        // Another address is loaded first, so the item click is seen to load the listed page
        // rather than keep the current one.
        screen.loadUrl("http://example.org/");
        list.performItemClick(null, 0, 0);
        assertEquals("http://example.com/a", Screens.loaded(screen));
    }

    @Test
    public void typingInTheAddressBarSuggestsBookmarks() throws Exception {
        ContentValues values = new ContentValues();
        values.put("title", "Example news");
        values.put("url", "http://news.example.com/");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Uri.parse("content://com.internet.browser.provider.Browser/bookmarks"), values);
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        EditText address = (EditText) screen.findViewById(R.id.address_bar);
        // Focus comes before the text, as when a user types into the bar.
        address.requestFocus();
        address.setText("news");
        final ListView suggestions = (ListView) screen.findViewById(R.id.suggestion_listview);
        Screens.waitFor(() -> suggestions.getVisibility() == View.VISIBLE);
        // The first suggestion's text includes the bookmark's address.
        assertTrue(suggestions.getAdapter().getItem(0).toString().contains("http://news.example.com/"));
        suggestions.performItemClick(null, 0, 0);
        assertEquals("http://news.example.com/", Screens.loaded(screen));
        // Choosing a suggestion hides the list.
        assertEquals(View.GONE, suggestions.getVisibility());
    }

    @Test
    public void recommendedSitesShowTheParsedListAndOpenOrAddASite() throws Exception {
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        final View first = screen.findViewById(R.id.recommend_website_view).findViewById(R.id.image1);
        // Each recommended image carries its site address as its tag once the list is parsed.
        // Waiting for the tag makes sure the click has a target.
        Screens.waitFor(() -> "https://www.google.com/".equals(first.getTag()));
        first.performClick();
        assertEquals("https://www.google.com/", Screens.loaded(screen));
        // The logo click restarts InternetBrowserActivity with a "from" extra of 3.
        screen.findViewById(R.id.logo_layout).performClick();
        Intent navigation = shadowOf(screen).getNextStartedActivity();
        assertEquals(InternetBrowserActivity.class.getName(), navigation.getComponent().getClassName());
        assertEquals(3, navigation.getIntExtra("from", 0));

        HomeTopSiteAddActivity add = Robolectric.buildActivity(HomeTopSiteAddActivity.class).setup().get();
        final View second = add.findViewById(R.id.image2);
        // On the add screen, choosing the second image finishes that screen and stores the site at
        // index 4 of presetSites.
        Screens.waitFor(() -> "https://m.facebook.com/".equals(second.getTag()));
        second.performClick();
        assertTrue(add.isFinishing());
        assertEquals("https://m.facebook.com/", new TopSiteDelegate(add).presetSites.get(4).url);
        // Runs any work still queued on the main thread before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
