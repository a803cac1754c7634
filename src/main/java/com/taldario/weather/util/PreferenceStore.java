package com.taldario.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file holds every weather setting (cities, unit, location mode), so a listener
 * registered by any class sees the writes of the others.
 */
public final class PreferenceStore {
    public static SharedPreferences getPreferences(Context context, Class<?> owner) {
        return context.getApplicationContext().getSharedPreferences("locker_weather", Context.MODE_PRIVATE);
    }
}
