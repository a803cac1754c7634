/*
 * Abstract model of one city's weather that providers implement; consumers pick the unit through
 * Options and then read current values, hourly forecasts and city identity through the abstract
 * accessors, whose inner objects belong to one provider instance.
 */
package com.taldario.weather;

import java.util.Date;
import java.util.List;

public abstract class WeatherData {

    @SuppressWarnings({"WeakerAccess", "unused"})
    public final static class Options {
        // WeatherResult reads 1 as Celsius and any other value as Fahrenheit; the default of 1
        // therefore means Celsius.
        public int unit = 1;
        public int language = 0;
        public int timeout = 0;
    }

    /**
     * These inner classes are not static, so each instance needs an enclosing provider instance.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public abstract class Wind {

        public abstract int getDirection();

        public abstract double getSpeed();
    }

    @SuppressWarnings("unused")
    public abstract class Temperature {

        public abstract int getUnit();

        public abstract double getTemperatureDegrees();
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public abstract class GeoLocation {

    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public abstract class Current {

        public abstract String getUnitName();

        public abstract int getTemperature();

        public abstract int getConditionCode();

        public abstract long getTimestamp();
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public abstract class HourlyForecast {

        public abstract long getUpdateTime();

        public abstract int getConditionCode();

        public abstract int getNightTemperature();

        public abstract int getDayTemperature();

        public abstract long getTimeMillis();
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public abstract class DailyForecast {

    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public abstract class SunTimes {

        public abstract Date getSunrise();

        public abstract Date getSunset();
    }

    /**
     * Static, so it is one object for every instance of every subclass.
     */
    private static Options defaultOptions = new Options();
    /**
     * Every provider starts out sharing this one defaultOptions instance, so changing its fields
     * before setOptions is called changes the defaults for all providers.
     */
    protected Options options = defaultOptions;

    @SuppressWarnings("unused")
    public final void setOptions(Options options) {
        // Null is accepted here; getOptions then falls back to the shared defaults.
        this.options = options;
    }

    /**
     * Options are read at call time, so values read after setOptions follow the new unit.
     */
    @SuppressWarnings("unused")
    public final Options getOptions() {
        // Never returns null.
        return options == null ? defaultOptions : options;
    }

    /**
     * WeatherResult compares city keys and answers false when either side is null.
     */
    public abstract boolean isSameCity(CityWeather cityWeather);

    public abstract void setCity(CityWeather cityWeather);

    @SuppressWarnings("unused")
    public abstract int getSource();

    /**
     * May return null; WeatherResult always does.
     */
    public abstract Wind getWind();

    public abstract Temperature getTemperature();

    public abstract int getRefreshInterval();

    /**
     * May return null; WeatherResult always does.
     */
    public abstract SunTimes getSunTimes();

    public abstract Current getCurrent();

    public abstract List<HourlyForecast> getHourly();

    /**
     * WeatherResult returns an empty list rather than null.
     */
    public abstract List<DailyForecast> getDaily();

    public abstract String getSummary();
}
