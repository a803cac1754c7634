/*
 * Opens the news screen the way a user does, from the first tile of the home page grid, and checks
 * the list built from a kept news file and the bundled ad settings. openFromTheNewsTile writes
 * twelve articles to NewsPrefetcher.LIST_FILE, opens the home screen through Screens and clicks
 * the tile. It then builds NewsActivity from the intent the home screen started. The first test
 * follows an ad card, a count of requests, and an article tap that reopens the browser with the
 * article URL. The second test replaces local_ads.txt with an ad lacking pictures and expects its
 * slot to be hidden.
 */
package com.elnetra.nativenews.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.ad.NewsCardAdView;
import com.elnetra.browser.main.InternetBrowserActivity;
import com.elnetra.browser.main.Screens;
import com.elnetra.nativenews.core.NativeNewsManager;
import com.elnetra.nativenews.core.NewsPrefetcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Overwrites the file with UTF-8 text; both the news list and local_ads.txt go through this
     * helper.
     */
    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Keeps a news list of twelve (news_fb.prop: ad slots at rows 2 and 11), then opens the news
     * screen through the home page's News tile.
     */
    private static NewsActivity openFromTheNewsTile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder list = new StringBuilder("{\"news\":[");
        for (int i = 1; i <= 12; i++) {
            list.append(i > 1 ? "," : "").append("{\"title\":\"News ").append(i).append("\",\"url\":\"http://n.test/").append(i).append("\"}");
        }
        write(new File(app.getFilesDir(), NewsPrefetcher.LIST_FILE), list.append("]}").toString());
        InternetBrowserActivity home = Screens.open(new Intent(Intent.ACTION_MAIN));
        GridView grid = (GridView) home.findViewById(R.id.preset_gridView);
        // Item 0 of the preset grid is the News tile. Clicking it starts a new activity, so the
        // news intent is taken from the home screen's shadow.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent news = Shadows.shadowOf(home).getNextStartedActivity();
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, news).setup().get();
        // Runs queued main-looper work before the caller inspects the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsTheKeptListWithTheBundledAdCardWhereTheConfigSaysAndOpensATappedArticle() throws Exception {
        final List<Integer> events = new ArrayList<>();
        // Records every event the manager reports. The listener is a field on a shared singleton,
        // so it is set back to null at the end of the test.
        NativeNewsManager.getInstance().listener = new NativeNewsManager.Callback() {
            @Override
            public void onEvent(int action) {
                events.add(action);
            }

            @Override
            public void onCount(int action, int count) {
            }
        };

        // Takes a baseline of Screens.stat(2000), so the later check counts only what opening the
        // screen added.
        int requests = Screens.stat(2000);
        NewsActivity activity = openFromTheNewsTile();
        // The screen settles: an answer fills the drawn slot and asks for no more.
        assertTrue(Shadows.shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(Screens.stat(2000) - requests < 5);
        ListView list = activity.findViewById(R.id.newslist);
        ListAdapter adapter = list.getAdapter();
        // news_fb.prop: the first ad after two news, the next after eight more.
        assertEquals(14, adapter.getCount());
        View card = adapter.getView(2, null, list);
        assertEquals(NewsCardAdView.class, card.getClass());
        assertEquals(View.VISIBLE, card.getVisibility());
        // local_ads.txt as bundled: the Facebook ad, with its pictures.
        assertEquals("Fast Browser", ((TextView) card.findViewById(R.id.title)).getText().toString());
        final ImageView image = card.findViewById(R.id.img);
        // The card's pictures arrive asynchronously, so this waits until the image view holds a
        // drawable.
        Screens.waitFor(() -> image.getDrawable() != null);
        // The slot below the screen takes a later fill when it is drawn.
        assertEquals(View.VISIBLE, adapter.getView(11, null, list).getVisibility());
        // Row 3 holds News 3 because the ad at row 2 follows News 1 and News 2, which shifts each
        // later article down by one.
        TextView row = (TextView) adapter.getView(3, null, list);
        assertEquals("News 3", row.getText().toString());

        list.performItemClick(row, 3, 3);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.elnetra.browser.main.InternetBrowserActivity", opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://n.test/3", opened.getDataString());
        assertEquals("[" + NativeNewsManager.EVENT_ARTICLE_OPENED + "]", events.toString());
        NativeNewsManager.getInstance().listener = null;
    }

    @Test
    public void anAdWithoutPicturesLeavesTheSlotEmptyAndTheScreenSettles() throws Exception {
        // Both picture columns are -, so this ad has neither icon nor cover.
        write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "local_ads.txt"),
                "an\t*\tNo Pictures\tText.\tOpen\t-\t-\n");
        NewsActivity activity = openFromTheNewsTile();
        assertTrue(Shadows.shadowOf(Looper.getMainLooper()).isIdle());
        ListView list = activity.findViewById(R.id.newslist);
        // The slot stays in the list and only the card is hidden, so News 3 still sits at row 3.
        assertEquals(View.GONE, list.getAdapter().getView(2, null, list).getVisibility());
        assertEquals("News 3", ((TextView) list.getAdapter().getView(3, null, list)).getText().toString());
    }
}
