/*
 * Checks where AppLockEnterActivity sends the user. enter launches the activity through its static
 * launch call and builds it from the intent that call started. It requires the activity to finish
 * at once and returns the next activity it started. While key_first_launch is unset that is
 * AppLockFirstUnlockActivity; once it is false the next activity is the lock host screen for the
 * app's own package.
 */
package com.sellelia.aar.applock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.elnetra.host.AppLockHostActivity;
import com.sellelia.aar.applock.AppLockTesting;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.LockScreenLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLockEnterActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockTesting.setUpAsCore(app);
    }

    private Intent enter() {
        AppLockEnterActivity.launch(app);
        Intent launch = shadowOf(app).getNextStartedActivity();
        AppLockEnterActivity activity = Robolectric.buildActivity(AppLockEnterActivity.class, launch).setup().get();
        // The enter screen only forwards, so it must already be finishing right after setup.
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchSetsUpThenLaterLaunchesLockTheAppItself() {
        assertEquals(AppLockFirstUnlockActivity.class.getName(), enter().getComponent().getClassName());

        // Marking the first launch as done makes the next enter go to the lock screen.
        AppPrefs.putBoolean(app, "key_first_launch", false);
        Intent lock = enter();
        assertEquals(AppLockHostActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(app.getPackageName(), lock.getStringExtra(LockScreenLauncher.EXTRA_PACKAGE));
    }
}
