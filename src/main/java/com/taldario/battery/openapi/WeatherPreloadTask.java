package com.taldario.battery.openapi;

import android.content.Context;

import com.taldario.weather.WeatherManager;
import com.taldario.weather.util.WeatherStorage;

/**
 * The host's start-up task, run off the main thread: loads the saved city's weather so the locker
 * screen has it at hand.
 */
public final class WeatherPreloadTask implements Runnable {
    private final Context context;

    public WeatherPreloadTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        WeatherStorage.init(context);
        WeatherManager.CurrentWeather.initCurrent(context);
    }
}
