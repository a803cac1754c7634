package com.taldario.battery.openapi;

import android.app.Activity;

import com.taldario.weather.ui.CachedWeather;

import java.util.List;

/**
 * What the weather detail page asks of the host: the cities to show and the title's right button.
 */
public abstract class LockerWeatherApi {
    public abstract List<CachedWeather> getCities(Activity activity);

    public abstract void onRightButtonClick(Activity activity);
}
