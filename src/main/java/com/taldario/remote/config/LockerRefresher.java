package com.taldario.remote.config;

import android.content.Context;

import com.taldario.common.config.AdConfig;

/**
 * Called when the cloud updater stored a new locker ad config (a name holding "acs.prop").
 */
public final class LockerRefresher {
    public static void refresh(Context context) {
        AdConfig.reset(context);
    }
}
