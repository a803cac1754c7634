/*
 * Passes BatteryApiConfig.class to the LockerOpenApi.Config constructor.
 */
package com.elnetra.battery;

import com.taldario.battery.openapi.LockerOpenApi;

public final class BatteryPluginEntry extends LockerOpenApi.Config {
    public BatteryPluginEntry() {
        super(BatteryApiConfig.class);
    }
}
