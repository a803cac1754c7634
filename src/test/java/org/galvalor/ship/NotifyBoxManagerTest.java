/*
 * Tests the manager behind three features, each with its own enabled flag: the clean reminder, the
 * notify ad and the app-exit usage guide. setUp clears the per-process singletons, switches every
 * feature off and writes a local ad file. Each test then turns on one or more features and writes
 * their config. screenOn feeds ACTION_SCREEN_ON to the manager's receiver and runs two seconds of
 * main-looper time. posted reads back by id a notification the manager posted.
 */
package org.galvalor.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.AdItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lormetor.notify.AdNotifyListener;
import org.lormetor.notify.AdNotifyManager;
import org.lormetor.notify.FbDialogActivity;
import org.lormetor.notify.NotifyConfig;
import org.lormetor.notify.NotifyPrefs;
import org.lormetor.notify.clean.NotificationActivity;
import org.lormetor.notify.clean.ad.AdLoader;
import org.lormetor.notify.clean.ad.CleanAdConfig;
import org.lormetor.notify.clean.result.ResultListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.welberia.appexit.core.AppExitConfig;
import org.welberia.appexit.monitor.AppExitMonitorConfig;
import org.welberia.appexit.util.AppExitPrefs;
import org.welberia.guide.UsageGuideManager;

@RunWith(RobolectricTestRunner.class)
public class NotifyBoxManagerTest {
    private Application app;
    private NotifyBoxManager manager;
    private final List<String> events = new ArrayList<>();

    /** A fresh process: the per-process singletons start again on this test's application. */
    private static void freshProcess() throws Exception {
        // Both instance and appContext are cleared, so getInstance starts over with this test's
        // application.
        Object[][] fields = {{NotifyBoxManager.class, "instance"}, {NotifyBoxManager.class, "appContext"},
                {AdLoader.class, "instance"}, {AdNotifyManager.class, "instance"}, {UsageGuideManager.class, "instance"},
                {CleanAdConfig.class, "instance"}, {NotifyConfig.class, "instance"}, {AppExitMonitorConfig.class, "instance"}};
        for (Object[] f : fields) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        freshProcess();
        manager = NotifyBoxManager.getInstance(app);
        // Every feature starts off, so a test sees only the features it turns on.
        manager.adsEnabled = false;
        manager.cleanEnabled = false;
        manager.appExitEnabled = false;
        // Both the clean screen and the notify dialog must show this entry's title, Fast Browser.
        write("local_ads.txt", "an\t*\tFast Browser\tBrowse faster.\tInstall\t-\t-\n");
    }

