/*
 * Starts the device's calculator through a selector intent and reports the outcome through one of
 * the two callbacks, which both run on the calling thread.
 */
package com.taldario.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the device's calculator app.
 */
public final class CalculatorLauncher {
    public static void launch(Context context, Runnable notFound, Runnable launched) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The check avoids the start when nothing resolves; the catch still covers an app that
        // disappears between the check and the start.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            notFound.run();
            return;
        }
        try {
            context.startActivity(intent);
            launched.run();
        } catch (ActivityNotFoundException e) {
            notFound.run();
        }
    }
}
