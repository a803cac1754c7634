/*
 * Time helpers for weather data: deciding when cached weather needs a refresh, parsing server
 * timestamps and UTC offsets, finding today's hourly forecasts, naming wind directions and reading
 * a text file. The refresh checks take their mode and hour boundaries from WeatherConfig. They
 * share one static Calendar, which each check resets to the current time before use.
 */
package com.taldario.weather.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.taldario.locker.R;
import com.taldario.common.stats.StatsLogger;
import com.taldario.weather.WeatherConfig;
import com.taldario.weather.WeatherData;
import com.taldario.weather.ui.CachedWeather;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.interlaken.common.device.IoUtils;

public final class WeatherTimeUtils {

    /**
     * Reads the whole file in 8192-character chunks, or returns null if opening or reading fails,
     * for example when the file is missing.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static String readText(File src) {
        String text = null;

        FileReader r = null;
        try {
            r = new FileReader(src);
            CharArrayWriter w = new CharArrayWriter();
            char[] buf = new char[8192];
            int n;
            while ((n = r.read(buf)) > 0) {
                w.write(buf, 0, n);
            }
            text = w.toString();
        } catch (Exception e) { // NOSONAR
            // no op
        } finally {
            IoUtils.closeQuietly(r);
        }

        return text;
    }

    /**
     * Judges by the last network update time rather than the cache time.
     */
    public static boolean shouldUpdate(Context context, CachedWeather cachedWeather) {
        return shouldUpdateCached(context, cachedWeather, false);
    }

    /**
     * True when no time is recorded or it is not from today. Otherwise
     * "weather.update.time.switch" picks the rule (default 2, out-of-range values become 2): mode
     * 0 compares fixed six-hour slots, mode 1 compares configured boundaries, and mode 2 compares
     * elapsed time with the refresh interval in minutes.
     */
    public static boolean shouldUpdateCached(Context context, CachedWeather cachedWeather, boolean useCacheTime) {
        boolean shouldUpdate = true;

        long lastTime = !useCacheTime ? cachedWeather.updateTime : cachedWeather.cachedTime;

        int updateInterval = 0;
        // With no provider the interval stays 0, so in mode 2 any elapsed time triggers an update.
        if (cachedWeather.provider != null) {
            updateInterval = cachedWeather.provider.getRefreshInterval();
        }

        if (lastTime == 0) {
            return true;
        }

        if (current == null) {
            current = Calendar.getInstance();
        }
        current.setTimeInMillis(System.currentTimeMillis());
        int hour = current.get(Calendar.HOUR_OF_DAY);

        if (!DateUtils.isToday(lastTime)) {
            return true;
        }

        // Read before the switch, because modes 0 and 1 move the shared calendar to lastTime.
        long now = current.getTimeInMillis();

        int switchCase = WeatherConfig.getInstance(context).getInt("weather.update.time.switch", 2);
        if (switchCase < 0 || switchCase > 2) {
            switchCase = 2;
        }

        switch (switchCase) {
            case 0:
                // Last update at 05:10 and now 07:00 gives slots 0 and 1, so an update is due;
                // 07:00 and 11:00 share slot 1, so none is due.
                int slotIndex = getTimeSlotIndex(context, hour);
                current.setTimeInMillis(lastTime);
                int lastHour = current.get(Calendar.HOUR_OF_DAY);
                int lastSlotIndex = getTimeSlotIndex(context, lastHour);
                shouldUpdate = slotIndex > lastSlotIndex;
                break;
            case 1:
                // With the default boundaries, hour 11 maps to 12 and hour 12 maps to 18, so an
                // update is due once a boundary has been crossed.
                int hourSlot = getHourSlot(context, hour);
                current.setTimeInMillis(lastTime);
                int lastHour2 = current.get(Calendar.HOUR_OF_DAY);
                int lastHourSlot = getHourSlot(context, lastHour2);
                shouldUpdate = hourSlot > lastHourSlot;
                break;
            case 2:
                long timeDiff = now - lastTime;
                // A 30-minute interval gives a threshold of 1,800,000 ms; a negative difference
                // means the clock is now before lastTime, which also forces an update.
                shouldUpdate = (timeDiff - updateInterval * 60 * 1000 > 0) || timeDiff < 0;
                break;
            default:
                break;
        }

        return shouldUpdate;
    }

