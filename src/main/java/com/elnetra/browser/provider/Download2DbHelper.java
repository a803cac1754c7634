/*
 * Opens download2.db at version 1 through one shared helper, and on first open creates saved_page,
 * one row per saved page with its title, address, file name and time.
 */
package com.elnetra.browser.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved-pages database behind DownloadProvider2.
 */
public final class Download2DbHelper extends SQLiteOpenHelper {
    private static Download2DbHelper instance;

    private Download2DbHelper(Context context) {
        super(context, "download2.db", null, 1);
    }

    /**
     * Synchronized lazy creation on the application context, so every caller in the process shares
     * one helper and no activity is kept alive by it.
     */
    public static synchronized Download2DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new Download2DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE saved_page (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT,"
                + " file_name TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
