/*
 * Robolectric tests for choosing an unlock method. Each test clicks an entry in
 * AppLockUnlockSettingActivity; choose checks which screen that started and builds it from the
 * recorded intent. The new screen is then driven with AppLockTesting's pattern or keypad input.
 * After two matching entries the screen finishes, PasswordStore holds the secret and key_lock_type
 * records the type.
 */
package com.sellelia.aar.applock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sellelia.aar.applock.AppLockTesting;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.prefs.AppPrefs;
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
public class AppLockUnlockSettingActivityTest {
    private Application app;
    private AppLockUnlockSettingActivity settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockTesting.setUpAsCore(app);
        settings = Robolectric.buildActivity(AppLockUnlockSettingActivity.class,
                new Intent(app, AppLockUnlockSettingActivity.class)).setup().get();
    }

    /**
     * Robolectric records a started activity instead of launching it. The helper takes that
     * intent, asserts its target class, and builds the real screen from the same intent so any
     * extras carry over.
     */
    private <T extends Activity> T choose(int id, Class<T> screen) {
        settings.findViewById(id).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.m_text_message)).getText().toString();
    }

    @Test
    public void newPatternIsDrawnTwiceAndSavedAsTypeZero() {
        // Starting at type 1 means the later check for 0 proves that saving a pattern rewrote the
        // type.
        AppPrefs.putInt(app, "key_lock_type", 1);
        AppLockSetPatternActivity screen = choose(R.id.m_text_pattern, AppLockSetPatternActivity.class);
        MaterialLockView pad = (MaterialLockView) screen.findViewById(R.id.m_pattern_view);
        // A three-point pattern is rejected with the four-point hint and is not taken as the first
        // entry. The next two draws of 4-5-8-7 are the entry and its confirmation, saved as
        // "4587".
        AppLockTesting.draw(pad, 4, 5, 8);
        assertEquals(app.getString(R.string.applock_text_set_pattern_four_point), text(screen));
        AppLockTesting.draw(pad, 4, 5, 8, 7);
        AppLockTesting.draw(pad, 4, 5, 8, 7);
        assertTrue(screen.isFinishing());
        assertTrue(PasswordStore.isPattern(app, "4587"));
        assertEquals(0, AppPrefs.getInt(app, "key_lock_type", -1));
    }

    @Test
    public void newPinIsEnteredTwiceAndSavedAsTypeOne() {
        AppLockSetPasswordActivity screen = choose(R.id.m_text_password, AppLockSetPasswordActivity.class);
        AppLockTesting.type(screen.findViewById(R.id.m_password_relative), "2580");
        // A confirmation that differs shows the two-entries error and saves nothing. Idling the
        // main looper for a second runs any delayed work the screen posted before the retry.
        AppLockTesting.type(screen.findViewById(R.id.m_password_relative), "2581");
        assertEquals(app.getString(R.string.applock_text_set_password_two_error), text(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PasswordStore.isPassword(app, "2580"));

        AppLockTesting.type(screen.findViewById(R.id.m_password_relative), "2580");
        AppLockTesting.type(screen.findViewById(R.id.m_password_relative), "2580");
        assertTrue(screen.isFinishing());
        assertTrue(PasswordStore.isPassword(app, "2580"));
        // With -1 as the default, the check fails if the type was never written.
        assertEquals(1, AppPrefs.getInt(app, "key_lock_type", -1));
    }
}
