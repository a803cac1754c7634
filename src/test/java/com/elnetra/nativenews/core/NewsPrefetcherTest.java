/*
 * Tests NewsPrefetcher against a local file server, with the news list URL written into news.prop
 * in the files directory. setUp starts the server over a fresh temporary directory and puts a
 * listener on the shared NativeNewsManager. That listener turns each event into its code and each
 * count into code=count in reports. tearDown stops the server and removes the listener. One test
 * goes through the hourly alarm set by NewsSyncScheduler, and the other calls prefetch directly
 * and waits on the returned future.
 */
package com.elnetra.nativenews.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.elnetra.stubserver.FileServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NewsPrefetcherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> reports = new ArrayList<>();
    private File served;
    private FileServer server;

    @Before
    public void setUp() throws Exception {
        served = Files.createTempDirectory("news").toFile();
        server = new FileServer(served, 0);
        // The manager is a singleton, so this listener is removed in tearDown to keep one test's
        // reports out of the next.
        NativeNewsManager.getInstance().listener = new NativeNewsManager.Callback() {
            @Override
            public void onEvent(int action) {
                reports.add(String.valueOf(action));
            }

            @Override
            public void onCount(int action, int count) {
                reports.add(action + "=" + count);
            }
        };
    }

    @After
    public void tearDown() {
        server.stop();
        NativeNewsManager.getInstance().listener = null;
    }

    /**
     * Replaces news.prop each time, so the next prefetch reads only the latest URL.
     */
    private void pointAt(String url) throws Exception {
        write(new File(app.getFilesDir(), "news.prop"), "news.list.url=" + url + "\n");
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads back the list file the prefetcher keeps, as UTF-8 text.
     */
    private String kept() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), NewsPrefetcher.LIST_FILE).toPath()),
                StandardCharsets.UTF_8);
    }

    @Test
    public void scheduledRefreshFetchesAndKeepsTheList() throws Exception {
        String list = "{\"news\":[{\"title\":\"A\",\"url\":\"http://a.test/1\"},{\"title\":\"B\",\"url\":\"http://b.test/2\"}]}";
        write(new File(served, "news.json"), list);
        pointAt(server.url("news.json"));

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // getNextScheduledAlarm removes the alarm it returns. This empty loop therefore drains
        // every alarm already queued, so the alarm read after schedule is the sync alarm.
        while (alarms.getNextScheduledAlarm() != null) {
            // the alarms the Application set at start
        }
        NewsSyncScheduler.schedule(app);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // 60 * 60 * 1000 ms is one hour between refreshes.
        assertEquals(60 * 60 * 1000L, alarm.getIntervalMs());
        // The alarm brings the receiver, which prefetches.
        alarm.operation.send();
        // The broadcast is delivered once the main looper is idled. The fetch finishes later, so
        // the loop below waits for up to 20 seconds for two reports.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        long deadline = System.currentTimeMillis() + 20000;
        while (reports.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(list, kept());
        // Event 2020 is expected first, then 2023 with a count of 2, which equals the number of
        // items in the served list.
        assertEquals("[2020, 2023=2]", reports.toString());
    }

    @Test
    public void failedFetchKeepsTheOldList() throws Exception {
        // Seeds an empty list so the test can show that both failures leave it unchanged.
        write(new File(app.getFilesDir(), NewsPrefetcher.LIST_FILE), "{\"news\":[]}");
        pointAt(server.url("missing.json"));
        // get blocks until the prefetch finishes, so no polling is needed here.
        NewsPrefetcher.prefetch(app).get();
        // A reply that is no news list fails too.
        write(new File(served, "bad.json"), "<html>");
        pointAt(server.url("bad.json"));
        NewsPrefetcher.prefetch(app).get();
        assertEquals("{\"news\":[]}", kept());
        // One 2021 event is reported for each failed fetch, both for the missing file and for the
        // non-JSON reply, and no count is reported.
        assertEquals("[2021, 2021]", reports.toString());
        assertTrue(new File(app.getFilesDir(), NewsPrefetcher.LIST_FILE).isFile());
    }
}
