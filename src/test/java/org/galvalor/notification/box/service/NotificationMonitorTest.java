/*
 * Tests the listener service that moves notifications into the box. setUp resets process state,
 * turns interception on and marks the listener as not enabled, then creates the service. post
 * hands one new notification to onNotificationPosted. The tests check which notifications are
 * cancelled and saved, what reaches the database and the ongoing summary under id 99999. They also
 * cover the control broadcast that switches collecting and the sweep on the first grant.
 */
package org.galvalor.notification.box.service;

import static org.galvalor.notification.box.BoxTestSupport.notification;
import static org.galvalor.notification.box.BoxTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

import org.galvalor.notification.box.BoxTestSupport;
import org.galvalor.notification.box.activity.NotificationActivity;
import org.galvalor.notification.box.db.DatabaseHelper;
import org.galvalor.notification.box.store.NotificationStore;
import org.galvalor.notification.box.store.PackageFilter;
import org.galvalor.notification.box.ui.ListenerStateHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorTest {
    private Application app;
    private NotificationMonitor monitor;
    private ShadowNotificationListenerService shadow;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BoxTestSupport.freshProcess();
        // Both statics outlive a test, so they are set before the service is created.
        NotificationMonitor.interceptEnabled = true;
        ListenerStateHelper.listenerEnabled = false;
        monitor = Robolectric.buildService(NotificationMonitor.class).create().get();
        shadow = shadowOf(monitor);
    }

    private List<String> activePackages() {
        List<String> list = new ArrayList<>();
        for (StatusBarNotification sbn : monitor.getActiveNotifications()) {
            list.add(sbn.getPackageName());
        }
        return list;
    }

    /**
     * Posts only the StatusBarNotification whose key matches the one just added, and no other
     * active one. If the shadow has no such key, it throws an AssertionError that names the key.
     */
    private StatusBarNotification post(String pkg, int id, Notification n) {
        String key = shadow.addActiveNotification(pkg, id, n);
        for (StatusBarNotification sbn : monitor.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                monitor.onNotificationPosted(sbn);
                return sbn;
            }
        }
        throw new AssertionError(key);
    }

    @Test
    public void takesClearableNotificationsIntoTheBoxAndLeavesOngoingAndFilteredOnes() throws Exception {
        PackageFilter.getInstance().add("com.example.bank");
        SpannableString title = new SpannableString("Styled title");
        // StyleSpan(1) makes the first six characters bold, and the database must keep only the
        // plain text.
        title.setSpan(new StyleSpan(1), 0, 6, 0);
        shadow.addActiveNotification("com.example.music", 1, notification(app, "Song", "Playing", Notification.FLAG_ONGOING_EVENT));
        shadow.addActiveNotification("com.example.bank", 2, notification(app, "Bank", "Code 1234", 0));
        // These three are only added, never posted. Posting the chat notification must also take
        // the clearable news one, while the ongoing music one and the filtered bank one stay. That
        // leaves two entries, chat and news, in the store.
        shadow.addActiveNotification("com.example.news", 3, notification(app, "Old news", "From before", 0));
        post("com.example.chat", 4, notification(app, title, "Hello", 0));
        settle();

        List<String> left = activePackages();
        assertTrue(left.contains("com.example.music"));
        assertTrue(left.contains("com.example.bank"));
        assertFalse(left.contains("com.example.chat"));
        assertFalse(left.contains("com.example.news"));
        assertEquals(2, NotificationStore.getInstance().notifications.size());

        try (Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery(
                "SELECT title, text FROM notification_record WHERE package_name = ?", new String[]{"com.example.chat"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Styled title", c.getString(0));
            assertEquals("Hello", c.getString(1));
        }
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification summary = shadowOf(nm).getNotification(99999);
        assertNotNull(summary);
        // The summary is posted under id 99999 and must carry FLAG_ONGOING_EVENT.
        assertTrue((summary.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void controlBroadcastSwitchesCollectingOffAndOn() throws Exception {
        post("com.example.chat", 4, notification(app, "A", "first", 0));
        settle();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(99999));

        // Intercept set to false stops collecting and removes the summary, so the mail
        // notification posted next stays active.
        app.sendBroadcast(new Intent("com.notification.notification.org.NLSCONTROL").putExtra("Intercept", false));
        settle();
        assertNull(shadowOf(nm).getNotification(99999));
        post("com.example.mail", 5, notification(app, "B", "second", 0));
        settle();
        assertTrue(activePackages().contains("com.example.mail"));

        // The same action without the Intercept extra turns collecting back on, so a missing extra
        // counts as true.
        app.sendBroadcast(new Intent("com.notification.notification.org.NLSCONTROL"));
        settle();
        post("com.example.mail", 6, notification(app, "C", "third", 0));
        settle();
        // No mail notification may remain. The post with id 6 also sweeps id 5, which was left
        // while collecting was off.
        assertFalse(activePackages().contains("com.example.mail"));
    }

    @Test
    public void firstGrantSweepsAndOpensTheBox() throws Exception {
        // Naming this service in enabled_notification_listeners is the grant that the new service
        // must notice.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationMonitor.class.getName());
        NotificationMonitor granted = Robolectric.buildService(NotificationMonitor.class).create().get();
        shadowOf(granted).addActiveNotification("com.example.news", 3, notification(app, "News", "Story", 0));
        // Four seconds of looper time let the service see the grant and run its sweep before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        settle();

        assertTrue(ListenerStateHelper.listenerEnabled);
        // The news notification was only added, never posted, yet the sweep must clear it.
        assertEquals(0, granted.getActiveNotifications().length);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
    }
}
