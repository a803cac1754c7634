/*
 * Exposes the private, multi-process "shared_app" preferences file, opened through the application
 * context, to any caller.
 */
package com.elnetra.browser.sp;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedAppPrefs {

    public static SharedPreferences getSharedAppPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("shared_app", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }
}
