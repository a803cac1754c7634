package com.elnetra.browser.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Maps six fixed paths to tables of the same name. Every operation is synchronized on the provider
 * instance and swallows exceptions, returning null or 0 instead.
 */
public class BrowserProvider extends ContentProvider {
    private static final UriMatcher uriMatcher = new UriMatcher(-1);
    private Context context;
    private BrowserDbHelper dbHelper;

    static {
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
     * Unmatched URIs (UriMatcher yields -1) give null, which turns every operation into a no-op.
     */
    private static String tableNameFor(int i) {
        switch (i) {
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
    public synchronized Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
            String tableNameFor = tableNameFor(uriMatcher.match(uri));
            if (tableNameFor != null) {
                // This path ignores projection, selection, arguments and sort order. It always
                // returns the 25 most visited bookmarks left-joined with their touch icons.
                if (tableNameFor.equals("bookmark_and_touchicon_info")) {
                    cursor = readableDatabase.rawQuery("select * from bookmarks as a left outer join touchicon_info as b on a.touchicon_url = b.touchicon_url order by a.visite desc limit 25", null);
                } else {
                    cursor = readableDatabase.query(tableNameFor, strArr, str, strArr2, null, null, str2);
                }
                // Registers the cursor so that later notifyChange calls on this URI reach its
                // observers.
                cursor.setNotificationUri(this.context.getContentResolver(), uri);
            }
        } catch (Exception e) {
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues contentValues) {
        Uri uri2 = null;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String tableNameFor = tableNameFor(uriMatcher.match(uri));
            if (tableNameFor != null) {
                // Commits only when insert returns a row id. A -1 result ends the transaction
                // unmarked and returns null.
                writableDatabase.beginTransaction();
                long insert = writableDatabase.insert(tableNameFor, null, contentValues);
                if (insert >= 0) {
                    writableDatabase.setTransactionSuccessful();
                    uri2 = ContentUris.withAppendedId(uri, insert);
                    this.context.getContentResolver().notifyChange(uri2, null);
                }
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return uri2;
    }

    @Override
    public synchronized int delete(Uri uri, String str, String[] strArr) {
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String tableNameFor = tableNameFor(uriMatcher.match(uri));
            if (tableNameFor != null) {
                // Zero deleted rows ends the transaction without marking it successful, and no
                // change is notified.
                writableDatabase.beginTransaction();
                i = writableDatabase.delete(tableNameFor, str, strArr);
                if (i > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return i;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String tableNameFor = tableNameFor(uriMatcher.match(uri));
            if (tableNameFor != null) {
                // As with delete, nothing is committed or notified when no row changed.
                writableDatabase.beginTransaction();
                i = writableDatabase.update(tableNameFor, contentValues, str, strArr);
                if (i > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return i;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] contentValuesArr) {
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String tableNameFor = tableNameFor(uriMatcher.match(uri));
            if (tableNameFor != null) {
                // Inserts returning -1 are skipped and not counted. The remaining rows still
                // commit together, and each new row is notified on its own URI.
                writableDatabase.beginTransaction();
                for (ContentValues insert : contentValuesArr) {
                    long insert2 = writableDatabase.insert(tableNameFor, null, insert);
                    if (insert2 >= 0) {
                        Uri withAppendedId = ContentUris.withAppendedId(uri, insert2);
                        this.context.getContentResolver().notifyChange(withAppendedId, null);
                        i++;
                    }
                }
                writableDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return i;
    }

    /**
     * Runs from every finally block, even when no table matched and no transaction was begun.
     * Exceptions from endTransaction are swallowed. The monitor is re-entrant, so calling this
     * from a synchronized method does not block.
     */
    private synchronized void endTransactionQuietly() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            writableDatabase.endTransaction();
        } catch (Exception e) {
        }
    }
}
