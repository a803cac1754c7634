/*
 * Inserts two bookmarks through the browser provider, then runs BookmarkSearchFilter on three
 * typed strings and collects each callback result in order. Results arrive asynchronously. After
 * each filter call, the test idles the main looper until one more result arrives or 20 seconds
 * pass. The expected results are one match for "mail", a null result for empty text, and an empty
 * list when nothing matches.
 */
package com.elnetra.browser.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.net.Uri;

import com.elnetra.browser.bookmark.BookmarkEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BookmarkSearchFilterTest {

    @Test
    public void typedTextFindsBookmarksByTitleOrUrl() throws Exception {
        Uri bookmarks = Uri.parse("content://com.internet.browser.provider.Browser/bookmarks");
        // Deleting every bookmark first keeps earlier inserts from adding matches.
        RuntimeEnvironment.getApplication().getContentResolver().delete(bookmarks, null, null);
        String[][] rows = {{"News today", "http://news.example.com/"}, {"Mail", "http://mail.example.com/"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("title", row[0]);
            values.put("url", row[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(bookmarks, values);
        }
        final List<ArrayList> delivered = new ArrayList<>();
        BookmarkSearchFilter filter = new BookmarkSearchFilter(RuntimeEnvironment.getApplication(), new ResultCallback() {
            @Override
            public void onFilterResults(ArrayList results) {
                delivered.add(results);
            }
        });

        // Each query waits for its own result before the next is issued, so delivered index i
        // belongs to the i-th typed string.
        for (String typed : new String[] {"mail", "", "nothing"}) {
            filter.filter(typed);
            long deadline = System.currentTimeMillis() + 20000;
            int before = delivered.size();
            while (delivered.size() == before && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
                // Idling inside the loop lets callbacks posted to the main thread run while the
                // test waits.
                ShadowLooper.idleMainLooper();
            }
        }
        assertEquals(1, delivered.get(0).size());
        // The single match for "mail" is the entry whose url is the mail address.
        assertEquals("http://mail.example.com/", ((BookmarkEntry) delivered.get(0).get(0)).url);
        // Empty text yields null rather than an empty list.
        assertNull(delivered.get(1));
        assertEquals(0, delivered.get(2).size());
    }
}
