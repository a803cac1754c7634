/*
 * Adapts CardProvider: city loading is left to the base class, getValue always reports 0.0f, and
 * the launcher package comes from LauncherUtils.getHomePackage.
 */
package com.elnetra.battery;

import android.content.Context;

import com.taldario.weather.ui.CachedWeather;

import java.util.List;

public final class BatteryCardProvider extends com.taldario.battery.openapi.CardProvider {
    @Override
    public final List<CachedWeather> loadCities(Context context) {
        return super.loadCities(context);
    }

    @Override
    public final float getValue() {
        return 0.0f;
    }

    @Override
    public final String getLauncherPackage(Context context) {
        return com.pluto.launcher.a.LauncherUtils.getHomePackage(context);
    }
}
