package com.elnetra.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Prepares an Intent before it is started: a start from a context that is not an Activity (the
 * Application, a service) must open a new task.
 */
public final class ActivityRouter {
    private ActivityRouter() {
    }

    public static void route(Context context, Intent intent) {
        if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
