/*
 * Serves the browser's SQLite tables to other components through content URIs under one authority.
 * A static UriMatcher turns each path into a code from 1 to 6, tableNameFor turns that code into a
 * table name, and each operation runs on the database that onCreate gets from BrowserDbHelper. The
 * data methods are synchronized on the provider, so calls run one at a time. Writes run inside a
 * transaction that is committed, and announced with notifyChange, only when a row was written or
 * changed. Exceptions are swallowed, so callers see a null cursor, a null URI or a count of 0.
 */
package com.elnetra.browser.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class BrowserProvider extends ContentProvider {
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private Context context;
    private BrowserDbHelper dbHelper;

    static {
        // Codes here must match the cases in tableNameFor. A path registered in only one place
        // resolves to no table.
        uriMatcher.addURI("com.internet.browser.provider.Browser", "bookmarks", 1);
        uriMatcher.addURI("com.internet.browser.provider.Browser", "search_record", 2);
        uriMatcher.addURI("com.internet.browser.provider.Browser", "thumbnails", 3);
        uriMatcher.addURI("com.internet.browser.provider.Browser", "touchicon_info", 4);
        uriMatcher.addURI("com.internet.browser.provider.Browser", "bookmark_and_touchicon_info", 5);
        uriMatcher.addURI("com.internet.browser.provider.Browser", "t_h_r", 6);
    }

    @Override
    public boolean onCreate() {
        this.context = getContext();
        this.dbHelper = BrowserDbHelper.getInstance(this.context);
        return true;
    }

    /**
     * Unknown paths arrive as NO_MATCH. That code, and any code outside 1 to 6, gives null, which
     * every caller treats as "do nothing".
     */
    private static String tableNameFor(int match) {
        switch (match) {
            case 1:
                return "bookmarks";
            case 2:
                return "search_record";
            case 3:
                return "thumbnails";
            case 4:
                return "touchicon_info";
            case 5:
                return "bookmark_and_touchicon_info";
            case 6:
                return "t_h_r";
            default:
                return null;
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
            String table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                // Code 5 is not queried as a table. Instead a fixed join runs that ignores
                // projection, selection and sortOrder. It returns at most 25 bookmarks by
                // descending visite, each with the touchicon_info columns for the same
                // touchicon_url, or nulls where the left outer join finds no match.
                if (table.equals("bookmark_and_touchicon_info")) {
                    cursor = readableDatabase.rawQuery("select * from bookmarks as a left outer join touchicon_info as b on a.touchicon_url = b.touchicon_url order by a.visite desc limit 25", null);
                } else {
                    cursor = readableDatabase.query(table, projection, selection, selectionArgs, null, null, sortOrder);
                }
                // Ties the cursor to the request URI, so the notifyChange calls in the write
                // methods tell its observers to refresh.
                cursor.setNotificationUri(this.context.getContentResolver(), uri);
            }
        } catch (Exception e) {
        }
        // Null for an unmatched URI or a failed read.
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues contentValues) {
        Uri rowUri = null;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                long rowId = writableDatabase.insert(table, null, contentValues);
                // SQLiteDatabase.insert returns -1 for a rejected row. The transaction is then
                // never marked successful, so ending it in finally rolls it back and null is
                // returned.
                if (rowId >= 0) {
                    writableDatabase.setTransactionSuccessful();
                    // Row 42, for example, gives the request URI with /42 appended. Observers are
                    // told about that row URI.
                    rowUri = ContentUris.withAppendedId(uri, rowId);
                    this.context.getContentResolver().notifyChange(rowUri, null);
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs on every path, including unmatched URIs where no transaction began. The helper
            // drops the exception endTransaction raises in that case.
            endTransactionQuietly();
        }
        return rowUri;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                count = writableDatabase.delete(table, selection, selectionArgs);
                // Nothing deleted means no commit and no notification.
                if (count > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return count;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int count = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                count = writableDatabase.update(table, contentValues, selection, selectionArgs);
                if (count > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return count;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        int count = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                // The whole batch shares one transaction. Each inserted row sends its own
                // notifyChange while the transaction is still open.
                writableDatabase.beginTransaction();
                for (ContentValues rowValues : values) {
                    long rowId = writableDatabase.insert(table, null, rowValues);
                    if (rowId >= 0) {
                        Uri rowUri = ContentUris.withAppendedId(uri, rowId);
                        this.context.getContentResolver().notifyChange(rowUri, null);
                        count++;
                    }
                }
                // Committed even when some rows returned -1, because insert reports those without
                // throwing. An exception in the loop skips this line, so the batch rolls back, yet
                // count still holds the rows inserted before it.
                writableDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return count;
    }

    /**
     * Ends the open transaction on the writable database and discards any exception, including the
     * one raised when none is open.
     */
    private synchronized void endTransactionQuietly() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            writableDatabase.endTransaction();
        } catch (Exception e) {
        }
    }
}
