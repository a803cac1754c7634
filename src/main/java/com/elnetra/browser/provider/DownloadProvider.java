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
 * Serves three download tables under fixed paths, with table names spelled exactly as registered.
 * Each operation is synchronized and swallows exceptions, returning null or 0.
 */
public class DownloadProvider extends ContentProvider {
    private static final UriMatcher uriMatcher = new UriMatcher(-1);
    private Context context;
    private DownloadDbHelper dbHelper;

    static {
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
     * Returns null for an unmatched URI, so the operation touches no table.
     */
    private static String tableNameFor(int i) {
        switch (i) {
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
    public synchronized Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
            String tableNameFor = tableNameFor(uriMatcher.match(uri));
            if (tableNameFor != null) {
                cursor = readableDatabase.query(tableNameFor, strArr, str, strArr2, null, null, str2);
                // Lets observers of this URI hear of later writes that notify it.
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
                // Commits only on a non-negative row id. Otherwise the transaction ends unmarked
                // and null is returned.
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
                // Zero deleted rows leaves the transaction unmarked, and no change is notified.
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
                // Commits and notifies only when at least one row changed.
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
                // Failed inserts (-1) are skipped and not counted. All successful rows commit
                // together, each notified on its own row URI.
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
     * Called from every finally block, even when no transaction was begun. Exceptions from
     * endTransaction are swallowed.
     */
    private synchronized void endTransactionQuietly() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            writableDatabase.endTransaction();
        } catch (Exception e) {
        }
    }
}
