/*
 * Drives the locker screen's shortcut tiles. Two clicks on the screen-timeout tile must move the
 * system setting from 30000 to 120000 ms. The data and hotspot tiles must mirror a data change
 * made outside the screen. A long click on the Wi-Fi tile must open the system Wi-Fi settings and
 * finish the locker.
 */
package com.taldario.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.taldario.locker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutLayoutTest {
    @Test
    public void tilesToggleTheirSettingsAndFollowOutsideChanges() throws Exception {
        Application app = LockerTestSupport.freshProcess();
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
        // The timeout is set after the activity is built, so the tile's clicks start from 30000
        // ms.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        View timeout = locker.findViewById(R.id.shortcut_lock_screen_view);
        timeout.performClick();
        // Only the value after the second click is checked, not the step in between.
        timeout.performClick();
        assertEquals(120000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));

        View data = locker.findViewById(R.id.shortcut_mobile_data_view);
        View hotspot = locker.findViewById(R.id.shortcut_hotspot_view);
        ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // tiles' selected states are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(data.isSelected());
        assertFalse(hotspot.isSelected());

        assertTrue(locker.findViewById(R.id.shortcut_wifi_view).performLongClick());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The long click must close the locker as well as start the settings screen.
        assertTrue(locker.isFinishing());
    }
}
