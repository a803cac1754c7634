/*
 * Gives content-URI access to a single saved_page table, backed by the database that onCreate gets
 * from Download2DbHelper. A URI with code 1 resolves to that table; any other URI yields null and
 * no database work. Each write method keeps the table name outside its try block, so its exit
 * paths end a transaction only after a table was resolved. On an Exception the transaction is
 * ended and the result so far is returned; any other Throwable ends it and is rethrown. Writes
 * commit and notify observers only when a row was inserted or changed.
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

public class DownloadProvider2 extends ContentProvider {
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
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
     * Returns saved_page for code 1, and null for NO_MATCH or any other code.
     */
    private static String tableNameFor(int match) {
        switch (match) {
            case 1:
                return "saved_page";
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
                // The notifyChange calls in the write methods mark this cursor as stale.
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
        // Declared before the try so the catch blocks can tell whether a transaction was begun.
        String table = null;
        Uri rowUri = null;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                long rowId = writableDatabase.insert(table, null, contentValues);
                // -1 means the row was rejected. Without a commit, the transaction rolls back when
                // ended and null is returned.
                if (rowId >= 0) {
                    writableDatabase.setTransactionSuccessful();
                    rowUri = ContentUris.withAppendedId(uri, rowId);
                    this.context.getContentResolver().notifyChange(rowUri, null);
                }
            }
            // No table means no transaction was started, so the method returns before reaching the
            // endTransactionQuietly call below.
            if (table == null) {
                return rowUri;
            }
        } catch (Exception e) {
            if (table != null) {
                endTransactionQuietly();
            }
            return rowUri;
        } catch (Throwable th) {
            if (table != null) {
                endTransactionQuietly();
            }
            throw th;
        }
        // Reached only once a table resolved with no exception. The transaction is ended here,
        // committed or not.
        endTransactionQuietly();
        return rowUri;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = null;
        int count = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                count = writableDatabase.delete(table, selection, selectionArgs);
                // A zero count leaves the transaction unmarked and observers unnotified.
                if (count > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
            if (table == null) {
                return count;
            }
        } catch (Exception e) {
            if (table != null) {
                endTransactionQuietly();
            }
            return count;
        } catch (Throwable th) {
            if (table != null) {
                endTransactionQuietly();
            }
            throw th;
        }
        endTransactionQuietly();
        return count;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        String table = null;
        int count = 0;
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                writableDatabase.beginTransaction();
                count = writableDatabase.update(table, contentValues, selection, selectionArgs);
                if (count > 0) {
                    writableDatabase.setTransactionSuccessful();
                    this.context.getContentResolver().notifyChange(uri, null);
                }
            }
            if (table == null) {
                return count;
            }
        } catch (Exception e) {
            if (table != null) {
                endTransactionQuietly();
            }
            return count;
        } catch (Throwable th) {
            if (table != null) {
                endTransactionQuietly();
            }
            throw th;
        }
        endTransactionQuietly();
        return count;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        String table = null;
        // Held outside the try so the catch blocks end the transaction on the same database
        // object.
        SQLiteDatabase db = null;
        int count = 0;
        try {
            db = this.dbHelper.getWritableDatabase();
            table = tableNameFor(uriMatcher.match(uri));
            if (table != null) {
                db.beginTransaction();
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    long rowId = db.insert(table, null, values[index]);
                    // Only ids above zero are counted and notified, so a -1 from a rejected row is
                    // skipped.
                    if (rowId > 0) {
                        Uri rowUri = ContentUris.withAppendedId(uri, rowId);
                        this.context.getContentResolver().notifyChange(rowUri, null);
                        count++;
                    }
                }
                // Commits the batch even if some rows were rejected. An exception in the loop
                // bypasses this line, so the batch rolls back, but the count of rows reached is
                // still returned.
                db.setTransactionSuccessful();
            }
            if (table == null) {
                return count;
            }
        } catch (Exception e) {
            if (table != null) {
                // Ended directly on db, not through endTransactionQuietly, so an exception raised
                // while ending leaves the method.
                db.endTransaction();
            }
            return count;
        } catch (Throwable th) {
            if (table != null) {
                db.endTransaction();
            }
            throw th;
        }
        db.endTransaction();
        return count;
    }

    /**
     * Ends the open transaction on the writable database, dropping any exception it raises.
     */
    private synchronized void endTransactionQuietly() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            writableDatabase.endTransaction();
        } catch (Exception e) {
        }
    }
}
