/*
 * Robolectric tests for the charging locker. Each test gets a fresh process from
 * LockerTestSupport, optionally with a locker_cg.prop setting cg.sd, then initializes LockerEngine
 * and sends power and battery broadcasts. Main looper time is advanced with idle to reach delayed
 * work. The tests check the sticky event on the engine's bus, when LockerActivity starts, and
 * whether ChargingCoreService is started for each locker setting.
 */
package com.taldario.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.taldario.battery.model.ChargeState;
import com.taldario.fw.event.BusEvent;
import com.taldario.util.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    /**
     * The scale is fixed at 100, so the level equals a percentage. Status is charging exactly when
     * plugged is above zero.
     */
    private static Intent battery(int level, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged > 0 ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void plugInShowsLockerAndBatteryChangesArePosted() throws Exception {
        Application app = LockerTestSupport.freshProcess("locker_cg.prop", "cg.sd=2000\n");
        LockerEngine.init(app);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        app.sendBroadcast(battery(57, BatteryManager.BATTERY_PLUGGED_AC));
        // idle(0) runs only work that is already due, so the battery event is posted but the
        // locker start is not yet. With cg.sd=2000, idle(2000) then reaches that start.
        idle(0);
        BusEvent last = LockerEngine.getInstance(null).eventBus.getStickyEvent(BusEvent.class);
        assertEquals(3000003, last.what);
        assertEquals(57, ((ChargeState) last.obj).level);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(2000);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startUpLeavesTheLockerOffWhenTheUserTurnedItOff() throws Exception {
        Application app = LockerTestSupport.freshProcess();
        LockerSettings.setLockerEnabled(app, false);
        assertFalse(LockerSettings.getInstance(app).isEnabled());
        shadowOf(app).clearStartedServices();
        // A new fresh process followed by init must still honour the off setting: no service is
        // started and the component stays disabled.
        LockerTestSupport.freshProcess();
        LockerEngine.init(app);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(SystemUtils.isComponentEnabled(app, ChargingCoreService.class));

        // Turning the locker back on starts ChargingCoreService directly, without a new init.
        LockerSettings.setLockerEnabled(app, true);
        assertEquals(ChargingCoreService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void unplugBeforeTheLockerShowsKeepsItAway() throws Exception {
        Application app = LockerTestSupport.freshProcess("locker_cg.prop", "cg.sd=2000\n");
        LockerEngine.init(app);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The disconnect at 500 ms falls inside the 2000 ms delay. A further 3000 ms passes the
        // point where the start would have run, yet no activity is recorded.
        idle(500);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