    /**
     * Fresh only when the timestamp is non-zero, from today, and the current hour is not later
     * than its hour; one saved at 09:40 is fresh until 10:00.
     */
    public static boolean isStale(long timestamp) {
        boolean stale = true;
        if (timestamp != 0 && DateUtils.isToday(timestamp)) {
            if (current == null) {
                current = Calendar.getInstance();
            }
            current.setTimeInMillis(System.currentTimeMillis());
            int hour = current.get(Calendar.HOUR_OF_DAY);

            current.setTimeInMillis(timestamp);
            int lastHour = current.get(Calendar.HOUR_OF_DAY);
            if (hour < lastHour + 1) {
                stale = false;
            }
        }

        return stale;
    }

    /**
     * Hours 0-5, 6-11, 12-17 and 18-23 map to slots 0 to 3, each logging its own stats event; any
     * other hour gives -1.
     */
    private static int getTimeSlotIndex(Context context, int hour) {
        int timeSlotIndex = -1;
        if (hour >= 0 && hour < 6) {
            timeSlotIndex = 0;
            StatsLogger.logEventValue(2248,
                    hour);
        } else if (hour >= 6 && hour < 12) {
            timeSlotIndex = 1;
            StatsLogger.logEventValue(2245,
                    hour);
        } else if (hour >= 12 && hour < 18) {
            timeSlotIndex = 2;
            StatsLogger.logEventValue(2246,
                    hour);
        } else if (hour >= 18 && hour < 24) {
            timeSlotIndex = 3;
            StatsLogger.logEventValue(2247,
                    hour);
        }
        return timeSlotIndex;
    }

    /**
     * Reused by the refresh checks instead of allocating a new Calendar each call; created on
     * first use.
     */
    private static Calendar current = null;

    public static final String KEY_UPDATE_TIME_RANGE = "weather.update.time.range";

    /**
     * Returns the first boundary above the hour, so with {6,12,18,30} hour 20 gives 30; an hour at
     * or past every boundary gives -1.
     */
    private static int getHourSlot(Context context, int hour) {
        final WeatherConfig config = WeatherConfig.getInstance(context);
        Set<Integer> hourSet = config.getHourRange(KEY_UPDATE_TIME_RANGE);
        if (hourSet != null) {
            try {
                for (int boundary : hourSet) {
                    if (hour < boundary) {
                        StatsLogger.logEventValue(boundary, hour);
                        return boundary;
                    }
                }
            } catch (Exception e) {    //NOSONAR
                return -1;
            }
        }

        return -1;
    }

    /**
     * Exact multiples of 90 give cardinal directions and values between them give intercardinal
     * ones; 0, negative values and values above 360 give north.
     */
    public static String getWindDirection(Context context, int windDegree){
        String string = "";
        if (windDegree > 0 && windDegree < 90){
            string = context.getResources().getString(R.string.northeast);
        }else if (windDegree == 90){
            string = context.getResources().getString(R.string.east);
        }else if (windDegree > 90 && windDegree < 180){
            string = context.getResources().getString(R.string.southeast);
        }else if (windDegree == 180){
            string = context.getResources().getString(R.string.south);
        }else if (windDegree > 180 && windDegree < 270){
            string = context.getResources().getString(R.string.southwest);
        }else if (windDegree == 270){
            string = context.getResources().getString(R.string.west);
        }else if (windDegree > 270 && windDegree < 360){
            string = context.getResources().getString(R.string.northwest);
        }else if (windDegree == 360){
            string = context.getResources().getString(R.string.north);
        } else {
            string = context.getResources().getString(R.string.north);
        }
        return string;
    }

