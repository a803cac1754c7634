package com.taldario.battery.model;

/** The monitor's record of past charges; it keeps no field yet. */
public final class ChargeHistory {
}
