package com.elnetra.battery;

import com.taldario.battery.openapi.d;

/**
 * The superclass takes the config type as a class object rather than an instance.
 */
public final class BatteryPluginEntry extends d.a_2 {
    public BatteryPluginEntry() {
        super(BatteryApiConfig.class);
    }
}
