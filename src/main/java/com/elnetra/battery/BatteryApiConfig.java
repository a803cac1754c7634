package com.elnetra.battery;

import com.elnetra.browser.stat.StatReporter;

/**
 * Supplies fixed integer values to the superclass and forwards its event and count calls to
 * StatReporter.
 */
public class BatteryApiConfig extends com.taldario.battery.openapi.b {

    @Override
    protected final int a() {
        return 23200;
    }

    @Override
    protected final int b() {
        return 22200;
    }

    @Override
    protected final int c() {
        return 22000;
    }

    @Override
    protected final int d() {
        return 22100;
    }

    @Override
    protected final void a(int eventID) {
        StatReporter.report(eventID);
    }

    @Override
    protected final void a(int scene, int user) {
        StatReporter.setCount(scene, user);
    }
}
