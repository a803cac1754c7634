package com.elnetra.browser.bookmark;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Bookmark queries over BrowserProvider's bookmarks table.
 */
public final class BookmarkProvider {
    private static final Uri BOOKMARKS = Uri.parse("content://com.internet.browser.provider.Browser/bookmarks");

    private BookmarkProvider() {
    }

    /** Bookmarks whose title or URL holds the text, most visited first. */
    public static Cursor search(ContentResolver resolver, String text) {
        String like = "%" + text + "%";
        return resolver.query(BOOKMARKS, new String[] {"title", "url", "favicon"},
                "title LIKE ? OR url LIKE ?", new String[] {like, like}, "visite DESC");
    }
}
