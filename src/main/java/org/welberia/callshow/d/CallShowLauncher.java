/*
 * Starts the host app's launcher activity from any context.
 */
package org.welberia.callshow.d;

import android.content.Context;
import android.content.Intent;

public final class CallShowLauncher {

    /**
     * Opens the app's launcher screen in a new task.
     */
    public static void launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package without a launcher entry gives null, and then nothing is started.
        if (intent != null) {
            // The context may not be an activity, and starting from one that is not requires this
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
