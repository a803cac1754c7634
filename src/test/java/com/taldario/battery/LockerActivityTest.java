package com.taldario.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.taldario.battery.model.ChargeState;
import com.taldario.common.prefs.PrefUtils;
import com.taldario.fw.event.BusEvent;
import com.taldario.locker.R;
import com.taldario.weather.ui.WeatherView;
import com.taldario.weather.util.TemperatureUnit;
import com.taldario.weather.ui.WeatherViewTest;
import com.wasp.weather.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockerActivityTest {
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
        LockerEngine.getInstance(null).eventBus.post(new BusEvent(3000003, state));
        assertEquals("57%", ((TextView) locker.findViewById(R.id.charging_title)).getText().toString());
        assertEquals("Charging", ((TextView) locker.findViewById(R.id.charging_summary)).getText().toString());
        state.status = BatteryManager.BATTERY_STATUS_DISCHARGING;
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
        assertEquals(1, PrefUtils.getInt("ch_batt", app, "sp_key_battery_locker_ads_show_count"));
    }

    @Test
    public void weatherDetailOpensFromTheWidgetAndBackClosesIt() throws Exception {
        LockerTestSupport.freshProcess();
        WeatherServer server = new WeatherServer(18790, WeatherViewTest.CITIES);
        try {
            WeatherViewTest.chooseCity("London", true);
            LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
            TextView degree = (TextView) locker.findViewById(R.id.weather_degree);
            for (int i = 0; i < 800 && degree.getText().length() == 0; i++) {
                settle(1);
            }
            ((WeatherView) locker.findViewById(R.id.weather_view)).performClick();
            settle(1);
            assertNotNull(locker.getSupportFragmentManager().findFragmentById(R.id.weather_detail));
            assertEquals("London", ((TextView) locker.findViewById(R.id.title)).getText().toString());
            assertEquals("mostly cloudy (day)",
                    ((TextView) locker.findViewById(R.id.current_weather_code_text)).getText().toString());
            // A unit change in the weather settings file reaches the open detail page.
            TemperatureUnit.setTemperatureUnit(locker, 0);
            settle(1);
            assertEquals("54°F", ((TextView) locker.findViewById(R.id.current_weather_temperature)).getText().toString());
            locker.findViewById(R.id.back).performClick();
            settle(1);
            assertNull(locker.getSupportFragmentManager().findFragmentById(R.id.weather_detail));
        } finally {
            server.stop();
        }
    }
}
