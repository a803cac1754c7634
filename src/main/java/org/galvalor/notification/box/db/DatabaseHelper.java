/*
 * Creates the SQLite file that holds the box's saved notifications: one table with a row per
 * notification, holding its text, intent string, image bytes, time, id, tag and status.
 */
package org.galvalor.notification.box.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The box's database: one table, notification_record, read and written by NotificationDao and
 * NotificationSaver.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "notification_box.db";
    private static final int VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the _id of deleted rows.
        db.execSQL("CREATE TABLE notification_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT,"
                + " title TEXT, text TEXT, content TEXT, inner_intent TEXT, image BLOB, timestamp INTEGER,"
                + " notification_id INTEGER, tag TEXT, status INTEGER)");
    }

    /**
     * Empty: raising VERSION would run this and leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
