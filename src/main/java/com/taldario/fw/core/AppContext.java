package com.taldario.fw.core;

import android.content.Context;

public final class AppContext {
    /**
     * Process-wide static holder; it is null until something assigns a Context.
     */
    public static Context context;
}
