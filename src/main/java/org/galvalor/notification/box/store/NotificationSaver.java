/*
 * Saves captured notifications on one background HandlerThread and mirrors them into the in-memory
 * NotificationStore list. init must run before save or before posting loadTask, since init starts
 * the thread and creates the handler. A save does an update-or-insert in the database keyed by
 * package name and id, then the same in the store list. It then sends message 1 to the callback
 * handler after 200 ms and posts the notification on the EventBus default bus. LoadTask replaces
 * the store list with every database row, attaches app icons and sends message 1 at once.
 */
package org.galvalor.notification.box.store;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.galvalor.notification.box.db.NotificationDao;
import org.galvalor.notification.box.ui.BitmapUtils;
import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

/**
 * 存储.
 */
public final class NotificationSaver {
    /**
     * One worker thread for all tasks, so saves and loads run in the order they are posted.
     */
    private static HandlerThread handlerThread = new HandlerThread("SingleThread");
    /**
     * Null until init is called.
     */
    public static Handler       handler;
    /**
     * Replaced on each init, so the last caller's handler receives the messages.
     */
    private static Handler      callbackHandler;
    private static NotificationSaver instance;
    private NotificationDao                  dao;
    /**
     * A single Runnable instance that can be posted to handler to reload the store from the
     * database.
     */
    public LoadTask                          loadTask;
    /**
     * Set by save from the notification's context and read by both tasks when they create their
     * DAO.
     */
    public Context                           context;

    static {
        instance = new NotificationSaver();
    }

    private NotificationSaver() {
        loadTask = new LoadTask();
    }

    public static NotificationSaver init(Handler callback) {
        callbackHandler = callback;
        // start throws if the thread was started before. That exception is swallowed here.
        if (!handlerThread.isAlive()) {
            try {
                handlerThread.start();
            } catch (Exception ignore) {
            }
        }
        // Created once and reused on later init calls.
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper());
        }
        return instance;
    }

    /**
     * Every save posts its own SaveTask, which holds the notification until it runs on the worker
     * thread.
     */
    public final void save(HookNotification hookNotification) {
        // Assigned when the task is posted, but run reads the field later, so a later save can
        // change it before an earlier task runs.
        context = hookNotification.context;
        handler.post(new SaveTask(hookNotification));
    }

    public final class SaveTask implements Runnable {
        private final HookNotification pending;

        SaveTask(HookNotification pending) {
            this.pending = pending;
        }

        @Override
        public final void run() {
            dao = new NotificationDao(context);
            // exists returns false on any error, which leads to an insert.
            if (dao.exists(pending)) {
                HookNotification notification = pending;
                try {
                    // The update changes only the text fields, intent and time. Image, tag and
                    // status keep the values from the first insert.
                    dao.database = dao.helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("title", notification.title);
                    values.put("text", notification.text);
                    values.put("content", notification.infoText);
                    values.put("inner_intent", notification.intentUri);
                    values.put("timestamp", Long.valueOf(notification.postTime));
                    dao.database.update("notification_record", values, "package_name=? and notification_id=?",
                            new String[]{notification.packageName, "" + notification.notificationId});
                } catch (Exception ignore) {
                } finally {
                    if (dao.database != null) {
                        dao.database.close();
                    }
                }
            } else {
                HookNotification notification = pending;
                try {
                    dao.database = dao.helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("package_name", notification.packageName);
                    values.put("title", notification.title);
                    values.put("text", notification.text);
                    values.put("content", notification.infoText);
                    values.put("inner_intent", notification.intentUri);
                    if (notification.bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect on the bytes.
                        notification.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        values.put("image", stream.toByteArray());
                    }
                    values.put("timestamp", Long.valueOf(notification.postTime));
                    values.put("notification_id", Integer.valueOf(notification.notificationId));
                    values.put("tag", notification.tag);
                    values.put("status", Integer.valueOf(notification.priority));
                    dao.database.insert("notification_record", null, values);
                } catch (Exception ignore) {
                } finally {
                    if (dao.database != null) {
                        dao.database.close();
                    }
                }
            }

            // Runs even when the database write failed, because those exceptions are swallowed.
            upsertInStore(pending);

            if (callbackHandler != null) {
                callbackHandler.sendEmptyMessageDelayed(1, 200L);
            }

            //after upserting into database, post the notification as an event
            org.greenrobot.eventbus.EventBus.getDefault().post(pending);
        }

        // save in notification store
        private void upsertInStore(HookNotification notification) {
            int i = 0;
            boolean hasUpdate = false;
            // An empty list skips the search and goes straight to the add below.
            if (NotificationStore.getInstance().notifications != null
                    && NotificationStore.getInstance().notifications.size() != 0) {
                // trim the list once it grows past 100 entries
                if (NotificationStore.getInstance().notifications.size() > 100) {
                    // Removes only the oldest entry (the last, the list being newest first), one
                    // per call, and only while the list holds more than 100.
                    NotificationStore.getInstance().notifications.remove(NotificationStore.getInstance().notifications.size() - 1);
                }

                while (i < NotificationStore.getInstance().notifications.size()) {
                    HookNotification stored = NotificationStore.getInstance().notifications.get(i);
                    // Same key as the database. contentIntent is copied here but is not stored in
                    // any column.
                    if (stored.packageName.equals(notification.packageName) && stored.notificationId == (notification.notificationId)) {
                        //update field
                        stored.title = notification.title;
                        stored.text = notification.text;
                        stored.infoText = notification.infoText;
                        stored.contentIntent = notification.contentIntent;
                        stored.intentUri = notification.intentUri;
                        stored.postTime = notification.postTime;

                        hasUpdate = true;
                        // Only the first match is updated.
                        break;
                    }
                    i++;
                }
            }
            if (!hasUpdate || NotificationStore.getInstance().notifications.size() == 0) {
                // New entries go to the front, keeping the list newest first. For example, [B, A]
                // plus C gives [C, B, A].
                NotificationStore.getInstance().notifications.add(0, notification);
            }
        }
    }

    public final class LoadTask implements Runnable {

        @Override
        public final void run() {
            dao = new NotificationDao(context);
            // Empties the old list object, which any holder of a reference then sees empty, before
            // the field is pointed at the freshly loaded list.
            NotificationStore.getInstance().notifications.clear();
            NotificationStore.getInstance().notifications = (ArrayList<HookNotification>) dao.loadAll();
            for (HookNotification notification : NotificationStore.getInstance().notifications) {
                // Icons come from the package manager. A package that is no longer installed
                // leaves icon unset.
                BitmapUtils.loadAppIcon(context, notification);
            }

            if (callbackHandler != null) {
                // Sent at once, unlike the 200 ms delay after a save.
                callbackHandler.sendEmptyMessage(1);
            }
        }
    }
}
