/*
 * Opens download.db at version 1 through one shared helper and creates three tables on first open:
 * byte ranges per address, one row per download with its total size and status, and finished files
 * with path, size and time.
 */
package com.elnetra.browser.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The download database behind DownloadProvider; table names are spelled as the provider
 * registers them.
 */
public final class DownloadDbHelper extends SQLiteOpenHelper {
    private static DownloadDbHelper instance;

    private DownloadDbHelper(Context context) {
        super(context, "download.db", null, 1);
    }

    /**
     * Synchronized so concurrent first calls share one helper, built on the application context.
     */
    public static synchronized DownloadDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row is one byte range, start_pos to end_pos, for the file at url; nothing in the
        // schema limits a url to a single row.
        db.execSQL("CREATE TABLE dowload_file_fragment_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT,"
                + " start_pos INTEGER, end_pos INTEGER)");
        db.execSQL("CREATE TABLE download_item_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, file_name TEXT,"
                + " total_size INTEGER, status INTEGER)");
        db.execSQL("CREATE TABLE dowloaded_file_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, file_path TEXT,"
                + " file_size INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
