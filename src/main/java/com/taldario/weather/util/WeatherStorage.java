/*
 * Caches the weather of the saved cities between runs. The city keys and the current city sit in
 * the shared weather preferences as a comma-joined list, and each city and its last fetched
 * weather are JSON files named by the city key. loadCities joins the two, skips a city whose file
 * yields no city, and attaches the save and observation times that saveWeather records. saveCity
 * and saveWeather write independently, so a city can be listed before any weather is stored for
 * it; both of its times then read 0.
 */
package com.taldario.weather.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taldario.weather.CityWeather;
import com.taldario.weather.WeatherData;
import com.taldario.weather.WeatherManager;
import com.taldario.weather.WeatherResult;
import com.taldario.weather.ui.CachedWeather;

import org.interlaken.common.device.IoUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The weather cache: the saved cities (key_weather_city_ids, the current one), each city in
 * files/weather/cities/KEY and its last weather in files/weather/weathers/KEY, with the times it
 * was saved here and observed by the server.
 */
public final class WeatherStorage {
    /**
     * Comma-separated city keys, most recently saved first; a key holding a comma would split in
     * two on reading.
     */
    private static final String KEY_CITY_IDS = "key_weather_city_ids";
    private static final String KEY_CURRENT = "key_weather_current_city";

    /**
     * Every key below lives in the one weather preferences file, alongside the other weather
     * settings.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceStore.getPreferences(context, WeatherStorage.class);
    }

    public static void init(Context context) {
        WeatherManager.getCitiesDir();
        WeatherManager.getWeathersDir();
    }

    /** Puts the city first among the saved ones (the detail page shows the first) and makes it current. */
    public static void saveCity(Context context, CityWeather city) {
        // Example: with ids [b,a], saving a gives [a,b] and saving c gives [c,b,a]; removing first
        // keeps each key once.
        List<String> ids = cityIds(context);
        ids.remove(city.key);
        ids.add(0, city.key);
        // Both keys go in one apply, so the list and the current key change together.
        prefs(context).edit().putString(KEY_CITY_IDS, TextUtils.join(",", ids))
                .putString(KEY_CURRENT, city.key).apply();
    }

    private static List<String> cityIds(Context context) {
        List<String> ids = new ArrayList<>();
        // An empty stored value splits to a single empty string, which is skipped below, so no
        // saved cities gives an empty list; "a,,b" gives [a,b].
        for (String id : prefs(context).getString(KEY_CITY_IDS, "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    public static List<CachedWeather> loadCities(Context context) {
        List<CachedWeather> list = new ArrayList<>();
        for (String id : cityIds(context)) {
            CityWeather city = loadCityWeather(context, id);
            if (city != null) {
                // Both times are 0 for a city whose weather was never saved.
                list.add(new CachedWeather(city, loadWeather(city), getCachedTime(context, id),
                        getUpdateTime(context, id)));
            }
        }
        return list;
    }

    public static CityWeather loadCityWeather(Context context, String key) {
        String json = WeatherTimeUtils.readText(WeatherManager.Storage.CacheWriter.getCacheFile(key));
        return json == null ? null : CityWeather.deserialize(json);
    }

    public static WeatherData loadWeather(CityWeather city) {
        if (city == null) {
            return null;
        }
        // The weather file is named by the city key, the same name saveWeather writes.
        String json = WeatherTimeUtils.readText(new File(WeatherManager.getWeathersDir(), city.key));
        try {
            // Text that fails to parse counts as no weather, so one bad file leaves loadCities
            // working.
            return json == null ? null : WeatherResult.parse(json);
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores a fetched weather under its city and records when it was saved and observed. */
    public static void saveWeather(Context context, WeatherResult result) {
        FileWriter out = null;
        try {
            out = new FileWriter(new File(WeatherManager.getWeathersDir(), result.city.key));
            out.write(result.getJson());
        } catch (Exception e) {
            // On a failed write the finally block still closes the writer, and the saved and
            // updated times are not touched.
            return;
        } finally {
            IoUtils.closeQuietly(out);
        }
        // saved_ is this device's clock at the save; updated_ is the observation time carried by
        // the result, so the two can differ.
        prefs(context).edit().putLong("saved_" + result.city.key, System.currentTimeMillis())
                .putLong("updated_" + result.city.key, result.getUpdated()).apply();
    }

    public static String getCurrentCityKey(Context context) {
        // Null until saveCity has run once.
        return prefs(context).getString(KEY_CURRENT, null);
    }

    public static long getCachedTime(Context context, String key) {
        return prefs(context).getLong("saved_" + key, 0L);
    }

    public static long getSavedTime(Context context, String key) {
        // Same value as getCachedTime: the local time of the last successful saveWeather.
        return getCachedTime(context, key);
    }

    public static long getUpdateTime(Context context, String key) {
        return prefs(context).getLong("updated_" + key, 0L);
    }

    public static WeatherData getLastUpdate(Context context, String id) {
        // Null when the city or its weather cannot be read.
        return loadWeather(loadCityWeather(context, id));
    }
}
