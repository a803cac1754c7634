/*
 * Queries the browser provider's most-visited URI on the calling thread and turns each row with a
 * positive visit count into a MostVisitedItem holding its title and URL, in the order the provider
 * returns them. LoadCallback is how a finished list is handed on; TopSiteDelegate registers one
 * with MostVisitedManager.
 */
package com.elnetra.browser.bookmark;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Reads the most-visited pages: BrowserProvider's bookmark_and_touchicon_info query, the 25
 * bookmarks with the highest visit count, of which those visited at least once.
 */
public final class MostVisitedLoader {
    static final Uri MOST_VISITED = Uri.parse("content://com.internet.browser.provider.Browser/bookmark_and_touchicon_info");

    public interface LoadCallback {
        void onLoaded(ArrayList<MostVisitedItem> items);
    }

    private MostVisitedLoader() {
    }

    public static ArrayList<MostVisitedItem> load(ContentResolver resolver) {
        ArrayList<MostVisitedItem> items = new ArrayList<>();
        Cursor cursor = resolver.query(MOST_VISITED, null, null, null, null);
        if (cursor == null) {
            // A null cursor gives an empty list, so callers get an empty list rather than null.
            return items;
        }
        try {
            int title = cursor.getColumnIndex("title");
            int url = cursor.getColumnIndex("url");
            int visite = cursor.getColumnIndex("visite");
            while (cursor.moveToNext()) {
                // Rows with a visit count of 0 are skipped, such as a bookmark that was saved but
                // never opened.
                if (cursor.getInt(visite) > 0) {
                    MostVisitedItem item = new MostVisitedItem();
                    item.title = cursor.getString(title);
                    item.url = cursor.getString(url);
                    items.add(item);
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even when reading a row throws.
            cursor.close();
        }
        return items;
    }
}
