/*
 * Puts a service into the foreground under notification id 1017. From API 18, promoteToForeground
 * also starts InnerService. InnerService takes the foreground with the same id and stops itself at
 * once, and its onDestroy drops the foreground and removes the notification. buildNotification
 * builds a notification with the app icon and a plain layout, on a minimum-importance channel from
 * API 26.
 */
package com.sellelia.aar.applock.daemon;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sellelia.aar.applock.R;

/**
 * 优化进程保活
 */
public class InnerService extends Service {
    public void onCreate() {
        super.onCreate();
        try {
            // Failures are swallowed, and stopSelf is then skipped, so the service stays started.
            startForeground(1017, buildNotification(this));
            stopSelf();
        } catch (Exception e) {
        }
    }

    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    private static Notification buildNotification(Context context) {
        // Below API 26 the no-argument constructor is used, and the icon and contentView are set
        // on it directly.
        Notification notification = new Notification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a foreground notification needs a channel.
            NotificationChannel channel = new NotificationChannel("applock",
                    context.getString(R.string.applock_app_name), NotificationManager.IMPORTANCE_MIN);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            notification = new Notification.Builder(context, channel.getId()).build();
        }
        notification.icon = R.drawable.applock_ic_launcher;
        notification.contentView = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        return notification;
    }

    public static void promoteToForeground(Service service) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            service.startForeground(1017, new Notification());
        } else {
            service.startForeground(1017, buildNotification(service.getBaseContext()));
            service.startService(new Intent(service.getBaseContext(), InnerService.class));
        }
    }
}
