/*
 * Gives the display height in pixels from the context's current display metrics.
 */
package org.galvalor.notification.box.ui;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
