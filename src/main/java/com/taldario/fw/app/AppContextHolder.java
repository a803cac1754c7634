/*
 * Exposes a single mutable static Context that any code can set and read.
 */
package com.taldario.fw.app;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
