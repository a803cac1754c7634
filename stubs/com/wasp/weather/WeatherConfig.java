/*
 * Stand-in for the maker's com.wasp weather library, which no registry serves: the host hands it
 * its application context and a listener while the main process starts.
 */
package com.wasp.weather;

import android.content.Context;

public final class WeatherConfig {
    public static Context context;
    public static Listener listener;

    /** The host's side of the weather library; it asks for no call. */
    public interface Listener {
    }
}
