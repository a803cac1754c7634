/*
 * Keeps a process-wide list of keyword lines read from the asset af.db and answers whether a text
 * contains any of them. getInstance creates the single instance, and its constructor starts a
 * background thread that appends each trimmed line to the static list. containsKeyword can run
 * while that thread is still adding, and then scans only what has been read so far. reset swaps in
 * a fresh empty list and a new instance, which starts another read.
 */
package com.elnetra.browser.ad;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.browser.app.InternetBrowserApplication;
import com.elnetra.browser.util.AssetReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.interlaken.common.device.IoUtils;

public final class AdKeywordFilter {
    /**
     * Copy-on-write so the reader thread can append while callers iterate; each loop in
     * containsKeyword walks a snapshot taken when it starts.
     */
    private static List<String> keywords = new CopyOnWriteArrayList<String>();
    private static AdKeywordFilter instance = null;
    private Context context;
    /**
     * True from the start of loadKeywords until the reader thread ends or fails to open the asset;
     * containsKeyword uses it to tell "still loading" from "nothing loaded".
     */
    private boolean loading = false;

    private AdKeywordFilter(Context context) {
        // Only the application context is kept, because the instance lives on in a static field.
        this.context = context.getApplicationContext();

        // keywords is static: a later getInstance keeps the list; reset() empties it first, so the
        // new instance reads the file again.
        if (keywords.isEmpty() && !this.loading) {
            this.loadKeywords();
        }
    }

    /**
     * Class-level lock so concurrent first calls create one instance; later calls ignore the
     * context they pass.
     */
    public static synchronized AdKeywordFilter getInstance(Context context) {
        if(instance == null) {
            instance = new AdKeywordFilter(context);
        }
        return instance;
    }

    private synchronized void loadKeywords() {
        this.loading = true;
        // Reading runs on its own thread, so this returns at once and the list fills gradually.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                InputStream keywordStream = null;
                try {
                    keywordStream = AssetReader.openAsset(context, "af.db");
                } catch (final Exception e) {
                    // ignore
                }
                // The asset could not be opened: the flag is cleared so containsKeyword stops
                // treating the empty list as pending.
                if (keywordStream == null) {
                    loading = false;
                    return;
                }

                try {
                    final InputStreamReader inputStreamReader = new InputStreamReader(keywordStream, "UTF-8");
                    final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        keywords.add(line.trim());
                    }
                    inputStreamReader.close();
                    bufferedReader.close();
                } catch (final IOException e) {
                    // keep the keywords read so far
                } finally {
                    // Runs after success and after an IOException alike, so lines read before a
                    // failure stay in the list and the flag still clears.
                    loading = false;
                    IoUtils.closeQuietly(keywordStream);
                }
            }
        }).start();
    }

    /**
     * Plain case-sensitive substring test, e.g. keyword "bet" matches "alphabet" but not "BET".
     * Empty text gives false; an empty list gives false once loading has ended.
     */
    public final boolean containsKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword) || ((keywords == null || keywords.isEmpty()) && !loading)) {
            return false;
        }

        for (String filtered: keywords) {
            if (keyword.contains(filtered)) {
                return true;
            }
        }

        return false;
    }

    public final synchronized void reset() {
        instance = null;
        // A new list object replaces the old one, so a loop already running over the old list
        // finishes on it; the new instance then finds the list empty and starts a fresh read.
        keywords = new CopyOnWriteArrayList<String>();
        instance = new AdKeywordFilter(InternetBrowserApplication.appContext);
    }
}
