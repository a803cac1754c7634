package com.taldario.common.stats;

import com.taldario.battery.openapi.LockerOpenApi;

/**
 * The locker's stats, handed to the stats config the host app gives the open API.
 */
public final class StatsLogger {
    public static void log(int id) {
        LockerOpenApi.reportEvent(id);
    }

    public static void log(int id, int value) {
        LockerOpenApi.reportValue(id, value);
    }

    public static void logEvent(int id) {
        LockerOpenApi.reportEvent(id);
    }

    public static void logEventValue(int id, int value) {
        LockerOpenApi.reportValue(id, value);
    }
}
