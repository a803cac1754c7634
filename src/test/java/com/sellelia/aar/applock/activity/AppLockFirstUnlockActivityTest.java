/*
 * Walks through first-time setup in AppLockFirstUnlockActivity, once for a pattern and once for a
 * PIN. Each test draws or types on the screen's pad and reads the message view after each entry.
 * assertSavedThenLockScreen then checks that the activity finished, that key_lock_type holds the
 * chosen type and that key_first_launch is false. It also checks that the started lock screen
 * carries the same type and the app's own package. Type 0 is the pattern and type 1 the PIN.
 */
package com.sellelia.aar.applock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sellelia.aar.applock.AppLockTesting;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.LockScreenLauncher;
import com.sellelia.aar.applock.utils.PasswordStore;
import com.sellelia.aar.applock.widget.MaterialLockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLockFirstUnlockActivityTest {
    private Application app;
    private AppLockFirstUnlockActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockTesting.setUpAsCore(app);
        activity = Robolectric.buildActivity(AppLockFirstUnlockActivity.class,
                new Intent(app, AppLockFirstUnlockActivity.class)).setup().get();
    }

    /**
     * Reads the current text of a message view by id.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The saved secret and type are in place when the lock screen of that type opens. */
    private void assertSavedThenLockScreen(int type) {
        assertTrue(activity.isFinishing());
        assertEquals(type, AppPrefs.getInt(app, "key_lock_type", -1));
        assertFalse(AppPrefs.getBoolean(app, "key_first_launch", true));
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(type, lock.getIntExtra(LockScreenLauncher.EXTRA_LOCK_TYPE, -1));
        assertEquals(app.getPackageName(), lock.getStringExtra(LockScreenLauncher.EXTRA_PACKAGE));
    }

    @Test
    public void patternNeedsFourCellsAndTwoEqualDrawings() {
        MaterialLockView pad = (MaterialLockView) activity.findViewById(R.id.m_pattern_view);
        // Three cells are too few, so the screen asks for four points. 0,1,2,5 is then taken as
        // the first drawing, and the differing 0,1,2,4 is refused.
        AppLockTesting.draw(pad, 0, 1, 2);
        assertEquals(app.getString(R.string.applock_text_set_pattern_four_point), text(R.id.text_pattern_message));
        AppLockTesting.draw(pad, 0, 1, 2, 5);
        assertEquals(app.getString(R.string.applock_text_set_pattern_input_again), text(R.id.text_pattern_message));
        AppLockTesting.draw(pad, 0, 1, 2, 4);
        assertEquals(app.getString(R.string.applock_text_set_pattern_two_error), text(R.id.text_pattern_message));

        // Two equal drawings after the mismatch save the pattern, stored as the cell digits 0125.
        AppLockTesting.draw(pad, 0, 1, 2, 5);
        AppLockTesting.draw(pad, 0, 1, 2, 5);
        assertTrue(PasswordStore.isPattern(app, "0125"));
        assertSavedThenLockScreen(0);
    }

    @Test
    public void pinIsEnteredTwiceAfterSwitchingMode() {
        // The screen opens on the pattern pad, and this switches it to the PIN pad.
        activity.findViewById(R.id.text_switch_mode).performClick();
        AppLockTesting.type(activity.findViewById(R.id.m_password_relative), "1234");
        AppLockTesting.type(activity.findViewById(R.id.m_password_relative), "9999");
        assertEquals(app.getString(R.string.applock_text_set_password_two_error), text(R.id.text_pass_message));
        // The mismatch message stays up for a while; advancing the main looper by one second
        // brings the tip text back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.applock_text_set_password_tip), text(R.id.text_pass_message));

        // With the tip back, 1234 entered twice is saved as the PIN.
        AppLockTesting.type(activity.findViewById(R.id.m_password_relative), "1234");
        AppLockTesting.type(activity.findViewById(R.id.m_password_relative), "1234");
        assertTrue(PasswordStore.isPassword(app, "1234"));
        assertSavedThenLockScreen(1);
    }
}
