/*
 * Formats post times as hours and minutes or as month and day, in the default locale and time
 * zone, and finds local midnight so that callers can tell today from older days.
 */
package org.galvalor.notification.box.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the box: a time of day for today's notifications, a date for older ones.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTime(long millis) {
        // A new formatter on each call, since SimpleDateFormat instances must not be shared across
        // threads.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static long startOfDay(long millis) {
        // Example: 14:35:20.500 local time becomes 00:00:00.000 on the same day, in the default
        // time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
