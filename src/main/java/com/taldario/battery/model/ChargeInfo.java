package com.taldario.battery.model;

/** The monitor's record of the current charge; it keeps no field yet. */
public final class ChargeInfo {
}
