package org.galvalor.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Keeps a service of the app going: a repeating alarm starts it again, so a service the system
 * stopped comes back.
 */
public final class DaemonLauncher {
    private static final long INTERVAL = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
    private static final DaemonLauncher instance = new DaemonLauncher();

    private DaemonLauncher() {
    }

    public static DaemonLauncher getInstance() {
        return instance;
    }

    /** requestCode tells this alarm apart from the app's other ones. */
    public void start(Context context, String className, int requestCode) {
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), className));
        PendingIntent operation = PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + INTERVAL,
                    INTERVAL, operation);
        }
    }
}
