/*
 * Checks that QuestionnaireNotifier fetches a survey from a local file server and posts it as a
 * notification, and that a second call in the same install posts nothing. The test seeds the
 * shared preferences the notifier reads and serves a JSON reply whose title is Base64 text with a
 * %s slot. It points the notifier at that reply through feedback.prop in the files directory.
 * Because the notification arrives asynchronously, the test polls the shadow notification manager
 * before asserting on it.
 */
package com.elnetra.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Base64;

import com.elnetra.stubserver.FileServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireNotifierTest {

    @Test
    public void postsTheSurveyFromTheServerOncePerInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ids the server sync stores; without a client id no survey is asked for.
        app.getSharedPreferences("interlaken", Context.MODE_PRIVATE).edit()
                .putString("pid", "112").putString("cid", "0a1b2c3d4e5f").commit();
        File served = Files.createTempDirectory("survey").toFile();
        // The title travels Base64-encoded, and the expected ticker text shows its %s filled with
        // Browser.
        String title = Base64.encodeToString("Tell us about %s".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Files.write(new File(served, "complaint.php").toPath(), ("{\"error_code\":0,\"data\":{\"url\":\"http://survey.test/q\",\"title\":\""
                + title + "\"}}").getBytes(StandardCharsets.UTF_8));
        // server.url supplies the address written into feedback.prop, so the test never needs to
        // know which port the server took.
        FileServer server = new FileServer(served, 0);
        Files.write(new File(app.getFilesDir(), "feedback.prop").toPath(),
                ("complaint.url=" + server.url("complaint.php")).getBytes(StandardCharsets.UTF_8));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = Shadows.shadowOf(manager);
        try {
            QuestionnaireNotifier.showQuestionnaire(app);
            // Polls for up to 20 seconds in 20 ms steps and leaves as soon as any notification is
            // posted; a timeout falls through to the null check below.
            long deadline = System.currentTimeMillis() + 20000;
            while (notifications.size() == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            Notification posted = notifications.getNotification(11111);
            assertNotNull(posted);
            assertEquals("Tell us about Browser", posted.tickerText.toString());
            assertEquals("http://survey.test/q",
                    Shadows.shadowOf(posted.contentIntent).getSavedIntent().getDataString());

            // Clearing the first notification lets the size check below show that the second call
            // posts nothing new, instead of counting the first one again.
            manager.cancelAll();
            QuestionnaireNotifier.showQuestionnaire(app);
            // A fixed 500 ms wait gives any background post time to land before the test asserts
            // that none arrived.
            Thread.sleep(500);
            assertEquals(0, notifications.size());
        } finally {
            server.stop();
        }
    }
}
