/*
 * Downloads the news list on a ThreadPool worker, checks that it parses as JSON with a "news"
 * array, then writes it to a temporary file and renames that over the kept list, so the kept file
 * is replaced in one step rather than rewritten in place. Each outcome goes through the
 * NativeNewsManager singleton: on success a fetched event plus the article count, and on any
 * exception a failed event. prefetch is the entry point for callers, while fetch does the work
 * synchronously on whatever thread calls it.
 */
package com.elnetra.nativenews.core;

import android.content.Context;

import com.elnetra.launcher.config.PropertyStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;

import org.interlaken.common.concurrent.ThreadPool;
import org.interlaken.common.device.IoUtils;
import org.json.JSONObject;

/**
 * Fetches the news list from the URL in news.prop ({@code news.list.url}) and keeps it in the
 * files directory, where NewsActivity (in any process) reads it. A failed fetch keeps the old list.
 */
public final class NewsPrefetcher {

    /** The kept list: {"news":[{"title":..,"url":..},..]}. */
    public static final String LIST_FILE = "news_list.json";

    private NewsPrefetcher() {
    }

    public static Future<?> prefetch(Context context) {
        // The application context is kept so the background task holds no reference to an activity
        // that was passed in.
        final Context appContext = context.getApplicationContext();
        // The Future lets a caller wait for or cancel the fetch; the task itself never throws,
        // since fetch catches every Exception.
        return ThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                fetch(appContext);
            }
        });
    }

    static void fetch(Context context) {
        NativeNewsManager manager = NativeNewsManager.getInstance();
        // A missing or malformed URL makes new URL throw, which ends in the catch and reports a
        // failed fetch.
        String url = new PropertyStore(context, "news.prop").getString("news.list.url");
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            // Any status other than 200, even another 2xx, counts as a failure; the thrown
            // IOException leads to the failed event without touching the kept file.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            String text = body.toString("UTF-8");
            // Parsing comes before writing, so a body that is not JSON or lacks a "news" array is
            // never kept; the count, e.g. 12 for twelve entries, is reported only once the file is
            // in place.
            int articles = new JSONObject(text).getJSONArray("news").length();
            File tmp = new File(context.getFilesDir(), LIST_FILE + ".tmp");
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            // renameTo returns false instead of throwing, so a failed rename is turned into an
            // exception to report the failed event.
            if (!tmp.renameTo(new File(context.getFilesDir(), LIST_FILE))) {
                throw new java.io.IOException("cannot keep " + LIST_FILE);
            }
            manager.event(NativeNewsManager.EVENT_LIST_FETCHED);
            manager.count(NativeNewsManager.COUNT_ARTICLES, articles);
        } catch (Exception e) {
            manager.event(NativeNewsManager.EVENT_LIST_FETCH_FAILED);
        } finally {
            // Runs on success and on failure; in is still null when the status check threw.
            IoUtils.closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
