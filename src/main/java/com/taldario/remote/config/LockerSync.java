package com.taldario.remote.config;

import android.content.Context;

import com.taldario.common.config.LockerConfig;

/**
 * Called when the cloud updater stored a new locker config (a name holding "cg.prop").
 */
public final class LockerSync {
    public static void sync(Context context) {
        LockerConfig.reset(context);
    }
}
