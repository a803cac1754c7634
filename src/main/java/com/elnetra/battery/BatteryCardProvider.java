package com.elnetra.battery;

import android.content.Context;

import com.taldario.weather.ui.CachedWeather;

import java.util.List;

public final class BatteryCardProvider extends com.taldario.battery.openapi.a_2 {
    @Override
    public final List<CachedWeather> b(Context context) {
        return super.b(context);
    }

    @Override
    public final float a() {
        return 0.0f;
    }

    @Override
    public final String c(Context context) {
        return com.pluto.launcher.a.LauncherUtils.getHomePackage(context);
    }
}
