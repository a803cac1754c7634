/*
 * Reacts to changes in the detail fragment's shared preferences. When the city list key changes,
 * it reloads the stored cities and passes them to the fragment's showWeatherList. When the
 * temperature unit key changes, it asks the existing child fragment to refresh. A null key and any
 * other key are ignored.
 */
package com.taldario.weather.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taldario.weather.util.WeatherStorage;

final class PreferenceChangeListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    final WeatherDetailFragment detailFragment;

    PreferenceChangeListener(WeatherDetailFragment fragment) {
        this.detailFragment = fragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs,
                                                String key) {
        if (key != null) {
            if (TextUtils.equals(key, "key_weather_city_ids")) {
                // The cities are read from WeatherStorage here, not through the LockerWeatherApi
                // path that onActivityCreated tries first.
                detailFragment
                        .showWeatherList(WeatherStorage
                                .loadCities(detailFragment.getContext()));
            } else if (TextUtils.equals(key,
                    "key_weather_temperature_unit")) {
                // Without a city the child fragment was never created: nothing to refresh.
                if (detailFragment.weatherChildFragment != null) {
                    detailFragment.weatherChildFragment.refresh(true);
                }
            }
        }
    }
}
