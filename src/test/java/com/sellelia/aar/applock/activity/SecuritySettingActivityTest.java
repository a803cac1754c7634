/*
 * Robolectric tests for the recovery setup screen, SecuritySettingActivity. The first test follows
 * the first-unlock path: a stored PIN, AppLockEnterActivity.launch, the host lock activity, typing
 * the PIN, and then the recovery intent, whose screen saves a question answer and opens
 * AppLockMainActivity. The second test opens the screen directly and fills in email mode. Each
 * test checks AppPrefs only after pause and stop.
 */
package com.sellelia.aar.applock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elnetra.host.AppLockHostActivity;
import com.sellelia.aar.applock.AppLockTesting;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.PasswordStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SecuritySettingActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockTesting.setUpAsCore(app);
    }

    private ActivityController<SecuritySettingActivity> open(Intent intent) {
        return Robolectric.buildActivity(SecuritySettingActivity.class, intent).setup();
    }

    @Test
    public void firstUnlockOfTheAppAsksForRecoveryAndSaveLeadsToTheAppList() {
        // A saved PIN, type 1 and key_first_launch false set up the unlock path. Launch then
        // starts two activities in turn, each built from the intent Robolectric recorded.
        PasswordStore.savePassword(app, "1234");
        AppPrefs.putInt(app, "key_lock_type", 1);
        AppPrefs.putBoolean(app, "key_first_launch", false);
        AppLockEnterActivity.launch(app);
        Robolectric.buildActivity(AppLockEnterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AppLockHostActivity lock = Robolectric.buildActivity(AppLockHostActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppLockTesting.type(lock.findViewById(R.id.applock_password_password_view), "1234");

        // A correct PIN leads to recovery setup, and the intent carries the app's own package name
        // in extra_data.
        Intent recovery = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), recovery.getStringExtra("extra_data"));
        ActivityController<SecuritySettingActivity> controller = open(recovery);
        SecuritySettingActivity screen = controller.get();
        String[] questions = app.getResources().getStringArray(R.array.security_questions);
        // The picker indexes the question array from zero, so its maximum is length minus one;
        // with no choice made, questions[0] is the description that gets saved.
        assertEquals(questions.length - 1, ((android.widget.NumberPicker) screen.findViewById(R.id.m_number_picker)).getMaxValue());
        ((EditText) screen.findViewById(R.id.m_edit_answer)).setText(" Rex ");
        // The answer is saved trimmed, so " Rex " is stored as "Rex".
        screen.findViewById(R.id.m_text_security_save).performClick();
        controller.pause().stop();
        assertEquals(AppLockMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Rex", AppPrefs.getString(app, "key_security_question_answer"));
        assertEquals(questions[0], AppPrefs.getString(app, "key_security_question_desc"));
        // The chosen recovery type is stored as a key name string, here
        // "key_security_question_type".
        assertEquals("key_security_question_type", AppPrefs.getString(app, "key_security_type"));
    }

    @Test
    public void emailModeSavesTheAddressWithoutASaveButton() {
        ActivityController<SecuritySettingActivity> controller = open(new Intent(app, SecuritySettingActivity.class));
        SecuritySettingActivity screen = controller.get();
        // Opened without extra_data, the screen hides its save button, and the email is stored on
        // stop with no click and with its case unchanged.
        assertEquals(View.GONE, screen.findViewById(R.id.m_text_security_save).getVisibility());
        screen.findViewById(R.id.m_text_email).performClick();
        ((EditText) screen.findViewById(R.id.m_edit_email)).setText("Me@Mail.Example.com");
        controller.pause().stop();
        assertEquals("Me@Mail.Example.com", AppPrefs.getString(app, "key_security_email_address"));
        assertEquals("key_security_email_type", AppPrefs.getString(app, "key_security_type"));
    }
}
