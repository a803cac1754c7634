package com.taldario.battery.openapi;

import android.content.Context;

/**
 * Ads stay off until the host has configured the open API.
 */
public final class AdPolicy {
    public static boolean isAdDisabled(Context context) {
        return LockerOpenApi.instance == null;
    }
}
