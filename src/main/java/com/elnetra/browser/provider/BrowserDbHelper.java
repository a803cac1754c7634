/*
 * Opens browser.db at schema version 1 through one process-wide helper, and creates its five
 * tables on first open: bookmarks, search records, thumbnails, touch icons and t_h_r.
 */
package com.elnetra.browser.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The browser database behind BrowserProvider. A page the browser loads is a row of bookmarks,
 * counted in visite; touchicon_info joins it through touchicon_url.
 */
public final class BrowserDbHelper extends SQLiteOpenHelper {
    private static BrowserDbHelper instance;

    private BrowserDbHelper(Context context) {
        super(context, "browser.db", null, 1);
    }

    /**
     * Synchronized so two threads asking at once cannot build two helpers; it keeps the
     * application context, so no activity is held by the singleton.
     */
    public static synchronized BrowserDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BrowserDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // visite is NOT NULL with a default of 0, so a row inserted without a count starts at zero
        // visits.
        db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT,"
                + " favicon BLOB, touchicon_url TEXT, visite INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE search_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, thumbnail BLOB)");
        db.execSQL("CREATE TABLE touchicon_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, touchicon_url TEXT, touchicon BLOB)");
        db.execSQL("CREATE TABLE t_h_r (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, time INTEGER)");
    }

    /**
     * The helper is created at version 1, the same version onCreate builds, so there is no older
     * schema here to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
