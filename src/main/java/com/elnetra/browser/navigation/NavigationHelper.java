/*
 * Starts the main browser activity with an int "from" extra naming the caller. launch is static,
 * so callers need not fetch the shared instance to use it.
 */
package com.elnetra.browser.navigation;

import android.app.Activity;
import android.content.Intent;

import com.elnetra.browser.main.InternetBrowserActivity;

/**
 * Opens the browser's navigation page, the main screen's home page, telling it where from.
 */
public final class NavigationHelper {
    private static final NavigationHelper instance = new NavigationHelper();

    private NavigationHelper() {
    }

    public static NavigationHelper getInstance() {
        return instance;
    }

    public static void launch(Activity activity, int from) {
        Intent intent = new Intent(activity, InternetBrowserActivity.class);
        intent.putExtra("from", from);
        // If the main activity is already in this task, the activities above it are closed rather
        // than a second copy stacking on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
