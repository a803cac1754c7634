/*
 * Checks that parseUtcOffsetCalendar reads both hour digits. +10:00 and +01:00 must come out nine
 * hours apart, and +01:00 and -12:00 thirteen hours apart.
 */
package com.taldario.weather.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeatherTimeUtilsTest {
    @Test
    public void utcOffsetKeepsBothHourDigits() {
        long ten = WeatherTimeUtils.parseUtcOffsetCalendar("+10:00").getTimeInMillis();
        long one = WeatherTimeUtils.parseUtcOffsetCalendar("+01:00").getTimeInMillis();
        long minusTwelve = WeatherTimeUtils.parseUtcOffsetCalendar("-12:00").getTimeInMillis();
        assertEquals(9, Math.round((ten - one) / 3600000.0));
        assertEquals(13, Math.round((one - minusTwelve) / 3600000.0));
    }
}
