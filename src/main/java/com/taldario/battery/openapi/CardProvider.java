package com.taldario.battery.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taldario.weather.ui.CachedWeather;
import com.taldario.weather.ui.WeatherSettingActivity;
import com.taldario.weather.util.WeatherStorage;

import java.util.List;

/**
 * The host's card provider (Config.cardProvider). It serves the weather detail page: the cities
 * are the stored ones unless the host overrides loadCities, and the right button opens the weather
 * settings.
 */
public abstract class CardProvider extends LockerWeatherApi {
    public List<CachedWeather> loadCities(Context context) {
        return WeatherStorage.loadCities(context);
    }

    public abstract float getValue();

    public abstract String getLauncherPackage(Context context);

    @Override
    public final List<CachedWeather> getCities(Activity activity) {
        return loadCities(activity);
    }

    @Override
    public void onRightButtonClick(Activity activity) {
        Intent intent = new Intent(activity, WeatherSettingActivity.class);
        intent.putExtra("extra_from", 1);
        activity.startActivity(intent);
    }
}
