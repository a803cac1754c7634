/*
 * Helpers shared by the notification box tests. freshProcess clears the saver's handler, the
 * store's in-memory list and the ad and config singletons. write puts a config file into the files
 * directory, and notification builds a test notification. settle drains the saver's worker queue
 * and the main looper, and tests call it after anything that reaches the saver.
 */
package org.galvalor.notification.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.galvalor.notification.box.ads.AdManager;
import org.galvalor.notification.box.ads.NotificationConfig;
import org.galvalor.notification.box.store.NotificationSaver;
import org.galvalor.notification.box.store.NotificationStore;

/** Shared steps of the box tests: a fresh process state, and waiting for the saver's thread. */
public final class BoxTestSupport {
    private BoxTestSupport() {
    }

    public static void freshProcess() throws Exception {
        NotificationSaver.handler = null;
        // The store itself is kept, and only its list is emptied.
        NotificationStore.getInstance().notifications.clear();
        for (Class<?> type : new Class<?>[]{AdManager.class, NotificationConfig.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public static void write(Context context, String name, String text) throws Exception {
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), name))) {
            out.write(text);
        }
    }

    /** Runs the saver's queue dry, then the main looper for the delayed summary refresh. */
    public static void settle() throws InterruptedException {
        // Runs three rounds because work on the saver's thread and on the main looper can post to
        // each other. Each round posts a latch behind the saver's queued work and waits up to 5
        // seconds for it; a timeout does not throw. Each round then runs 500 ms of main-looper
        // time.
        for (int i = 0; i < 3; i++) {
            if (NotificationSaver.handler != null) {
                final CountDownLatch latch = new CountDownLatch(1);
                NotificationSaver.handler.post(latch::countDown);
                latch.await(5, TimeUnit.SECONDS);
            }
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        }
    }

    public static Notification notification(Context context, CharSequence title, CharSequence text, int flags) {
        Notification n = new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(text).build();
        // Extra flags such as FLAG_ONGOING_EVENT are added after build and keep the flags the
        // builder already set.
        n.flags |= flags;
        return n;
    }
}
