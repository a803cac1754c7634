/*
 * Robolectric tests for LockerActivity: charge text driven by events on LockerEngine's bus, a
 * queued ad shown after the hide-ad counter, the weather widget opening a detail fragment fed by a
 * local WeatherServer, and the lock screen started by a plug-in broadcast. settle mixes real
 * sleeps with main-looper idling so that work finishing on other threads reaches the views.
 * awaitDetail and the loops on weather_degree poll up to 800 rounds for values to arrive.
 * chooseFromTheDetail stops and restarts the activity around WeatherViewTest.chooseCity, the same
 * lifecycle as leaving for the settings screen and coming back.
 */
package com.taldario.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taldario.battery.model.ChargeState;
import com.taldario.common.prefs.PrefUtils;
import com.taldario.fw.event.BusEvent;
import com.taldario.locker.R;
import com.taldario.weather.ui.WeatherSettingActivity;
import com.taldario.weather.ui.WeatherView;
import com.taldario.weather.util.TemperatureUnit;
import com.taldario.weather.ui.WeatherViewTest;
import com.wasp.weather.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockerActivityTest {
    /**
     * Each round sleeps 25 ms of real time and then runs all due main-looper work, so results
     * posted from other threads get delivered. For example, 40 rounds wait about one second.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsChargeLevelAndStateAsEventsArrive() throws Exception {
        LockerTestSupport.freshProcess();
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
        ChargeState state = new ChargeState();
        state.level = 57;
        state.status = BatteryManager.BATTERY_STATUS_CHARGING;
        // The views are checked right after post with no idling, so the activity must update
        // during the post itself; level 57 appears as "57%".
        LockerEngine.getInstance(null).eventBus.post(new BusEvent(3000003, state));
        assertEquals("57%", ((TextView) locker.findViewById(R.id.charging_title)).getText().toString());
        assertEquals("Charging", ((TextView) locker.findViewById(R.id.charging_summary)).getText().toString());
        state.status = BatteryManager.BATTERY_STATUS_DISCHARGING;
        // A second event code carries the same state object, and its new discharging status
        // switches the summary to "Not charging".
        LockerEngine.getInstance(null).eventBus.post(new BusEvent(3000002, state));
        assertEquals("Not charging", ((TextView) locker.findViewById(R.id.charging_summary)).getText().toString());
    }

    @Test
    public void queuedAdIsShownOnTheVisibleLocker() throws Exception {
        Application app = LockerTestSupport.freshProcess();
        // Ads come after five locker shows without them.
        PrefUtils.putInt("ch_batt", app, "sp_key_battery_locker_hide_ad_count", 5);
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
        settle(40);
        assertEquals("Fast Browser", ((TextView) locker.findViewById(R.id.ad_title)).getText().toString());
        // Showing the ad counts one show in the daily counter.
        assertEquals(1, PrefUtils.getInt("ch_batt", app, "sp_key_battery_locker_ads_show_count"));
    }

    @Test
    public void weatherDetailOpensFromTheWidgetAndBackClosesIt() throws Exception {
        LockerTestSupport.freshProcess();
        // The server listens on fixed port 18790 with WeatherViewTest.CITIES as its data. It is
        // stopped in finally so a failed assertion does not leave the port bound for later tests.
        WeatherServer server = new WeatherServer(18790, WeatherViewTest.CITIES);
        try {
            WeatherViewTest.chooseCity("London", true);
            LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
            TextView degree = (TextView) locker.findViewById(R.id.weather_degree);
            // The click waits until the widget shows a degree, meaning the first fetch has
            // arrived; 800 rounds of 25 ms allow about 20 seconds.
            for (int i = 0; i < 800 && degree.getText().length() == 0; i++) {
                settle(1);
            }
            ((WeatherView) locker.findViewById(R.id.weather_view)).performClick();
            settle(1);
            // The click adds a fragment into the weather_detail container, and the fragment's
            // title shows the chosen city.
            assertNotNull(locker.getSupportFragmentManager().findFragmentById(R.id.weather_detail));
            assertEquals("London", ((TextView) locker.findViewById(R.id.title)).getText().toString());
            assertEquals("mostly cloudy (day)",
                    ((TextView) locker.findViewById(R.id.current_weather_code_text)).getText().toString());
            // A unit change in the weather settings file reaches the open detail page.
            TemperatureUnit.setTemperatureUnit(locker, 0);
            settle(1);
            // Unit 0 gives Fahrenheit: London's 12 °C is 12×9/5+32 = 53.6, shown as "54°F".
            assertEquals("54°F", ((TextView) locker.findViewById(R.id.current_weather_temperature)).getText().toString());
            locker.findViewById(R.id.back).performClick();
            settle(1);
            // The back button removes the detail fragment again.
            assertNull(locker.getSupportFragmentManager().findFragmentById(R.id.weather_detail));
        } finally {
            server.stop();
        }
    }

    @Test
    public void unitChangeOnADetailWithoutACityLeavesItOpen() throws Exception {
        LockerTestSupport.freshProcess();
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
        // What the widget posts on a click; no city is saved, so the detail has no child page.
        LockerEngine.getInstance(null).eventBus.post(new BusEvent(3000017, 2));
        // Even with no child page, the unit change must leave the detail open, with the refresh
        // text as its title.
        settle(1);
        TemperatureUnit.setTemperatureUnit(locker, 0);
        settle(1);
        assertNotNull(locker.getSupportFragmentManager().findFragmentById(R.id.weather_detail));
        assertEquals(locker.getString(R.string.locker_weather_refresh),
                ((TextView) locker.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void plugInShowsTheLockScreenWithoutActionBarAndTheUnlockControlOnScreen() throws Exception {
        Application app = LockerTestSupport.freshProcess();
        LockerEngine.init(app);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Two seconds of looper time reach the delayed locker start. The activity is then built
        // from the recorded intent, as the system would launch it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertNull(locker.getActionBar());
        View unlock = locker.findViewById(R.id.unlock_shimmer_layout);
        int[] at = new int[2];
        unlock.getLocationInWindow(at);
        assertTrue(unlock.isShown());
        // The control's bottom edge (window y plus height) must lie within the decor view's
        // height, so it is fully on screen.
        assertTrue(at[1] + unlock.getHeight() <= locker.getWindow().getDecorView().getHeight());
        unlock.performClick();
        // Clicking the unlock control finishes the locker.
        assertTrue(locker.isFinishing());
    }

    /** Opens the weather settings from the detail's right button, which stops the locker screen, and chooses. */
    private static void chooseFromTheDetail(ActivityController<LockerActivity> controller, String city, boolean celsius) {
        // The right button starts WeatherSettingActivity. The locker is paused and stopped while
        // the choice is saved, and restart plus resume let it pick up the new city and unit.
        controller.get().findViewById(R.id.right_btn_layout).performClick();
        assertEquals(WeatherSettingActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        WeatherViewTest.chooseCity(city, celsius);
        controller.restart().resume();
    }

    /**
     * Polls until the temperature text matches, for at most 800 settle rounds, then checks title,
     * condition and temperature. If it never matches, the final assertion fails and shows the last
     * value.
     */
    private static void awaitDetail(LockerActivity locker, String title, String condition, String temperature)
            throws Exception {
        TextView shown = (TextView) locker.findViewById(R.id.current_weather_temperature);
        for (int i = 0; i < 800 && !temperature.equals(shown.getText().toString()); i++) {
            settle(1);
        }
        assertEquals(title, ((TextView) locker.findViewById(R.id.title)).getText().toString());
        assertEquals(condition, ((TextView) locker.findViewById(R.id.current_weather_code_text)).getText().toString());
        assertEquals(temperature, shown.getText().toString());
    }

    @Test
    public void weatherDetailFollowsTheCityAndUnitChosenFromItsRightButton() throws Exception {
        LockerTestSupport.freshProcess();
        // replace splices a second city, Oslo, in before the closing brackets of the server's city
        // list; its temp of -5 is what the detail later shows.
        WeatherServer server = new WeatherServer(18790, WeatherViewTest.CITIES.replace("}]}]", "}]},"
                + "{\"id\":\"oslo\",\"name\":\"Oslo\",\"lat\":59.9,\"lon\":10.7,\"source\":1,\"interval\":30,"
                + "\"temp\":-5,\"code\":16,\"hourly\":[{\"in\":1,\"day\":-2,\"night\":-8,\"code\":16}]}]"));
        try {
            WeatherViewTest.chooseCity("London", true);
            ActivityController<LockerActivity> controller = Robolectric.buildActivity(LockerActivity.class).setup();
            LockerActivity locker = controller.get();
            TextView degree = (TextView) locker.findViewById(R.id.weather_degree);
            for (int i = 0; i < 800 && degree.getText().length() == 0; i++) {
                settle(1);
            }
            ((WeatherView) locker.findViewById(R.id.weather_view)).performClick();
            settle(1);
            // A new city in °F, then a city saved before in °C.
            chooseFromTheDetail(controller, "Oslo", false);
            // In °F, Oslo's -5 °C becomes -5×9/5+32 = 23, shown as "23°F".
            awaitDetail(locker, "Oslo", "snow", "23°F");
            chooseFromTheDetail(controller, "London", true);
            // London in °C shows "12°C" again, and the widget's degree must follow as well, which
            // the loop below waits for.
            awaitDetail(locker, "London", "mostly cloudy (day)", "12°C");
            for (int i = 0; i < 800 && !"12°C".equals(degree.getText().toString()); i++) {
                settle(1);
            }
            assertEquals("12°C", degree.getText().toString());
        } finally {
            server.stop();
        }
    }
}
