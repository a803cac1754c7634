package com.taldario.battery.openapi;

import android.content.Context;

import com.pluto.sdk.core.api.PlutoClient;
import com.taldario.battery.LockerSettings;

/**
 * The locker's entry for its host app: the host builds it from a Config (its stats config class,
 * ids, version and card provider) and keeps it in {@link #instance}.
 */
public final class LockerOpenApi {
    public static LockerOpenApi instance;
    /** A stats client the host may hand in; when it gives none the engine builds its own. */
    public static PlutoClient statsClient;

    final Config config;
    private final StatsConfig statsConfig;

    public LockerOpenApi(Config config) {
        this.config = config;
        StatsConfig stats = null;
        try {
            stats = config.statsConfigClass.newInstance();
        } catch (Exception ignored) {
        }
        this.statsConfig = stats;
    }

    public static class Config {
        public int appId;
        public String version;
        public CardProvider cardProvider;
        public boolean debugMode;
        final Class<? extends StatsConfig> statsConfigClass;

        /** The locker builds the stats config itself, from its class. */
        public Config(Class<? extends StatsConfig> statsConfigClass) {
            this.statsConfigClass = statsConfigClass;
        }
    }

    public static PlutoClient getStatsClient() {
        return statsClient;
    }

    public static StatsConfig getStatsConfig() {
        return instance == null ? null : instance.statsConfig;
    }

    public static LockerWeatherApi getWeatherApi() {
        return instance == null ? null : instance.config.cardProvider;
    }

    /** Brings the service back in line with the user's locker switch. */
    public static void runDelayedCheck() {
        Context context = LockerOpenApiHolder.context;
        if (context != null) {
            LockerSettings.setServiceEnabled(context, LockerSettings.getInstance(context).isEnabled());
        }
    }

    public static void reportEvent(int id) {
        StatsConfig stats = getStatsConfig();
        if (stats != null) {
            stats.reportEvent(id);
        }
    }

    public static void reportValue(int id, int value) {
        StatsConfig stats = getStatsConfig();
        if (stats != null) {
            stats.reportValue(id, value);
        }
    }
}
