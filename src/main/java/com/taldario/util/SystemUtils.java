/*
 * Wraps power-manager and package-manager calls for screen state and for switching this app's own
 * components on or off.
 */
package com.taldario.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

public final class SystemUtils {
    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service is treated as an interactive screen, so callers never get false
        // without the service answering.
        return pm == null || pm.isInteractive();
    }

    /** A component left at its manifest default counts as enabled (the manifest enables it). */
    public static boolean isComponentEnabled(Context context, Class<?> cls) {
        int state = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls));
        // Only the explicit disabled state gives false; any other setting, including the
        // user-disabled states, counts as enabled.
        return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        // Only the enabled or disabled state is ever written, so a component never returns to its
        // manifest default from here; DONT_KILL_APP keeps the process alive across the change.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
