/*
 * Searches the bookmark store for the filter prefix and hands the matching entries to a
 * ResultCallback. The Filter base class runs performFiltering on a worker thread and
 * publishResults on the UI thread, so the cursor query stays off the UI thread while the callback
 * can still touch views.
 */
package com.elnetra.browser.homepage;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.Filter;

import com.elnetra.browser.bookmark.BookmarkEntry;
import com.elnetra.browser.bookmark.BookmarkProvider;

import java.util.ArrayList;

public final class BookmarkSearchFilter extends Filter {
    private Context context;
    private ResultCallback listener;

    public BookmarkSearchFilter(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        // A null or empty prefix returns results with null values and a count of zero, so
        // publishResults then passes null to the listener.
        if (prefix == null) {
            return results;
        }

        String text = prefix.toString();
        if (TextUtils.isEmpty(text)) {
            return results;
        }

        ArrayList<BookmarkEntry> bookmarkItems = new ArrayList<BookmarkEntry>();
        Cursor cursor = null;
        try {
            cursor = BookmarkProvider.search(context.getContentResolver(), text);

            // Each cursor row becomes one BookmarkEntry; any exception while querying or reading
            // is swallowed, and the rows read before it are still returned.
            if (cursor != null && cursor.getCount() > 0) {
                int titlePos = cursor.getColumnIndex("title");
                int urlPos = cursor.getColumnIndex("url");
                int iconPos = cursor.getColumnIndex("favicon");

                while (cursor.moveToNext()) {
                    BookmarkEntry item = new BookmarkEntry();
                    item.title = cursor.getString(titlePos);
                    item.url = cursor.getString(urlPos);
                    item.favicon = cursor.getBlob(iconPos);
                    bookmarkItems.add(item);
                }
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed in finally, even after a failure, and a failing close is
            // ignored.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        results.values = bookmarkItems;
        results.count = bookmarkItems.size();

        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint,
            FilterResults results) {
        if (listener != null && results != null) {
            listener.onFilterResults((ArrayList) results.values);
        }
    }

}
