/*
 * Round-trips an int and a boolean through SharedPrefClient for the service_process_sp prefs file
 * and reads the int back straight from that file. It then deletes a single key through the
 * sharepref provider's clear path, checks that the other key survives, and checks that a missing
 * key falls back to the given default.
 */
package com.elnetra.browser.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void prefsRoundTripThroughTheProvider() {
        SharedPrefClient.putIntegerPref(context, "count", "service_process_sp", 7);
        SharedPrefClient.putBooleanPref(context, "flag", "service_process_sp", true);
        assertEquals(7, SharedPrefClient.getIntPref(context, "count", "service_process_sp"));
        assertTrue(SharedPrefClient.getBooleanPref(context, "flag", "service_process_sp", false));
        // The provider stores into the named prefs file, as ServicePrefs reads it.
        assertEquals(7, context.getSharedPreferences("service_process_sp", 0).getInt("count", 0));

        // The path names the prefs file after clear/, and the selection carries the one key to
        // remove.
        context.getContentResolver().delete(
                Uri.parse("content://com.internet.browser.sharepref/clear/service_process_sp"), "count", null);
        // Once removed, the int reads back as 0, while the boolean stored beside it is still true.
        assertEquals(0, SharedPrefClient.getIntPref(context, "count", "service_process_sp"));
        assertTrue(SharedPrefClient.getBooleanPref(context, "flag", "service_process_sp", false));
        assertFalse(SharedPrefClient.getBooleanPref(context, "missing", "service_process_sp", false));
    }
}
