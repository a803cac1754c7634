/*
 * Robolectric tests for the app-lock main screen. setUp registers three fake launcher activities
 * with the shadow package manager, and each test then builds AppLockMainActivity, which lists them
 * in its ListView. The labels helper reads that list through its adapter as one space-separated
 * string. One test drives a row switch, the search panel and back press. The other sets the
 * accessibility-services entry in Settings.Secure, clicks the permission button, and checks the
 * stored preference, the warning title and the started settings intent.
 */
package com.sellelia.aar.applock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelia.aar.applock.AppLockRegistry;
import com.sellelia.aar.applock.AppLockTesting;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.accessibility.AppLockAccessService;
import com.sellelia.aar.applock.mvp.model.AppInfo;
import com.sellelia.aar.applock.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLockMainActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The fake apps are registered before any activity is built, so the list each test loads
        // already contains Mail, Maps and Notes.
        AppLockTesting.setUpAsCore(app);
        launcherApp("com.example.mail", "Mail");
        launcherApp("com.example.maps", "Maps");
        launcherApp("com.example.notes", "Notes");
    }

    /**
     * The shadow package manager answers a MAIN/LAUNCHER query with this ResolveInfo. Its
     * nonLocalizedLabel supplies the label without any string resource. The package goes on both
     * activityInfo and its applicationInfo, and the activity name is the package plus ".Main",
     * e.g. com.example.mail.Main.
     */
    private void launcherApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * Items are read from the adapter, not from laid-out child views, so every item counts even if
     * it is off screen. trim drops the space after the last label, giving e.g. "Mail Maps Notes";
     * an empty adapter gives "".
     */
    private static String labels(ListView list) {
        ListAdapter adapter = list.getAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            text.append(((AppInfo) adapter.getItem(i)).label).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void appsAreListedLockedBySwitchAndFilteredBySearch() {
        AppLockMainActivity main = Robolectric.buildActivity(AppLockMainActivity.class,
                new Intent(app, AppLockMainActivity.class)).setup().get();
        ListView list = (ListView) main.findViewById(R.id.applock_main2_listview);
        assertEquals("Mail Maps Notes", labels(list));

        // getView(2) builds the row for Notes, third in the expected order, outside the list
        // layout; checking its switch must write the lock to registry storage right away.
        View row = list.getAdapter().getView(2, null, list);
        ((CompoundButton) row.findViewById(R.id.list_item_applock_main_child_checkbox)).setChecked(true);
        assertTrue(AppLockRegistry.getStorage(app).isLocked("com.example.notes"));

        main.findViewById(R.id.applock_main2_search_btn).performClick();
        View search = main.findViewById(R.id.applock_search_main_layout);
        assertEquals(View.VISIBLE, search.getVisibility());
        EditText query = (EditText) search.findViewById(R.id.m_edit_search);
        // The filter follows the text as it changes, with no submit: "ma" keeps Mail and Maps but
        // drops Notes, "map" keeps only Maps, and "" restores all three.
        query.setText("ma");
        assertEquals("Mail Maps", labels(list));
        query.setText("map");
        assertEquals("Maps", labels(list));
        query.setText("");
        assertEquals("Mail Maps Notes", labels(list));

        // Back with the search panel open only hides the panel, and the activity must not finish.
        main.onBackPressed();
        assertEquals(View.GONE, search.getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void switchWritesTheLockSettingAndAsksForTheService() {
        // Enabled accessibility services are stored as flattened component names, so writing this
        // one alone marks the service as on, and the title starts with its open-empty text.
        String service = new ComponentName(app, AppLockAccessService.class).flattenToString();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service);
        AppLockMainActivity main = Robolectric.buildActivity(AppLockMainActivity.class,
                new Intent(app, AppLockMainActivity.class)).setup().get();
        TextView title = (TextView) main.findViewById(R.id.applock_main2_up_warning_title);
        assertEquals(app.getString(R.string.applock_main_warning_title_open_empty), title.getText().toString());

        main.findViewById(R.id.applock_main2_permisson_btn).performClick();
        // Reading with a default of true means this passes only if false was actually written when
        // the service is on.
        assertFalse(AppPrefs.getBoolean(app, "key_l_enable_ser", true));
        assertEquals(app.getString(R.string.applock_main_warning_title_close), title.getText().toString());

        // With the setting cleared the service reads as off, so the next click stores true (a
        // default of false guards it the same way) and opens the system accessibility settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        main.findViewById(R.id.applock_main2_permisson_btn).performClick();
        assertTrue(AppPrefs.getBoolean(app, "key_l_enable_ser", false));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
