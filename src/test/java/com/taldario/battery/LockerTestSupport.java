/*
 * Resets the static state that Robolectric would otherwise carry from one test to the next, then
 * prepares the application. It nulls each listed singleton and the current weather, resets the
 * service time, and sets the framework clock to the real clock. It then writes the given config
 * files into the files directory and hands the application to the open API holder. Tests call
 * freshProcess before building any activity.
 */
package com.taldario.battery;

import android.app.Application;
import android.os.SystemClock;

import com.taldario.battery.openapi.LockerOpenApiHolder;
import com.taldario.common.config.AdConfig;
import com.taldario.common.config.LockerConfig;
import com.taldario.toolkit.settings.system.SystemSettingsManager;
import com.taldario.weather.WeatherConfig;
import com.taldario.weather.WeatherManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

/** Robolectric keeps static state between tests: start each test from a fresh process. */
public final class LockerTestSupport {
    /**
     * Config files come as alternating name and content pairs, for example ("a.prop", "x=1",
     * "b.prop", "y=2"). A trailing name with no content is skipped because the loop needs i + 1 to
     * exist.
     */
    public static Application freshProcess(String... configFiles) throws Exception {
        for (Class<?> c : new Class<?>[]{LockerEngine.class, LockerSettings.class, WeatherManager.class,
                WeatherConfig.class, LockerConfig.class, AdConfig.class, SystemSettingsManager.class}) {
            // Each listed class must declare a static field named instance, or getDeclaredField
            // throws and the test fails.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        WeatherManager.CurrentWeather.current = null;
        LockerEngine.resetServiceTime();
        // The framework reads Robolectric's clock, the project's code the real one: line them up.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i + 1 < configFiles.length; i += 2) {
            try (FileWriter out = new FileWriter(new File(app.getFilesDir(), configFiles[i]))) {
                out.write(configFiles[i + 1]);
            }
        }
        LockerOpenApiHolder.context = app;
        return app;
    }
}
