/*
 * Downloads a queue of URL-to-file tasks one after another over one shared HTTP client, and tells
 * a listener about each finished task and then the end of the queue. downloadAll drains the list
 * it is given. It writes each successful response body to the task's file, gunzipped when the
 * response is gzipped, and sets the task's status bit after a length check. The client is shut
 * down before the final callback.
 */
package com.elnetra.launcher.report;

import com.apusapps.libzurich.utils.HttpUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.interlaken.codec.CountingInputStream;
import org.interlaken.common.device.StreamUtils;
import org.interlaken.common.net.NetClient;

/**
 * 下载器
 */
public final class Downloader {

  public interface DownloadListener {
    void onTaskFinished(final DownloadTask task);

    void onDownloadsFinished();
  }

  /**
   * Mutable result holder: status bit 0x1 means the body was saved and passed the length check,
   * and bytesDownloaded holds the bytes written to the file.
   */
  public static final class DownloadTask {
    public final String url;
    public final String filePath;
    public final Object tag;
    public int status = 0;
    public long bytesDownloaded = 0;

    public DownloadTask(String url, String filePath, Object tag) {
      this.url = url;
      this.filePath = filePath;
      this.tag = tag;
    }
  }

  public static void downloadAll(final LinkedList<DownloadTask> tasks,
                                 final DownloadListener listener) {
    NetClient client = new NetClient();
    client.setTimeouts(5000, 30000);
    try { // Standard hostname verification for https.
      // Switches the https socket factory to browser-compatible hostname checking; if the scheme
      // or factory type is not as expected, the exception is ignored and the defaults stay.
      SSLSocketFactory socketFactory = (SSLSocketFactory) client.getConnectionManager().getSchemeRegistry().getScheme("https").getSocketFactory();
      socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    } catch (Exception ignored) {
    }

    DownloadTask task;
    while (true) {
      // poll removes each task from the caller's list, so the list is empty when the method
      // returns.
      task = tasks.poll();
      if (task == null) {
        break;
      }
      FileOutputStream out = null;
      try {
        out = new FileOutputStream(task.filePath);
      } catch (Exception ignored) {
      }
      // A task whose file cannot be opened is dropped without any onTaskFinished callback.
      if (out == null) {
        continue;
      }
      HttpGet get = new HttpGet(task.url);
      NetClient.prepareRequest(get);

      try {
        System.currentTimeMillis();
        HttpResponse resp = client.execute(get);

        StatusLine statusLine = resp.getStatusLine();
        if (statusLine != null) {
          int code = statusLine.getStatusCode();
          if (code >= 200 && code < 300) {
            // Retrieve content.
            HttpEntity entity = resp.getEntity();

            CountingInputStream counter = new CountingInputStream(entity.getContent());
            InputStream in;
            if (HttpUtils.isGzipped(resp)) {
              in = new GZIPInputStream(counter);
            } else {
              in = counter;
            }
            System.currentTimeMillis();
            task.bytesDownloaded = StreamUtils.copy(in, out);
            System.currentTimeMillis();
            in.close();
            System.currentTimeMillis();

            long contentLen = entity.getContentLength();

            // Make sure file is valid.
            if ((contentLen > 0) && (contentLen - counter.count > 1024)) {
              task.bytesDownloaded = 0;
            }
            if (task.bytesDownloaded > 0) {
              task.status |= 0x1;
            }
          }
        }
      } catch (Exception ignored) {
        // Releases the connection whose content was not read to the end.
        get.abort();
      }

      try {
        out.flush();
        out.close();
      } catch (Exception ignored) {
      }
      // Runs for every task that got an open file, whether it succeeded, got a non-2xx status or
      // threw.
      listener.onTaskFinished(task);
    }

    client.shutdown();
    listener.onDownloadsFinished();
  }
}
