/*
 * Reads the target URL from applock_crash.prop on each upload, then POSTs the report file's bytes
 * as UTF-8 text with the app's package name in an X-Package header. upload returns the 2xx status
 * it got, and -1 for no URL, any other status or any exception, so -1 covers every way the report
 * did not get through.
 */
package com.sellelia.aar.applock.crashcollector;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.launcher.config.PropertyStore;

import org.interlaken.common.device.IoUtils;
import org.interlaken.common.device.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a crash report to the crash server, whose address is crash.upload.url in
 * applock_crash.prop.
 */
public class CrashUploader {
    static final String CONFIG = "applock_crash.prop";

    private final Context context;

    public CrashUploader(Context context) {
        this.context = context;
    }

    /** The server's HTTP status when it took the report, -1 when the upload failed. */
    public int upload(File report) {
        String url = new PropertyStore(context, CONFIG).getString("crash.upload.url");
        // An unset or empty URL fails without any network work.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            connection.setRequestProperty("X-Package", context.getPackageName());
            in = new FileInputStream(report);
            out = connection.getOutputStream();
            StreamUtils.copy(in, out);
            // Closed before asking for the status so the request body is complete; closing it
            // again in finally does no harm through closeQuietly.
            out.close();
            int status = connection.getResponseCode();
            // For example, 201 is returned as 201, while a 302 or a 500 gives -1.
            return status >= 200 && status < 300 ? status : -1;
        } catch (Exception e) {
            return -1;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
