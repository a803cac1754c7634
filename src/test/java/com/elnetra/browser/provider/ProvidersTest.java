/*
 * Drives the browser's content providers through the ContentResolver. It covers the bookmark,
 * touch-icon, view and other tables under the browser authority, plus the download and download2
 * authorities. Before each test, clearBookmarks empties the bookmarks and touchicon_info tables.
 * page builds one bookmark row, and count returns the number of rows a query yields.
 */
package com.elnetra.browser.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /**
     * This is the base URI of the browser authority; each table is reached by adding its name as
     * the path.
     */
    private static final String BROWSER = "content://com.internet.browser.provider.Browser/";

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void clearBookmarks() {
        // The database helper is a process-wide singleton, so rows of earlier tests are still there.
        resolver.delete(Uri.parse(BROWSER + "bookmarks"), null, null);
        // Touch icons are cleared as well, because the most-visited view joins them to bookmarks.
        resolver.delete(Uri.parse(BROWSER + "touchicon_info"), null, null);
    }

    /**
     * The title repeats the URL. "visite" is the visit-count column as the provider names it.
     * touchicon_url is the key that matches a touchicon_info row in the join.
     */
    private static ContentValues page(String url, int visits, String icon) {
        ContentValues values = new ContentValues();
        values.put("title", url);
        values.put("url", url);
        values.put("visite", visits);
        values.put("touchicon_url", icon);
        return values;
    }

    /**
     * A null selection with no args passes an empty array. The cursor is closed in finally even if
     * getCount throws; a null cursor would throw here.
     */
    private int count(Uri uri, String selection, String... args) {
        Cursor cursor = resolver.query(uri, null, selection, args, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void browserTablesTakeEveryOperationAndMostVisitedJoinsIcons() {
        Uri bookmarks = Uri.parse(BROWSER + "bookmarks");
        assertNotNull(resolver.insert(bookmarks, page("http://a.com/", 2, "http://a.com/i.png")));
        // bulkInsert returns the number of rows it added, here 2.
        assertEquals(2, resolver.bulkInsert(bookmarks,
                new ContentValues[] {page("http://b.com/", 9, null), page("http://c.com/", 5, null)}));
        ContentValues icon = new ContentValues();
        icon.put("touchicon_url", "http://a.com/i.png");
        assertNotNull(resolver.insert(Uri.parse(BROWSER + "touchicon_info"), icon));

        ContentValues visited = new ContentValues();
        visited.put("visite", 20);
        // After this update a.com has 20 visits, against 9 for b.com and 5 for c.com.
        assertEquals(1, resolver.update(bookmarks, visited, "url=?", new String[] {"http://a.com/"}));

        // The view is expected to list rows by visits, highest first: a.com (20), with its icon
        // joined in, then b.com (9).
        Cursor top = resolver.query(Uri.parse(BROWSER + "bookmark_and_touchicon_info"), null, null, null, null);
        top.moveToFirst();
        assertEquals("http://a.com/", top.getString(top.getColumnIndex("url")));
        assertEquals("http://a.com/i.png", top.getString(top.getColumnIndex("touchicon_url")));
        top.moveToNext();
        assertEquals("http://b.com/", top.getString(top.getColumnIndex("url")));
        top.close();

        assertEquals(1, resolver.delete(bookmarks, "url=?", new String[] {"http://c.com/"}));
        assertEquals(2, count(bookmarks, null));
        // These tables are not cleared in clearBookmarks, so they must start empty and be left
        // untouched by the other tests.
        for (String table : new String[] {"search_record", "thumbnails", "t_h_r"}) {
            assertEquals(0, count(Uri.parse(BROWSER + table), null));
        }
        // An unknown table gives a null cursor rather than an exception.
        assertNull(resolver.query(Uri.parse(BROWSER + "nowhere"), null, null, null, null));
    }

    @Test
    public void downloadTablesAndSavedPagesGoUnderTheirOwnAuthorities() {
        Uri items = Uri.parse("content://com.internet.browser.provider.download/download_item_info");
        ContentValues item = new ContentValues();
        item.put("url", "http://a.com/f.zip");
        assertNotNull(resolver.insert(items, item));
        assertEquals(1, count(items, "url=?", "http://a.com/f.zip"));
        for (String table : new String[] {"dowload_file_fragment_info", "dowloaded_file_info"}) {
            assertEquals(0, count(Uri.parse("content://com.internet.browser.provider.download/" + table), null));
        }

        Uri saved = Uri.parse("content://com.internet.browser.provider.download2/saved_page");
        ContentValues pageValues = new ContentValues();
        pageValues.put("url", "http://a.com/");
        assertEquals(1, resolver.bulkInsert(saved, new ContentValues[] {pageValues}));
        pageValues.put("title", "A");
        assertEquals(1, resolver.update(saved, pageValues, null, null));
        assertEquals(1, resolver.delete(saved, null, null));
        assertEquals(0, count(saved, null));
    }
}
