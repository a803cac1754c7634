/*
 * Returns the stored temperature unit, deriving and saving it from the SIM operator code the first
 * time.
 */
package com.taldario.weather.util;

import android.content.Context;

import com.taldario.common.prefs.SharedPrefs;

import org.interlaken.common.device.SimUtil;

public final class TemperatureUnit {

    /**
     * Operator code prefixes that make the unit default to 0; any other valid code, or no valid
     * SIM, gives 1.
     */
    private final static String[] fahrenheitMccPrefixes = new String[]{
            "310",
            "311",
            "312",
            "313",
            "314",
            "315",
            "316",
            "364",
            "702",
            "346",
            "552",
            "330",
            "332",
    };

    /**
     * -1 marks an unset preference. On the first call the unit is derived (a code starting with
     * "310" gives 0) and then saved, so later calls skip the SIM check.
     */
    public static int getTemperatureUnit(Context context) {
        final String key = "key_weather_temperature_unit";
        int unit = SharedPrefs.getInt(context, key, -1);
        if (unit == -1) {
            String mcc = SimUtil.getSimOperator(context);
            unit = 1;

            if (!SimUtil.isInvalid(mcc)) {
                for (String fahrenheitMccPrefix : fahrenheitMccPrefixes) {
                    if (mcc.startsWith(fahrenheitMccPrefix)) {
                        unit = 0;
                        break;
                    }
                }
            }

            // write
            SharedPrefs.setInt(context, key, unit);
        }
        return unit;
    }

    /**
     * Overwrites the stored unit, so getTemperatureUnit no longer derives one.
     */
    public static void setTemperatureUnit(Context context, int unit) {
        SharedPrefs.setInt(context, "key_weather_temperature_unit", unit);
    }

}
