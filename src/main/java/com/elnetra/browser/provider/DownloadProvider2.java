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
 * Single-table provider for "saved_page". Unlike the other providers, it ends a transaction only
 * when one was begun, that is, when a table matched.
 */
public class DownloadProvider2 extends ContentProvider {
    private static final UriMatcher uriMatcher = new UriMatcher(-1);
    private Context context;
    private Download2DbHelper dbHelper;

    static {
        uriMatcher.addURI("com.internet.browser.provider.download2", "saved_page", 1);
    }

    @Override
    public boolean onCreate() {
        this.context = getContext();
        this.dbHelper = Download2DbHelper.getInstance(this.context);
        return true;
    }

    /**
     * Unmatched URIs return null, and the operations then return null or 0 without touching the
     * database.
     */
    private static String tableNameFor(int i) {
        switch (i) {
            case 1:
                return "saved_page";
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
        String str = null;
        Uri uri2 = null;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            str = tableNameFor(uriMatcher.match(uri));
            if (str != null) {
                // Commits and notifies only when insert returns a non-negative row id.
                writableDatabase.beginTransaction();
                long insert = writableDatabase.insert(str, null, contentValues);
                if (insert >= 0) {
                    writableDatabase.setTransactionSuccessful();
                    uri2 = ContentUris.withAppendedId(uri, insert);
                    this.context.getContentResolver().notifyChange(uri2, null);
                }
            }
            // No table matched, so no transaction is open and none is ended.
            if (str == null) {
                return uri2;
            }
        } catch (Exception e) {
            // Exceptions roll back the open transaction and return null.
            if (str != null) {
                endTransactionQuietly();
            }
            return uri2;
        } catch (Throwable th) {
            if (str != null) {
                endTransactionQuietly();
            }
            throw th;
        }
        endTransactionQuietly();
        return uri2;
    }

    @Override
    public synchronized int delete(Uri uri, String str, String[] strArr) {
        String str2 = null;
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            str2 = tableNameFor(uriMatcher.match(uri));
            if (str2 != null) {
                // Zero deleted rows leaves the transaction unmarked, and no change is notified.
                writableDatabase.beginTransaction();
                i = writableDatabase.delete(str2, str, strArr);
                if (i > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
            if (str2 == null) {
                return i;
            }
        } catch (Exception e) {
            // Exceptions roll back the open transaction and return the count so far.
            if (str2 != null) {
                endTransactionQuietly();
            }
            return i;
        } catch (Throwable th) {
            if (str2 != null) {
                endTransactionQuietly();
            }
            throw th;
        }
        endTransactionQuietly();
        return i;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        String str2 = null;
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            str2 = tableNameFor(uriMatcher.match(uri));
            if (str2 != null) {
                // Commits and notifies only when at least one row changed.
                writableDatabase.beginTransaction();
                i = writableDatabase.update(str2, contentValues, str, strArr);
                if (i > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
            if (str2 == null) {
                return i;
            }
        } catch (Exception e) {
            // Exceptions roll back the open transaction and return the count so far.
            if (str2 != null) {
                endTransactionQuietly();
            }
            return i;
        } catch (Throwable th) {
            if (str2 != null) {
                endTransactionQuietly();
            }
            throw th;
        }
        endTransactionQuietly();
        return i;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] contentValuesArr) {
        String str = null;
        SQLiteDatabase sQLiteDatabase = null;
        int i = 0;
        try {
            sQLiteDatabase = this.dbHelper.getWritableDatabase();
            str = tableNameFor(uriMatcher.match(uri));
            if (str != null) {
                // A null array throws here, after the transaction began, so the catch rolls back
                // and 0 is returned.
                sQLiteDatabase.beginTransaction();
                int length = contentValuesArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    long insert = sQLiteDatabase.insert(str, null, contentValuesArr[i2]);
                    // Only row ids above zero are counted and notified. All successful rows commit
                    // together.
                    if (insert > 0) {
                        Uri withAppendedId = ContentUris.withAppendedId(uri, insert);
                        this.context.getContentResolver().notifyChange(withAppendedId, null);
                        i++;
                    }
                }
                sQLiteDatabase.setTransactionSuccessful();
            }
            if (str == null) {
                return i;
            }
        } catch (Exception e) {
            if (str != null) {
                // endTransaction is called directly here, not through endTransactionQuietly, so an
                // exception it throws reaches the caller.
                sQLiteDatabase.endTransaction();
            }
            return i;
        } catch (Throwable th) {
            if (str != null) {
                sQLiteDatabase.endTransaction();
            }
            throw th;
        }
        // Ends the transaction only on the path where a table matched, since the early return
        // above skips this.
        sQLiteDatabase.endTransaction();
        return i;
    }

    /**
     * Swallows any exception from endTransaction. It is used only after a transaction was begun.
     */
    private synchronized void endTransactionQuietly() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            writableDatabase.endTransaction();
        } catch (Exception e) {
        }
    }
}
