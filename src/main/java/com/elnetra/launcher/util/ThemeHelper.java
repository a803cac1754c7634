/*
 * Sets the status bar colour where the platform supports it; below Lollipop the call does nothing.
 */
package com.elnetra.launcher.util;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the status bar of a screen.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(Window window, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has no effect unless the window draws the system bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }
}
