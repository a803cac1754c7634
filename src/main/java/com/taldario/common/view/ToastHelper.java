/*
 * Shows a short toast from a string resource.
 */
package com.taldario.common.view;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static void show(Context context, int textId) {
        // Using the application context avoids holding an activity that may be finishing.
        Toast.makeText(context.getApplicationContext(), textId, Toast.LENGTH_SHORT).show();
    }
}
