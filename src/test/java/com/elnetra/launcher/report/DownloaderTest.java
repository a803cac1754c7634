/*
 * Runs Downloader.downloadAll over three tasks against a local file server and records each
 * listener call in order. The first and third tasks fetch the same text file, and the second asks
 * for a path the server does not have. The recorded list shows that every callback has already run
 * when downloadAll returns. A status of 1 with the full byte count marks success and 0 with 0
 * bytes marks the failure, and the failure does not stop later tasks.
 */
package com.elnetra.launcher.report;

import static org.junit.Assert.assertEquals;

import com.elnetra.stubserver.FileServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    @Test
    public void fetchesEachTaskInTurnUnzippingGzipAndTellsTheListenerPerTaskAlsoAfterAFailedOne() throws Exception {
        File served = Files.createTempDirectory("served").toFile();
        File saved = Files.createTempDirectory("saved").toFile();
        // text.length() can stand for the byte count because the text is ASCII: 17 characters
        // times 200 gives 3400.
        String text = "hosts.txt update\n".repeat(200);
        Files.write(new File(served, "hosts.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        FileServer server = new FileServer(served, 0);
        try {
            LinkedList<Downloader.DownloadTask> tasks = new LinkedList<>();
            tasks.add(new Downloader.DownloadTask(server.url("hosts.txt"), new File(saved, "a").getPath(), "a"));
            tasks.add(new Downloader.DownloadTask(server.url("missing"), new File(saved, "b").getPath(), "b"));
            // A task after a failed one still gets its own answer.
            tasks.add(new Downloader.DownloadTask(server.url("hosts.txt"), new File(saved, "c").getPath(), "c"));
            final List<String> calls = new ArrayList<>();
            Downloader.downloadAll(tasks, new Downloader.DownloadListener() {
                @Override
                public void onTaskFinished(Downloader.DownloadTask task) {
                    calls.add(task.tag + ":" + task.status + ":" + task.bytesDownloaded);
                }

                @Override
                public void onDownloadsFinished() {
                    calls.add("done");
                }
            });
            // Each entry is tag:status:bytesDownloaded, so a full fetch reads a:1:3400 and the
            // missing file reads b:0:0. done comes last, after all three tasks.
            assertEquals("[a:1:" + text.length() + ", b:0:0, c:1:" + text.length() + ", done]", calls.toString());
            // Only task a's file is read back, and it must hold exactly the served text.
            assertEquals(text, new String(Files.readAllBytes(new File(saved, "a").toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop();
        }
    }
}
