/*
 * Walks the settings flow from the main screen. The toolbar button starts SettingsActivity, which
 * is built from the recorded intent. Its switches must change what the browser reads back: a prefs
 * flag, BrowserSettings, AdHistory and BrowserStates. The locker switch must also stop, disable
 * and later restart the charging service, and the default-browser guide must open a bare http
 * link. Two more tests check that night mode recolors the home ad and the settings labels, and
 * that the brightness screen stores and shows its value.
 */
package com.elnetra.browser.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.main.InternetBrowserActivity;
import com.elnetra.browser.main.Screens;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.BrowserSettings;
import com.elnetra.browser.sp.DefaultPrefs;
import com.taldario.battery.ChargingCoreService;
import com.taldario.battery.LockerSettings;
import com.taldario.battery.LockerTestSupport;
import com.taldario.util.SystemUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void toolbarOpensSettingsWhoseSwitchesSetWhatTheBrowserReads() throws Exception {
        LockerTestSupport.freshProcess();
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        screen.findViewById(R.id.menu_setting_image).performClick();
        // Robolectric only records started activities, so each following screen is built by hand
        // from the intent taken here.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        // Each click turns one option on from its off default; the four asserts below read each
        // one through a different store.
        for (int id : new int[] {R.id.menu_no_img_mode, R.id.menu_desktop_mode, R.id.menu_night_mode,
                R.id.settings_function_notify}) {
            settings.findViewById(id).performClick();
        }
        assertTrue(DefaultPrefs.getBoolean(app, "sp_key_no_image_mode", false));
        assertTrue(BrowserSettings.getInstance(app).desktopMode);
        assertTrue(AdHistory.getInstance(app).nightMode);
        assertTrue(BrowserStates.isFuncNotifyEnabled(app));

        // The charging locker is on before the user chooses (locker_cg.prop cg.de); the switch
        // stops and disables its service, then enables and starts it again.
        CompoundButton locker = settings.findViewById(R.id.settings_super_locker);
        // The switch is already on before any click, so the first click turns it off and the
        // second turns it back on.
        assertTrue(locker.isChecked());
        locker.performClick();
        assertFalse(BrowserStates.isLockerEnabled(app));
        assertFalse(SystemUtils.isComponentEnabled(app, ChargingCoreService.class));
        // Clearing the recorded services makes sure the service checked below was started by the
        // second click and not by startup.
        shadowOf(app).clearStartedServices();
        locker.performClick();
        assertTrue(LockerSettings.getInstance(app).isEnabled());
        assertEquals(ChargingCoreService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        settings.findViewById(R.id.settings_set_default).performClick();
        Intent guide = shadowOf(settings).getNextStartedActivity();
        SetDefaultBrowserActivity guideScreen = Robolectric.buildActivity(SetDefaultBrowserActivity.class, guide).setup().get();
        // The guide holds two included halves, guide_left and guide_right; step one's text has to
        // contain the app's name.
        String stepOne = ((TextView) guideScreen.findViewById(R.id.guide_left).findViewById(R.id.tips_step_one)).getText().toString();
        assertTrue(stepOne.contains(app.getString(R.string.app_name)));
        assertTrue(guideScreen.findViewById(R.id.guide_right).findViewById(R.id.select_default_tip).isShown());
        guideScreen.findViewById(R.id.bt_setting_open).performClick();
        assertEquals("http://", shadowOf(guideScreen).getNextStartedActivity().getDataString());
    }

    @Test
    public void nightModeFromTheOptionMenuKeepsTheHomeAdTitleAndTheSettingsLabelsReadable() {
        InternetBrowserActivity screen = Screens.open(new Intent(Intent.ACTION_MAIN));
        TextView adTitle = screen.findViewById(R.id.home_big_ad_view).findViewById(R.id.title);
        // 0xFF444444 is the ad title's day color, and 0xFF919EA9 below is the night color.
        assertEquals(0xFF444444, adTitle.getCurrentTextColor());
        screen.findViewById(R.id.menu_layout).performClick();
        // One simulated second of looper time lets the menu's posted work run before its night
        // mode item is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.menu_night_mode).performClick();
        // The title already shown changes color in place, without the screen being recreated.
        assertEquals(0xFF919EA9, adTitle.getCurrentTextColor());

        screen.findViewById(R.id.menu_setting_image).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // A settings screen opened after night mode is switched on starts with the night label
        // color.
        assertEquals(0xFF919EA9, ((TextView) settings.findViewById(R.id.menu_night_mode)).getCurrentTextColor());
        assertEquals(0xFF919EA9, ((TextView) settings.findViewById(R.id.settings_set_default)).getCurrentTextColor());
    }

    @Test
    public void brightnessScreenKeepsAndShowsTheNightBrightness() {
        AdjustNightModeBrightnessActivity screen = Robolectric.buildActivity(AdjustNightModeBrightnessActivity.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekbar)).setProgress(30);
        // A progress of 30 is stored as is, shown as "30%", and applied to the window as 30/100 =
        // 0.3.
        assertEquals(30, BrowserSettings.getInstance(app).nightModeBrightness);
        assertEquals("30%", ((TextView) screen.findViewById(R.id.brightness_setting_display)).getText().toString());
        assertEquals(0.3f, screen.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
