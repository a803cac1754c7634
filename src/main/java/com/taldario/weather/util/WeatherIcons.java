package com.taldario.weather.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * The drawable weather_CODE for a condition code; codes without their own art share weather_3200.
 */
public final class WeatherIcons {
    public static int getIconRes(Context context, Resources resources, int code) {
        int id = resources.getIdentifier("weather_" + code, "drawable", context.getPackageName());
        return id != 0 ? id : resources.getIdentifier("weather_3200", "drawable", context.getPackageName());
    }
}
