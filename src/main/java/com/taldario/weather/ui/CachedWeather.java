package com.taldario.weather.ui;

import com.taldario.weather.CityWeather;
import com.taldario.weather.WeatherData;

/**
 * A city with its cached weather: when it was saved here (cachedTime) and when the server
 * observed it (updateTime). Callers read the weather as weather or as provider: one value.
 */
public final class CachedWeather {
    public final CityWeather city;
    public WeatherData weather;
    public WeatherData provider;
    public long cachedTime;
    public long updateTime;

    public CachedWeather(CityWeather city, WeatherData weather, long cachedTime, long updateTime) {
        this.city = city;
        set(weather, cachedTime, updateTime);
    }

    public CachedWeather(CityWeather city, WeatherData weather, long updateTime) {
        this(city, weather, updateTime, updateTime);
    }

    public void set(WeatherData weather, long cachedTime, long updateTime) {
        this.weather = weather;
        this.provider = weather;
        this.cachedTime = cachedTime;
        this.updateTime = updateTime;
    }
}
