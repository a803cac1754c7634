/*
 * Drives the lock screen that AppLockHostActivity shows for a locked package, with both a PIN and
 * a pattern saved beforehand. Each test picks the lock type through the key_lock_type preference
 * and asks LockScreenLauncher to lock a mail package. It then builds the activity from the intent
 * that call started. A wrong secret keeps the screen open and the right one finishes it; in the
 * PIN case the mail package is then left in LockScreenLauncher.lastPackage.
 */
package com.elnetra.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.sellelia.aar.applock.AppLockTesting;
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

@RunWith(RobolectricTestRunner.class)
public class AppLockHostActivityTest {
    private static final String MAIL = "com.example.mail";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setUpAsCore replaces the lock singletons and clears lastPackage, so state from one test
        // cannot carry into the next.
        AppLockTesting.setUpAsCore(app);
        PasswordStore.savePassword(app, "1234");
        PasswordStore.savePattern(app, "0125");
    }

    /**
     * Type 1 shows the PIN pad and type 0 the pattern pad, as the visibility checks in the two
     * tests show. The preference is written before the screen is built so that it is in place when
     * the screen opens.
     */
    private AppLockHostActivity lockMail(int lockType) {
        AppPrefs.putInt(app, "key_lock_type", lockType);
        LockScreenLauncher.lockPackage(app, MAIL);
        return Robolectric.buildActivity(AppLockHostActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void savedPinOpensTheAppAndAWrongOneIsRefused() {
        AppLockHostActivity lock = lockMail(1);
        assertEquals(View.GONE, lock.findViewById(R.id.applock_password_pattern_view).getVisibility());
        View pad = lock.findViewById(R.id.applock_password_password_view);
        // 0000 differs from the saved 1234, so this entry must be refused.
        AppLockTesting.type(pad, "0000");
        assertFalse(lock.isFinishing());
        assertEquals(app.getString(R.string.applock_lockview_wrong_password),
                ((TextView) lock.findViewById(R.id.lockview_content_text)).getText().toString());
        AppLockTesting.type(pad, "1234");
        assertTrue(lock.isFinishing());
        assertEquals(MAIL, LockScreenLauncher.lastPackage);
    }

    @Test
    public void savedPatternTypeTakesThePatternOnly() {
        AppLockHostActivity lock = lockMail(0);
        MaterialLockView pad = (MaterialLockView) lock.findViewById(R.id.applock_password_pattern_view);
        assertEquals(View.GONE, lock.findViewById(R.id.applock_password_password_view).getVisibility());
        // 0,1,2,4 differs from the saved pattern 0125 only in its last cell, so this drawing is
        // refused and the following 0,1,2,5 unlocks.
        AppLockTesting.draw(pad, 0, 1, 2, 4);
        assertFalse(lock.isFinishing());
        AppLockTesting.draw(pad, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
    }
}
