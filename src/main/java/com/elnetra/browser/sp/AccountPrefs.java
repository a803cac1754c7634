/*
 * Opens the private, multi-process "account" preferences file through the application context; the
 * accessor is package-private.
 */
package com.elnetra.browser.sp;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccountPrefs {

    static SharedPreferences getAccountPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("account", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }
}
