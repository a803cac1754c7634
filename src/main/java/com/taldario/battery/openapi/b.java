package com.taldario.battery.openapi;

/**
 * The host's stats config, built by the locker from the class the host names in its Config: four
 * ids and the sinks for events and counted values.
 */
public abstract class b {
    protected abstract int a();

    protected abstract int b();

    protected abstract int c();

    protected abstract int d();

    protected abstract void a(int eventId);

    protected abstract void a(int id, int value);
}
