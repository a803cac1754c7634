/*
 * Tests the notification box screen end to end. A row written straight into notification_record
 * must appear in the list. Tapping it must launch its stored intent and remove it from the list,
 * the in-memory store and the table. An app ticked in the settings list must keep its
 * notifications in the status bar. The local ad file must show an ad unless
 * notification_white.prop turns it off. open settles the saver's thread before it returns the
 * activity.
 */
package org.galvalor.notification.box.activity;

import static org.galvalor.notification.box.BoxTestSupport.notification;
import static org.galvalor.notification.box.BoxTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.galvalor.notification.box.BoxTestSupport;
import org.galvalor.notification.box.R;
import org.galvalor.notification.box.db.DatabaseHelper;
import org.galvalor.notification.box.service.NotificationMonitor;
import org.galvalor.notification.box.stats.StatsListener;
import org.galvalor.notification.box.ui.ListenerStateHelper;
import org.galvalor.notification.box.store.NotificationStore;
import org.galvalor.notification.box.store.PackageFilter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BoxTestSupport.freshProcess();
    }

    /**
     * setup runs create, start and resume. settle then lets the saver's thread and the main looper
     * finish before the list is read.
     */
    private Activity open() throws Exception {
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(app, NotificationActivity.class)).setup();
        settle();
        return controller.get();
    }

    /**
     * RecyclerView creates its child views only during layout, so without this getChildAt(0) would
     * find nothing.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    @Test
    public void showsTheSavedHistoryAndATapOpensAndRemovesIt() throws Exception {
        Intent target = new Intent().setComponent(new ComponentName("com.example.chat", "com.example.chat.Chat"));
        ContentValues row = new ContentValues();
        row.put("package_name", "com.example.chat");
        row.put("title", "Ann");
        row.put("text", "See you at six");
        // The intent is stored as a URI string. A tap must turn it back into an intent that
        // targets com.example.chat.Chat.
        row.put("inner_intent", target.toUri(0));
        row.put("timestamp", System.currentTimeMillis());
        row.put("notification_id", 4);
        // The row goes straight into the database and not into the store, so the screen must read
        // the history from the table.
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        db.insert("notification_record", null, row);
        db.close();

        Activity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_main_notification);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("See you at six", ((TextView) list.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());

        list.getChildAt(0).performClick();
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chat.Chat", started.getComponent().getClassName());
        // After the tap the entry must be gone from the adapter, the in-memory store and the
        // table.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(NotificationStore.getInstance().notifications.isEmpty());
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(new DatabaseHelper(app).getReadableDatabase(),
                "notification_record"));
    }

    @Test
    public void anAppCheckedInTheSettingsKeepsItsNotifications() throws Exception {
        // The bank package is removed first, so the first click must add it and the second must
        // remove it.
        PackageFilter.init(app).remove("com.example.bank");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.bank";
        info.activityInfo.name = "com.example.bank.Main";
        info.nonLocalizedLabel = "Bank";
        // A launcher activity for the bank package gives the settings list an app row to show.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);

        Activity activity = open();
        activity.findViewById(R.id.bt_setting_open).performClick();
        RecyclerView apps = activity.findViewById(R.id.rv_setting_notification);
        layout(apps);
        apps.getChildAt(1).performClick();
        assertTrue(PackageFilter.getInstance().contains("com.example.bank"));

        NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();
        String key = shadowOf(monitor).addActiveNotification("com.example.bank", 2, notification(app, "Bank", "Code", 0));
        // Each active notification is handed to onNotificationPosted directly, as the system would
        // do.
        for (StatusBarNotification sbn : monitor.getActiveNotifications()) {
            monitor.onNotificationPosted(sbn);
        }
        settle();
        // The checked app's notification must still be active after settle, under the same key.
        assertEquals(key, monitor.getActiveNotifications()[0].getKey());

        apps.getChildAt(1).performClick();
        assertFalse(PackageFilter.getInstance().contains("com.example.bank"));
    }

    @Test
    public void theBoxShowsAnAdWhenItsConfigAllows() throws Exception {
        // A tab-separated ad entry; its title, Fast Browser, is what the box must show.
        BoxTestSupport.write(app, "local_ads.txt", "an\t*\tFast Browser\tBrowse faster.\tInstall\t-\t-\n");
        final List<Integer> stats = new ArrayList<>();
        // The stats listener is static, so it collects the events raised by this test's activity,
        // and 5902 must be among them.
        ListenerStateHelper.statsListener = new StatsListener() {
            @Override
            public void onEvent(int eventId) {
                stats.add(eventId);
            }
        };
        Activity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_layout).getVisibility());
        assertEquals("Fast Browser", ((TextView) activity.findViewById(R.id.textview_title)).getText().toString());
        assertTrue(stats.contains(5902));

        // A second reset makes the config singleton read the files again, so the disabling
        // property takes effect.
        BoxTestSupport.freshProcess();
        BoxTestSupport.write(app, "notification_white.prop", "notification.enable=0\n");
        assertEquals(View.GONE, open().findViewById(R.id.native_layout).getVisibility());
    }
}
