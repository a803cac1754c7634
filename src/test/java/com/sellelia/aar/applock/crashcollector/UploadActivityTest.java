/*
 * Robolectric test of crash report upload. setUp starts a local CrashServer and writes its URL
 * into the uploader's config file in the app files directory. askAndUpload writes a report, starts
 * UploadActivity, confirms the question dialog and polls for the result dialog. The test uploads
 * once with the server running, then again after stopping it.
 */
package com.sellelia.aar.applock.crashcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.sellelia.aar.applock.R;
import com.sellelia.crash.server.CrashServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {
    private Application app;
    private CrashServer server;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port; server.url() reports the one in use.
        server = new CrashServer(0);
        write(CrashUploader.CONFIG, "crash.upload.url=" + server.url() + "\n");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void write(String name, String text) throws IOException {
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), name))) {
            out.write(text);
        }
    }

    /** Asks about the stored report, uploads it, and returns the message of the result dialog. */
    private String askAndUpload() throws Exception {
        write(CrashReportStore.REPORT_FILE, "java.lang.IllegalStateException: boom");
        UploadActivity.start(app);
        Robolectric.buildActivity(UploadActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.cr_upload_description), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String ok = app.getString(R.string.applock_cr_upload_ok);
        String error = app.getString(R.string.applock_cr_upload_error);
        // The result arrives asynchronously, so each round idles the main looper and then sleeps
        // 10 ms of real time. After 500 rounds (about five seconds) the helper gives up.
        // String.valueOf turns a missing message into "null", which matches neither result text.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String message = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            if (message.equals(ok) || message.equals(error)) {
                return message;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result dialog");
    }

    @Test
    public void storedReportGoesToTheCrashServerAndTheResultIsShown() throws Exception {
        assertEquals(app.getString(R.string.applock_cr_upload_ok), askAndUpload());
        assertEquals("java.lang.IllegalStateException: boom", server.reports().get(0));
        // A successful upload deletes the stored report, so the store reports no file.
        assertNull(CrashReportStore.get(app).getReportFile());

        // With the server gone, the same upload must end with the error text.
        server.stop();
        assertEquals(app.getString(R.string.applock_cr_upload_error), askAndUpload());
    }
}