    /**
     * Walks back from the end while entries are at or after local midnight, which assumes
     * ascending time order. Entries at 22:00 and 23:00 yesterday followed by 00:00 and 01:00 today
     * give 2. An empty list, or one ending before midnight, gives Integer.MAX_VALUE.
     */
    public static int findTodayStartIndex(List<WeatherData.HourlyForecast> hourly) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        long zero = cal.getTimeInMillis();

        int index = Integer.MAX_VALUE;
        for (int i = hourly.size() - 1; i >= 0; i--) {
            WeatherData.HourlyForecast h = hourly.get(i);
            if (h.getTimeMillis() >= zero) {
                index = i;
            } else {
                break;
            }
        }

        return index;
    }


    /**
     * Parses in the device's default time zone and returns 0 when the text does not match the
     * pattern.
     */
    public static long parseTimestamp(String lastUpdated) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long timestamp = 0;
        try {
            timestamp = df.parse(lastUpdated).getTime();
        } catch (ParseException e) {// NOSONAR
            // no op
        }
        return timestamp;
    }

    /**
     * Drops the colon so pattern letter Z can read the offset ("+08:00" becomes "+0800", appended
     * to the date text); returns null when parsing fails.
     */
    public static Date parseDate(String date, String utxOffset) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US);
        utxOffset = utxOffset.replace(":", "");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date + utxOffset);
        } catch (ParseException ignore) {
            // no op
        }
        return parsedDate;
    }

    /**
     * Shifts the current instant by the target offset minus the device zone's hours, so the
     * calendar's fields, read in the device zone, show the wall-clock time at that offset. Minutes
     * are ignored, so "+05:30" counts as 5 hours.
     */
    public static Calendar parseUtcOffsetCalendar(String utcOffset) {
        Calendar cal = Calendar.getInstance();

        int hour = 0;
        try {
            // Takes the hours between the sign and the colon. For "+08:00" this gives 8, for
            // "+10:00" 10. If it fails, the value stays 0.
            hour = Integer.valueOf(utcOffset.substring(1, utcOffset.indexOf(':')));
        } catch (Exception e) {// NOSONAR
            //no op
        }
        long timeOffset = 0;
        try {
            if (utcOffset.charAt(0) == '-') {//negative
                hour = -hour;
            }

            TimeZone tz = TimeZone.getDefault();
            // A name like "GMT+08:00" yields "08" between index 4 and the colon, and the '+' at
            // index 3 makes the device offset -8, so a "+10:00" target moves the time 2 hours
            // forward.
            String displayTimeZone = tz.getDisplayName(false, TimeZone.SHORT, Locale.US);
            int displayTimeZoneHour = 0;
            try {
                displayTimeZoneHour = Integer.valueOf(displayTimeZone.substring(displayTimeZone.indexOf("GMT") + 4, displayTimeZone.indexOf(":")));
            } catch (Exception ignored) {// NOSONAR
                // no op
            }

            boolean gmtNegative = displayTimeZone.charAt(3) == '+';
            if (gmtNegative) {
                timeOffset = -displayTimeZoneHour;
            } else {
                timeOffset = displayTimeZoneHour;
            }

        } catch (Exception e) {// NOSONAR
            // Reached when the offset text or the display name is too short to index, such as an
            // empty offset or a three-letter name; this path uses the zone's raw offset in
            // milliseconds, which excludes daylight saving.
            try{
                TimeZone tz = TimeZone.getDefault();
                long offsetInMillis = tz.getRawOffset();
                timeOffset = -offsetInMillis;

                long locTimeTZInMillis = System.currentTimeMillis() + timeOffset + hour * 60 * 60 * 1000; //timeZone目标时区时间

                cal.setTimeInMillis(locTimeTZInMillis);
                return cal;
            }catch(Exception ex){// NOSONAR
                //no op
            }
        }

        long timeTZInMillis = System.currentTimeMillis() + timeOffset * 60 * 60 * 1000 + hour * 60 * 60 * 1000; //timeZone目标时区时间

        cal.setTimeInMillis(timeTZInMillis);

        return cal;
    }

}
