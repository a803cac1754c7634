/*
 * Tests the weather widget against a local WeatherServer on port 18790 that serves the CITIES
 * JSON. Each test resets process state, then either saves a city through the settings screen or
 * relies on a network location fix. It calls refreshWeather and pumps the main looper until the
 * loading spinner hides, because the fetch runs on a worker thread. stopServer shuts the server
 * after each test so the port is free for the next one.
 */
package com.taldario.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldario.battery.LockerTestSupport;
import com.taldario.locker.R;
import com.wasp.weather.WeatherServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeatherViewTest {
    /**
     * One city with temperature 12. The Celsius tests expect "12°C", and the Fahrenheit test
     * expects "54°F", which matches 12 × 9/5 + 32 = 53.6 after rounding.
     */
    public static final String CITIES = "[{\"id\":\"london\",\"name\":\"London\",\"lat\":51.5,\"lon\":-0.1,\"source\":1,"
            + "\"interval\":30,\"temp\":12,\"code\":28,\"hourly\":[{\"in\":1,\"day\":14,\"night\":8,\"code\":30}]}]";
    private WeatherServer server;

    @After
    public void stopServer() {
        // The server is null only when a test stopped before starting it.
        if (server != null) {
            server.stop();
        }
    }

    /** The settings screen saves the city and unit, as a user would. */
    public static void chooseCity(String name, boolean celsius) {
        // setup runs the settings activity through create, start and resume before its views are
        // used. OK is pressed last, after the name and unit are set.
        Activity settings = Robolectric.buildActivity(WeatherSettingActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.search_edit)).setText(name);
        settings.findViewById(celsius ? R.id.celsius : R.id.fahrenheit).performClick();
        settings.findViewById(R.id.btn_ok).performClick();
    }

    /** Runs the main looper until the widget has a fetch answer (the fetch runs on a worker). */
    static void awaitIdle(WeatherView view, View spinner) throws InterruptedException {
        // Polls at most 800 times with 25 ms sleeps, about 20 seconds. The loop never fails by
        // itself, so a timeout shows up as the caller's failed assertion. The sleep gives the
        // worker time to finish, and idle runs the callbacks it posted to the main thread.
        for (int i = 0; i < 800 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchesSavedCityCachesItAndShowsTheUnit() throws Exception {
        Application app = LockerTestSupport.freshProcess();
        // The server must be up before refreshWeather so that the first fetch succeeds.
        server = new WeatherServer(18790, CITIES);
        chooseCity("London", false);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherView view = new WeatherView(host, null);
        view.refreshWeather();
        awaitIdle(view, view.findViewById(R.id.weather_loading));
        assertEquals("54°F", ((TextView) view.findViewById(R.id.weather_degree)).getText().toString());
        // The fetched city is cached on disk under weather/weathers, in a file named by its id,
        // london.
        assertTrue(new File(app.getFilesDir(), "weather/weathers/london").isFile());
    }

    @Test
    public void withoutASavedCityTheNetworkFixFindsTheCityAndLocationUpdatesStop() throws Exception {
        LockerTestSupport.freshProcess();
        server = new WeatherServer(18790, CITIES);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager manager = host.getSystemService(LocationManager.class);
        // Enabling the network provider lets the widget ask for a fix when no city is saved.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        WeatherView view = new WeatherView(host, null);
        view.refreshWeather();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(51.4);
        fix.setLongitude(-0.2);
        // The fix at 51.4, -0.2 lies near London in CITIES, and the widget resolves it to that
        // city.
        shadowOf(manager).simulateLocation(fix);
        // Five seconds of looper time let the location callback and the work after it run before
        // the spinner is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitIdle(view, view.findViewById(R.id.weather_loading));
        assertEquals("12°C", ((TextView) view.findViewById(R.id.weather_degree)).getText().toString());
        // The widget must drop its location listener once it has a fix.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void failedFetchShowsTheErrorAndRetriesOnNetworkErrors() throws Exception {
        LockerTestSupport.freshProcess();
        // No server is running yet, so the first fetch fails.
        chooseCity("London", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherView view = new WeatherView(host, null);
        View spinner = view.findViewById(R.id.weather_loading);
        TextView degree = (TextView) view.findViewById(R.id.weather_degree);
        view.refreshWeather();
        // The spinner hides the degree at once; the failure shows only as the retry it schedules.
        for (int i = 0; i < 800 && shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                < SystemClock.uptimeMillis() + 1000; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(spinner.getVisibility() == View.VISIBLE);
        assertFalse(degree.getVisibility() == View.VISIBLE);
        // The server starts only now, and the five seconds of looper time run the pending retry,
        // which must then succeed.
        server = new WeatherServer(18790, CITIES);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 800 && !"12°C".equals(degree.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("12°C", degree.getText().toString());
    }
}
