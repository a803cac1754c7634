package com.elnetra.battery;

import android.content.Context;

import java.util.List;

public final class BatteryCardProvider extends com.taldario.battery.openapi.a_2 {
    @Override
    public final List<com.taldario.weather.ui.a_2> b(Context context) {
        return super.b(context);
    }

    @Override
    public final float a() {
        return 0.0f;
    }

    @Override
    public final String c(Context context) {
        return com.pluto.launcher.a.a_2.a(context);
    }
}
