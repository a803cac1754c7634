/*
 * Reads, checks and deletes rows of the notification_record table through DatabaseHelper, keyed by
 * package name plus notification id. Each call opens a database, keeps it and any cursor in
 * fields, and closes both in finally. NotificationSaver uses the public helper and database fields
 * directly for its inserts and updates, so those fields hold whichever handle was opened last.
 */
package org.galvalor.notification.box.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

/**
 * 存储Dao
 */
public final class NotificationDao {
    /**
     * Overwritten by each query call and closed before the call returns.
     */
    private Cursor cursor;
    public  DatabaseHelper helper;
    public  SQLiteDatabase database;
    private List<HookNotification> records;

    public NotificationDao(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    public final boolean exists(HookNotification hookNotification) {
        try {
            this.database = this.helper.getReadableDatabase();
            // Selection arguments are strings, so the id is passed as decimal text. For example,
            // 42 becomes "42".
            this.cursor = this.database.query("notification_record", null, "package_name=? and notification_id=?",
                    new String[]{hookNotification.packageName,
                            (new StringBuilder()).append(hookNotification.notificationId).toString()}, null, null, null);
            // True if at least one row matches. The finally block closes the cursor after this
            // value is computed.
            return cursor.moveToNext();
        } catch (Exception e) {
            // Any failure reads as absent, which sends NotificationSaver down its insert path.
            return false;
        } finally {
            if (cursor != null) cursor.close();
            if (database != null) database.close();
        }
    }

    /**
     * Deletes the rows of one notification, matched like exists().
     */
    public final void delete(HookNotification hookNotification) {
        try {
            this.database = this.helper.getWritableDatabase();
            this.database.delete("notification_record", "package_name=? and notification_id=?",
                    new String[]{hookNotification.packageName, String.valueOf(hookNotification.notificationId)});
        } catch (Exception ignore) {
        } finally {
            if (database != null) database.close();
        }
    }

    /**
     * Rows come newest first by _id. On an exception mid-read, the rows read so far are returned;
     * if opening the database fails, the list is empty.
     */
    public final List<HookNotification> loadAll() {
        try {
            // Each call builds a new list, so a list returned earlier is not changed by later
            // loads.
            this.records = new ArrayList<>();
            this.database = this.helper.getReadableDatabase();
            // The column order here fixes the indexes 0 to 9 read below. "content" fills infoText,
            // and "status" fills priority.
            this.cursor = this.database.query("notification_record", new String[]{"package_name", "title", "text", "content",
                    "inner_intent", "image", "timestamp", "notification_id", "tag", "status"}, null,
                    null, null, null, "_id DESC");
            while (this.cursor.moveToNext()) {
                HookNotification hookNotification = new HookNotification();
                hookNotification.packageName = cursor.getString(0);
                hookNotification.title = cursor.getString(1);
                hookNotification.text = this.cursor.getString(2);
                hookNotification.infoText = this.cursor.getString(3);
                hookNotification.intentUri = this.cursor.getString(4);
                // The image blob is optional. A row without one leaves bitmap null. When present,
                // it holds the PNG bytes that NotificationSaver writes.
                if (this.cursor.getBlob(5) != null) {
                    byte[] blob = this.cursor.getBlob(5);
                    hookNotification.bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                }
                hookNotification.postTime = this.cursor.getLong(6);
                hookNotification.notificationId = this.cursor.getInt(7);
                hookNotification.tag = this.cursor.getString(8);
                hookNotification.priority = this.cursor.getInt(9);
                this.records.add(hookNotification);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
            if (database != null) database.close();
        }
        return records;
    }
}
