package com.taldario.battery.openapi;

/**
 * The host's stats config, built by the locker from the class the host names in its Config: four
 * ids and the sinks for events and counted values.
 */
public abstract class StatsConfig {
    protected abstract int getFirstId();

    protected abstract int getSecondId();

    protected abstract int getThirdId();

    protected abstract int getFourthId();

    protected abstract void reportEvent(int eventId);

    protected abstract void reportValue(int id, int value);
}
