package com.elnetra.browser.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.elnetra.browser.R;
import com.elnetra.browser.sp.SharedPrefClient;
import com.elnetra.browser.stat.StatThreadHolder;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the main screen as an intent would, and waits for its background work. */
public final class Screens {
    private Screens() {
    }

    public static InternetBrowserActivity open(Intent intent) {
        return Robolectric.buildActivity(InternetBrowserActivity.class, intent).setup().get();
    }

    /** The browser database outlives a test (its helper is a process singleton): start empty. */
    public static void noBookmarks() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .delete(Uri.parse("content://com.internet.browser.provider.Browser/bookmarks"), null, null);
    }

    public static WebView page(Activity screen) {
        return (WebView) ((FrameLayout) screen.findViewById(R.id.tab_container)).getChildAt(0);
    }

    public static String loaded(Activity screen) {
        return shadowOf(page(screen)).getLastLoadedUrl();
    }

    /** The page engine's answer: the current page has finished loading. */
    public static void pageFinished(Activity screen) {
        WebView page = page(screen);
        shadowOf(page).getWebViewClient().onPageFinished(page, loaded(screen));
    }

    /** A stat counter, once the stat worker has written what was sent to it. */
    public static int stat(int id) {
        shadowOf(StatThreadHolder.getWorkerThread().getLooper()).idle();
        return SharedPrefClient.getIntPref(RuntimeEnvironment.getApplication(), String.valueOf(id), "stat_brow");
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.call());
    }
}
