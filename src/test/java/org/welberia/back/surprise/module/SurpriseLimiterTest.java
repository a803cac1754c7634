/*
 * Drives SurpriseLimiter's gate with Robolectric's clock and its shared preferences. The gate is
 * closed at first start, still closed at exactly 120 hours, and open one minute later. It closes
 * again when first_active_time is set to 0, and the installed_app flag alone opens it.
 */
package org.welberia.back.surprise.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The package is instrumented so that its System.currentTimeMillis follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.welberia.back.surprise")
public class SurpriseLimiterTest {

    // back_surprise.prop: limit.type 3 (quiet period over, or an app installed), 120 quiet hours.
    @Test
    public void gateOpensAfterTheQuietHoursOrOnceAnAppIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        SurpriseLimiter limiter = SurpriseLimiter.getInstance(app);
        assertFalse(limiter.canShowAd());
        // Exactly 120 hours is not enough; the quiet period must be exceeded, as the next step
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(120));
        assertFalse(limiter.canShowAd());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(limiter.canShowAd());

        // With first_active_time set to 0 the gate closes again, so 0 is not read as a start 120
        // hours in the past.
        app.getSharedPreferences("back_surprise_prefs", 0).edit().putLong("first_active_time", 0).commit();
        assertFalse(limiter.canShowAd());
        app.getSharedPreferences("back_surprise_prefs", 0).edit().putBoolean("installed_app", true).commit();
        assertTrue(limiter.canShowAd());
    }
}