    private void write(String name, String text) throws Exception {
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), name))) {
            out.write(text);
        }
    }

    private void screenOn() {
        manager.screenReceiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // Two seconds of looper time let the delayed work started by the screen-on broadcast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Notification posted(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void refreshConfigReloadsTheFileOfEachFeatureThatIsOn() throws Exception {
        manager.adsEnabled = true;
        manager.cleanEnabled = true;
        manager.appExitEnabled = true;
        write("notify_clean_ads.prop", "interval_seconds=60\n");
        write("notify_ads.prop", "interval_minutes=5\n");
        write("interstitial_pr.prop", "enable=0\n");
        // Each file name reaches the config of its own feature, and the asserts below read the new
        // values back.
        manager.refreshConfig(app, "notify_clean_ads.prop");
        manager.refreshConfig(app, "notify_ads.prop");
        manager.refreshConfig(app, "interstitial_pr.prop");
        assertEquals(60L, CleanAdConfig.getInstance(app).getLong("interval_seconds", 0));
        assertEquals(5, NotifyConfig.getInstance(app).getIntervalMinutes());
        assertTrue(!AppExitMonitorConfig.getInstance(app).isEnabled());

        manager.cleanEnabled = false;
        write("notify_clean_ads.prop", "interval_seconds=7\n");
        // With cleanEnabled off, refreshConfig must leave the clean config alone, so
        // interval_seconds stays 60 and does not become 7.
        manager.refreshConfig(app, "notify_clean_ads.prop");
        assertEquals(60L, CleanAdConfig.getInstance(app).getLong("interval_seconds", 0));
    }

    @Test
    public void screenOnPostsTheCleanReminderWhoseScreenShowsTheAd() throws Exception {
        write("notify_clean_ads.prop", "boost_notification_threshhold=0\nstark.request.type=1\n"
                + "notify.clean.ad.sources.strategy=an:clean\n");
        manager.cleanEnabled = true;
        NotifyBoxCallbacks.getInstance().cleanListener = new ResultListener() {
            @Override
            public void onCodeReceived(int code) {
                events.add("code" + code);
            }
        };
        screenOn();
        // The host's listener is handed on after the load starts, so the first start code is not seen.
        assertEquals(List.of("code1", "code5"), events);
        Notification reminder = posted(1001);
        assertNotNull(reminder);

        // The reminder's content intent opens the clean screen, which must show the loaded ad and
        // mark it used.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        Activity screen = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        assertEquals("Fast Browser", ((TextView) screen.findViewById(org.lormetor.notify.clean.R.id.textview_title)).getText());
        assertTrue(AdLoader.getInstance(app).adUsed);

        events.clear();
        screenOn();
        // A second screen-on must raise no further codes.
        assertTrue(events.isEmpty());
    }

    @Test
    public void screenOnShowsTheNotifyAdOnceTheIntervalIsOver() throws Exception {
        write("notify_ads.prop", "notify.ad.sources.strategy=an:notify\n");
        manager.adsEnabled = true;
        NotifyBoxCallbacks.getInstance().adListener = new AdNotifyListener() {
            public void onAdRequested() { events.add("requested"); }
            public void onAdDisplayed() { events.add("displayed"); }
            public void onAdDismissed() { events.add("dismissed"); }
            public void onAdFailed() { events.add("failed"); }
            public void onAdShown() { events.add("shown"); }
            public void onAdClicked(AdItem adItem) { events.add("clicked " + adItem.getContent().title); }
        };
        // A notify_time of 0 makes the first screen-on only record a time and show nothing.
        NotifyPrefs.setLong(app, "notify_time", 0L);
        screenOn();
        assertTrue(events.isEmpty());
        assertTrue(NotifyPrefs.getLong(app, "notify_time") > 0);

        // A notify_time of 1 is long in the past, so the interval is over and the next screen-on
        // starts the dialog.
        NotifyPrefs.setLong(app, "notify_time", 1L);
        screenOn();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FbDialogActivity.class.getName(), started.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(FbDialogActivity.class, started).setup().get();
        dialog.findViewById(org.lormetor.notify.R.id.button_install).performClick();
        // The events must come in this order, ending with a click that carries the ad's title. The
        // click must also finish the dialog.
        assertEquals(List.of("requested", "displayed", "shown", "clicked Fast Browser"), events);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void screenOnPostsTheUsageGuideAtMostMaxCountTimes() throws Exception {
        manager.appExitEnabled = true;
        AppExitConfig.init(app);
        // Gives the guide notification an icon from the box module's resources.
        AppExitConfig.iconResId = org.galvalor.notification.box.R.drawable.notification_box_no_message;
        // Usage-stats access is denied, the state in which the guide is posted.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppExitPrefs.setLong(app, "ap_key_last_show_usage_guide_time", 0L);
        AppExitPrefs.setInt(app, "ap_key_show_usage_guide_count", 0);
        screenOn();
        // Even with a count of zero, a last-show time of 0 must post nothing.
        assertNull(posted(11001));

        // 25 × 3600000 ms is 25 hours ago. With that, the guide must be posted and the count must
        // rise from 0 to 1.
        AppExitPrefs.setLong(app, "ap_key_last_show_usage_guide_time", System.currentTimeMillis() - 25 * 3600000L);
        screenOn();
        assertNotNull(posted(11001));
        assertEquals(1, AppExitPrefs.getInt(app, "ap_key_show_usage_guide_count"));

        // Earlier notifications are cancelled so that posted(11001) can find only a new one.
        app.getSystemService(NotificationManager.class).cancelAll();
        // A count of 3 is at or past the maximum, so the guide stays off even 25 hours after the
        // last show.
        AppExitPrefs.setInt(app, "ap_key_show_usage_guide_count", 3);
        AppExitPrefs.setLong(app, "ap_key_last_show_usage_guide_time", System.currentTimeMillis() - 25 * 3600000L);
        screenOn();
        assertNull(posted(11001));
    }
}
