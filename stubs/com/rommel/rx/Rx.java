/*
 * Stand-in for the maker's com.rommel library, which no registry serves: attach(Context), called
 * from attachBaseContext in every process, keeps the process's base context.
 */
package com.rommel.rx;

import android.content.Context;

public final class Rx {
    public static volatile Context context;

    private Rx() {
    }

    public static void attach(Context base) {
        context = base;
    }
}
