package com.taldario.battery.openapi;

import android.content.Context;

/**
 * The host's application context and listener, set while the host starts.
 */
public final class LockerOpenApiHolder {
    public static Context context;
    public static Listener listener;

    /** The host's side of the locker; it asks for no call yet. */
    public interface Listener {
    }
}
