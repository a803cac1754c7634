/*
 * Fills in the StatsConfig hooks: the four id getters return fixed constants, and both reporting
 * hooks forward straight to StatReporter, single events through report and scene-user pairs
 * through setCount.
 */
package com.elnetra.battery;

import com.elnetra.browser.stat.StatReporter;

public class BatteryApiConfig extends com.taldario.battery.openapi.StatsConfig {

    @Override
    protected final int getFirstId() {
        return 23200;
    }

    @Override
    protected final int getSecondId() {
        return 22200;
    }

    @Override
    protected final int getThirdId() {
        return 22000;
    }

    @Override
    protected final int getFourthId() {
        return 22100;
    }

    @Override
    protected final void reportEvent(int eventID) {
        StatReporter.report(eventID);
    }

    @Override
    protected final void reportValue(int scene, int user) {
        StatReporter.setCount(scene, user);
    }
}
