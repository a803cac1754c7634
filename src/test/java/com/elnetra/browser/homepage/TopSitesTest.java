/*
 * Tests the home page's top-site grid. Tiles open a site, the news screen or the add screen, and a
 * long-press popup removes a site or opens it in another tab. tile asks the adapter for a fresh
 * view of a position. longPressAndChoose fires the grid's long-click listener, clicks a choice in
 * the adapter's popup, then idles the main looper. Each test first calls Screens.noBookmarks, and
 * reads stored sites back through a new TopSiteDelegate.
 */
package com.elnetra.browser.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.homepage.data.TopSiteDelegate;
import com.elnetra.browser.homepage.model.TopSiteItem;
import com.elnetra.browser.main.InternetBrowserActivity;
import com.elnetra.browser.main.Screens;
import com.elnetra.nativenews.activity.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TopSitesTest {

    private static View tile(GridView grid, int position) {
        // A null convertView makes the adapter build a new view that is not attached to the grid.
        // It is used only to read texts and as the view argument of clicks.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static void longPressAndChoose(GridView grid, int position, int choice) {
        // The position is also passed as the item id.
        grid.getOnItemLongClickListener().onItemLongClick(grid, tile(grid, position), position, position);
        ((TopSiteAdapter) grid.getAdapter()).popupWindow.getContentView().findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tilesOpenSitesNewsAndTheAddScreenWhichAddsASite() {
        Screens.noBookmarks();
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        GridView grid = (GridView) screen.findViewById(R.id.preset_gridView);
        int count = grid.getAdapter().getCount();
        // The last tile is the "More" entry that starts the add screen; tile 1 shows "G" as its
        // subtitle.
        assertEquals("More", ((TextView) tile(grid, count - 1).findViewById(R.id.title)).getText().toString());
        assertEquals("G", ((TextView) tile(grid, 1).findViewById(R.id.subTitleView)).getText().toString());

        // Tile 1 loads its site in this screen, tile 0 starts NewsActivity, and the last tile
        // starts the add screen for a result.
        grid.performItemClick(tile(grid, 1), 1, 1);
        assertEquals("https://www.google.com/", Screens.loaded(screen));
        grid.performItemClick(tile(grid, 0), 0, 0);
        assertEquals(NewsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(tile(grid, count - 1), count - 1, count - 1);
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        // The add screen is expected under request code 4099. receiveResult below answers this
        // same intent.
        assertEquals(4099, add.requestCode);

        Activity addScreen = Robolectric.buildActivity(HomeTopSiteAddActivity.class, add.intent).setup().get();
        ((EditText) addScreen.findViewById(R.id.address_input)).setText("example.com");
        addScreen.findViewById(R.id.add_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(addScreen).getResultCode());
        // Delivering RESULT_OK to the home screen refreshes the grid. There is one more tile, and
        // the new site sits at count - 1, just before the trailing "More" tile.
        shadowOf(screen).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(count + 1, grid.getAdapter().getCount());
        assertEquals("http://example.com", ((TopSiteItem) grid.getAdapter().getItem(count - 1)).url);
    }

    @Test
    public void longPressRemovesASiteForGoodOrOpensItInAnotherTab() {
        Screens.noBookmarks();
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        GridView grid = (GridView) screen.findViewById(R.id.preset_gridView);
        int count = grid.getAdapter().getCount();
        // Choosing R.id.cope_address on tile 2 removes it from the grid, and a fresh delegate
        // finds no stored site with key "wikipedia".
        longPressAndChoose(grid, 2, R.id.cope_address);
        assertEquals(count - 1, grid.getAdapter().getCount());
        for (TopSiteItem site : new TopSiteDelegate(RuntimeEnvironment.getApplication()).presetSites) {
            assertFalse("wikipedia".equals(site.key));
        }

        longPressAndChoose(grid, 1, R.id.open_in_background);
        // The background choice raises the tab count to 2 and leaves the home page visible. The
        // incognito choice then makes 3, loads the site and marks the screen incognito.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tab_count_view)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.homepage_view).getVisibility());
        longPressAndChoose(grid, 1, R.id.open_in_new_incognito);
        assertEquals("3", ((TextView) screen.findViewById(R.id.tab_count_view)).getText().toString());
        assertEquals("https://www.google.com/", Screens.loaded(screen));
        assertEquals(true, screen.isIncognito());
    }

    @Test
    public void anAddedSiteWhoseAddressHoldsNewsOpensItsPageAndCanBeRemoved() {
        Screens.noBookmarks();
        // Added before the screen opens, so the grid is built with this site at position 4.
        TopSiteDelegate.addSite(RuntimeEnvironment.getApplication(), "http://news.example.org");
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        GridView grid = (GridView) screen.findViewById(R.id.preset_gridView);
        int count = grid.getAdapter().getCount();
        // Although the address holds "news", clicking this tile loads the page and starts no
        // activity.
        grid.performItemClick(tile(grid, 4), 4, 4);
        assertEquals("http://news.example.org", Screens.loaded(screen));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        longPressAndChoose(grid, 4, R.id.cope_address);
        assertEquals(count - 1, grid.getAdapter().getCount());
        // After the added site is removed, four sites remain stored.
        assertEquals(4, new TopSiteDelegate(RuntimeEnvironment.getApplication()).presetSites.size());
    }
}
