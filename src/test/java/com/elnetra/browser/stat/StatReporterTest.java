/*
 * Checks StatReporter counters and settings stats. Counters are written through the prefs provider
 * on the stat worker thread, and Screens.stat runs that worker idle before each read. flush resets
 * every counter used here to 0. collectSettingsStats turns stored settings into id and value
 * string pairs.
 */
package com.elnetra.browser.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elnetra.browser.main.Screens;
import com.elnetra.browser.sp.SharedPrefClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countersAreKeptThroughTheProviderOnTheStatThread() {
        StatReporter.report(77001);
        StatReporter.reportCount(77001, 3);
        StatReporter.reportCount(77001, 0);
        // Three reports to one id add up to 5 in the stored counter.
        assertEquals(5, Screens.stat(77001));
        // setCount stores the value directly, so 77002 reads 9.
        StatReporter.setCount(77002, 9);
        assertEquals(9, Screens.stat(77002));
        StatReporter.flush();
        assertEquals(0, Screens.stat(77001));
        assertEquals(0, Screens.stat(77002));
    }

    @Test
    public void settingsStatsReadTheStoredSettings() {
        SharedPrefClient.putBooleanPref(context, "sp_key_no_image_mode", "default", true);
        // The blocked-ad count is written as a long straight into the "default" prefs file,
        // without going through the provider.
        context.getSharedPreferences("default", 0).edit().putLong("sp_ad_blocked_count", 150L).commit();
        List<String[]> stats = new ArrayList<>();
        StatReporter.collectSettingsStats(context, stats);
        List<String> pairs = new ArrayList<>();
        for (String[] pair : stats) {
            pairs.add(pair[0] + "=" + pair[1]);
        }
        // Each pair is joined as id=value, and the full list is the failure message so a mismatch
        // shows what was collected.
        assertTrue(pairs.toString(), pairs.contains("14001=1"));
        assertTrue(pairs.toString(), pairs.contains("14005=0"));
        assertTrue(pairs.toString(), pairs.contains("14022=1"));
    }
}
