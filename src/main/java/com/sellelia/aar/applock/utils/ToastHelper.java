/*
 * Shows a text toast built on the application context rather than the given one.
 */
package com.sellelia.aar.applock.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
