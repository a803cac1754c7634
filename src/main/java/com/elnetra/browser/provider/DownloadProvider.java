/*
 * Exposes the download tables through content URIs in the same way as the browser provider. A
 * static UriMatcher yields codes 1 to 3, tableNameFor resolves them to table names, and every
 * synchronized method uses the database that onCreate gets from DownloadDbHelper. Reads return a
 * cursor that watches the request URI. Writes run in a transaction that is committed and followed
 * by notifyChange only when a row was affected. Exceptions are swallowed, leaving a null cursor, a
 * null URI or a count of 0.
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

public class DownloadProvider extends ContentProvider {
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private Context context;
    private DownloadDbHelper dbHelper;

    static {
        // Path spellings here and in tableNameFor must agree exactly, since a table name is
        // produced only for these codes.
        uriMatcher.addURI("com.internet.browser.provider.download", "dowload_file_fragment_info", 1);
        uriMatcher.addURI("com.internet.browser.provider.download", "download_item_info", 2);
        uriMatcher.addURI("com.internet.browser.provider.download", "dowloaded_file_info", 3);
    }

    @Override
    public boolean onCreate() {
        this.context = getContext();
        this.dbHelper = DownloadDbHelper.getInstance(this.context);
        return true;
    }

    /**
     * NO_MATCH and any code outside 1 to 3 give null, and callers then skip all database work.
     */
    private static String tableNameFor(int match) {
        switch (match) {
            case 1:
                return "dowload_file_fragment_info";
            case 2:
                return "download_item_info";
            case 3:
                return "dowloaded_file_info";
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
                cursor = readableDatabase.query(table, projection, selection, selectionArgs, null, null, sortOrder);
                // Writes that notify this URI mark the cursor as changed.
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
        Uri rowUri = null;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            String table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                // A -1 row id leaves the transaction unmarked, so it rolls back when ended and
                // null is returned.
                long rowId = writableDatabase.insert(table, null, contentValues);
                if (rowId >= 0) {
                    writableDatabase.setTransactionSuccessful();
                    rowUri = ContentUris.withAppendedId(uri, rowId);
                    // Observers get the row URI, for example .../download_item_info/7 for row 7.
                    this.context.getContentResolver().notifyChange(rowUri, null);
                }
            }
        } catch (Exception e) {
        } finally {
            // Always called, even when no transaction began. The helper swallows what
            // endTransaction throws in that case.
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
                // Zero rows deleted skips both the commit and the notification.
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
                // Observers are told about the table URI, not each changed row.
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
                writableDatabase.beginTransaction();
                for (ContentValues rowValues : values) {
                    long rowId = writableDatabase.insert(table, null, rowValues);
                    if (rowId >= 0) {
                        Uri rowUri = ContentUris.withAppendedId(uri, rowId);
                        this.context.getContentResolver().notifyChange(rowUri, null);
                        count++;
                    }
                }
                // Rows that insert rejected with -1 are simply left out of count. An exception
                // rolls the whole batch back, yet count still reports the rows inserted before it.
                writableDatabase.setTransactionSuccessful();
            }
        } catch (Exception e) {
        } finally {
            endTransactionQuietly();
        }
        return count;
    }

    /**
     * Ends this thread's open transaction and discards any exception, including the one raised
     * when none is open.
     */
    private synchronized void endTransactionQuietly() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            writableDatabase.endTransaction();
        } catch (Exception e) {
        }
    }
}
