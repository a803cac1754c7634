package org.galvalor.notification.box.ui;

import android.app.PendingIntent;
import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The Intent inside a PendingIntent, through the hidden PendingIntent.getIntent(). Null when the
     * PendingIntent is null or the platform refuses.
     */
    public static Intent getIntent(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            return null;
        }
        try {
            return (Intent) PendingIntent.class.getMethod("getIntent").invoke(pendingIntent);
        } catch (Exception e) {
            return null;
        }
    }
}
