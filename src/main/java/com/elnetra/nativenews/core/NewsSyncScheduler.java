/*
 * Schedules an inexact repeating alarm from news.prop's interval, 60 minutes by default, whose
 * broadcast comes back to this receiver; each delivery starts a new background prefetch. Calling
 * schedule again replaces the earlier alarm, because the PendingIntent matches it.
 */
package com.elnetra.nativenews.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.elnetra.launcher.config.PropertyStore;

/**
 * Refreshes the kept news list on a schedule: a repeating alarm every
 * {@code news.sync.interval.minutes} (news.prop) brings this receiver, which prefetches again.
 */
public final class NewsSyncScheduler extends BroadcastReceiver {

    public static void schedule(Context context) {
        // Minutes become milliseconds: the default 60 gives 60 × 60 × 1000 = 3,600,000 ms, and the
        // first alarm is one interval from now.
        long interval = new PropertyStore(context, "news.prop")
                .getLong("news.sync.interval.minutes", 60L) * 60L * 1000L;
        Intent intent = new Intent(context, NewsSyncScheduler.class);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, so a due alarm waits until it is awake.
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + interval, interval, operation);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive returns at once; the fetch itself runs on the thread pool.
        NewsPrefetcher.prefetch(context);
    }
}
