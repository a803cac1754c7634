/*
 * Answers arrive later through the callback; NetworkWeatherFetcher delivers them on the main
 * thread.
 */
package com.taldario.weather;

public interface WeatherFetcher {
    void fetch(WeatherManager.WeatherQuery query, WeatherManager.WeatherCallback callback);
}
