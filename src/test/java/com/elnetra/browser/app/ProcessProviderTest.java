/*
 * Inserts into the process provider's update URI, one insert per known file name, and checks that
 * the reader for that file is rebuilt. A reader expected to be replaced before insert returns is
 * compared by identity right away. Readers rebuilt on another thread are polled with await. Each
 * step takes its snapshot immediately before its own insert, so later steps do not depend on
 * earlier replacements.
 */
package com.elnetra.browser.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.elnetra.browser.ad.AdKeywordFilter;
import com.elnetra.browser.beauty.BeautyManager;
import com.elnetra.browser.recommend.RecommendManager;
import com.elnetra.browser.sp.SharedPrefClient;
import com.elnetra.launcher.config.BrowserCommonPrefs;
import com.elnetra.launcher.config.FbGlPrefs;
import com.elnetra.launcher.config.GlobalConfig;

import java.util.concurrent.Callable;

import org.lormetor.notify.NotifyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The insert carries only the file name, under the key key_update_filename.
     */
    private void updated(String fileName) {
        ContentValues values = new ContentValues();
        values.put("key_update_filename", fileName);
        context.getContentResolver().insert(Uri.parse("content://com.internet.browser.processprovider/update"), values);
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Polls every 20 ms. Once 20 seconds pass it throws "not reloaded", instead of leaving the
        // failure to a later assertion.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("not reloaded");
            Thread.sleep(20);
        }
    }

    @Test
    public void eachUpdatedFileReloadsItsReader() throws Exception {
        // Seeding the download time with 5 lets the test see that updating browser_common_new.prop
        // also sets it back to 0.
        SharedPrefClient.putIntegerPref(context, "sp_download_host_file_time", "service_process_sp", 5);
        BrowserCommonPrefs common = BrowserCommonPrefs.getInstance(context);
        updated("browser_common_new.prop");
        assertNotSame(common, BrowserCommonPrefs.getInstance(context));
        assertEquals(0L, SharedPrefClient.getLongPref(context, "sp_download_host_file_time", "service_process_sp"));

        GlobalConfig global = GlobalConfig.getInstance(context);
        updated("browser_global.prop");
        assertNotSame(global, GlobalConfig.getInstance(context));

        FbGlPrefs fbGl = FbGlPrefs.getInstance(context);
        updated("fb_gl_pr_new.prop");
        assertNotSame(fbGl, FbGlPrefs.getInstance(context));

        final AdKeywordFilter filter = AdKeywordFilter.getInstance(context);
        updated("af.db");
        // The keyword filter is rebuilt in the background, so the check waits for getInstance to
        // return a different object.
        await(() -> AdKeywordFilter.getInstance(context) != filter);

        final RecommendManager recommend = RecommendManager.getInstance(context);
        // The manager instance stays the same; only its config field changes, so the field is what
        // gets compared.
        final Object recommendConfig = recommend.config;
        updated("rcmd_f.prop");
        await(() -> recommend.config != recommendConfig);

        NotifyConfig notify = NotifyConfig.getInstance(context);
        updated("notify_ads.prop");
        assertNotSame(notify, NotifyConfig.getInstance(context));

        // Cleared first, so a non-null value can only come from this update.
        BeautyManager.config = null;
        updated("show_beauty.prop");
        await(() -> BeautyManager.config != null);
    }
}
