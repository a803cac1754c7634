package com.elnetra.browser.main;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.elnetra.browser.bookmark.MostVisitedItem;
import com.elnetra.browser.bookmark.MostVisitedLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Counts the pages the browser loads in bookmarks.visite and hands the most-visited list to the
 * registered callbacks (held weakly, so a closed screen's panel is let go). Callbacks are called
 * on the manager's worker thread.
 */
public final class MostVisitedManager {
    private static final Uri BOOKMARKS = Uri.parse("content://com.internet.browser.provider.Browser/bookmarks");
    private static final MostVisitedManager instance = new MostVisitedManager();

    private final Set<MostVisitedLoader.LoadCallback> callbacks =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<MostVisitedLoader.LoadCallback, Boolean>()));
    // One worker keeps the loads in order, so an older list never follows a newer one.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static MostVisitedManager getInstance() {
        return instance;
    }

    /** The callback gets the list at each reload. */
    public void registerCallback(MostVisitedLoader.LoadCallback callback) {
        callbacks.add(callback);
    }

    public void reload(Context context) {
        final ContentResolver resolver = context.getContentResolver();
        worker.submit(new Runnable() {
            @Override
            public void run() {
                deliver(MostVisitedLoader.load(resolver));
            }
        });
    }

    /** Adds one visit to the page's bookmarks row (a new row for a new page), then reloads. */
    public void countVisit(Context context, final String url, final String title) {
        final ContentResolver resolver = context.getContentResolver();
        worker.submit(new Runnable() {
            @Override
            public void run() {
                int visits = 0;
                Cursor cursor = resolver.query(BOOKMARKS, new String[] {"visite"}, "url = ?", new String[] {url}, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        visits = cursor.getInt(0);
                    }
                    cursor.close();
                }
                ContentValues values = new ContentValues();
                values.put("visite", visits + 1);
                if (title != null) {
                    values.put("title", title);
                }
                if (resolver.update(BOOKMARKS, values, "url = ?", new String[] {url}) == 0) {
                    values.put("url", url);
                    resolver.insert(BOOKMARKS, values);
                }
                deliver(MostVisitedLoader.load(resolver));
            }
        });
    }

    private void deliver(ArrayList<MostVisitedItem> loaded) {
        MostVisitedLoader.LoadCallback[] targets;
        synchronized (callbacks) {
            targets = callbacks.toArray(new MostVisitedLoader.LoadCallback[0]);
        }
        for (MostVisitedLoader.LoadCallback callback : targets) {
            callback.onLoaded(loaded);
        }
    }
}
