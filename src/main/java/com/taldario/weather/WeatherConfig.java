/*
 * Holds weather settings read from "lockerwglobal.prop" through one process-wide instance and
 * turns a comma-separated hour list into sorted hour boundaries. WeatherTimeUtils reads both its
 * refresh mode and these boundaries from here.
 */
package com.taldario.weather;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.launcher.config.PropertyStore;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class WeatherConfig extends PropertyStore {

    private static volatile WeatherConfig instance = null;
    /**
     * Default boundaries, returned whenever a configured list is missing or rejected; every such
     * caller gets this same set object.
     */
    private static TreeSet<Integer> hourSlots = new TreeSet<>(Arrays.asList(0, 6, 12, 18, 24));

    private WeatherConfig(Context context) {
        super(context, "lockerwglobal.prop");
    }

    /**
     * Double-checked creation keeps a single instance, built from the application context so a
     * passed-in activity is not held.
     */
    public static WeatherConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (WeatherConfig.class) {
                if (instance == null) {
                    instance = new WeatherConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static boolean isConfigFile(String fileName) {
        return fileName.equals("lockerwglobal.prop");
    }

    /**
     * Parses the value into an ascending set, then adds the first hour plus 24 to wrap into the
     * next day, so "6,12,18" becomes {6,12,18,30}. Entries that are not numbers count as 0 and
     * duplicates collapse. The default is used when the value has fewer than two entries, when two
     * or fewer boundaries remain after the wrap value is added, when the first value is negative
     * or when the last is above 47.
     */
    @SuppressWarnings("unchecked")
    public final Set<Integer> getHourRange(String key) {
        String cfgStr = getString(key);
        String[] cfgArr = null;
        if (!TextUtils.isEmpty(cfgStr)) {
            cfgArr = cfgStr.split(",");
        }

        if (cfgArr == null || cfgArr.length < 2) {
            return hourSlots;
        }

        TreeSet<Integer> cfgSet;
        try {
            cfgSet = new TreeSet<>(new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    return o1.compareTo(o2);
                }
            });
            for (String cfg : cfgArr) {
                int value;
                try {
                    value = Integer.valueOf(cfg.trim());
                } catch (NumberFormatException e) {
                    value = 0;
                }
                cfgSet.add(value);
            }
            cfgSet.add(cfgSet.first() + 24);
            if (cfgSet.size() <= 2 || cfgSet.first() < 0 || cfgSet.last() > 47) {
                return hourSlots;
            }
        } catch (Exception e) {
            return hourSlots;
        }

        return cfgSet;
    }
}
