/*
 * Parses the server's JSON once in the constructor into fixed fields plus the raw hourly array,
 * and keeps the original text for the cache. Unit conversion happens lazily through inUnit each
 * time an accessor runs, so the same object answers in whatever unit its options hold at read
 * time.
 */
package com.taldario.weather;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One city's weather as the weather server sends it (temperatures in Celsius), read in the unit
 * the options ask for: getCurrent() is the current temperature and condition code,
 * getRefreshInterval() the minutes between refreshes, getSource() the source (1 The Weather
 * Channel, else Yahoo); an hourly entry holds the day's and the night's temperature and the icon
 * code.
 */
public final class WeatherResult extends WeatherData {
    public CityWeather city;
    final String json;
    private final int source;
    private final int interval;
    private final long updated;
    private final int temperature;
    private final int code;
    private final JSONArray hourly;

    private WeatherResult(String json) throws Exception {
        // Missing city, city id, updated, current, temp or code throws a JSONException out of
        // parse; source, interval, hourly and the city name have fallbacks.
        JSONObject o = new JSONObject(json);
        this.json = json;
        JSONObject c = o.getJSONObject("city");
        // A city without a name takes its id as its name.
        city = new CityWeather(c.getString("id"), c.optString("name", c.getString("id")));
        source = o.optInt("source", 0);
        // 60 is used when the server omits the interval.
        interval = o.optInt("interval", 60);
        updated = o.getLong("updated");
        JSONObject current = o.getJSONObject("current");
        temperature = current.getInt("temp");
        code = current.getInt("code");
        // An absent hourly array becomes empty, so getHourly returns an empty list instead of
        // failing.
        hourly = o.optJSONArray("hourly") == null ? new JSONArray() : o.getJSONArray("hourly");
    }

    public static WeatherResult parse(String json) throws Exception {
        return new WeatherResult(json);
    }

    /** The text this result was read from, as the cache stores it. */
    public String getJson() {
        return json;
    }

    public long getUpdated() {
        return updated;
    }

    private int inUnit(int celsius) {
        // Any unit other than 1 converts Celsius to Fahrenheit and rounds: 20 gives 68, and -3
        // gives 26.6, which rounds to 27.
        return getOptions().unit == 1 ? celsius : Math.round(celsius * 9f / 5f + 32f);
    }

    @Override
    public boolean isSameCity(CityWeather other) {
        return other != null && city != null && city.key.equals(other.key);
    }

    @Override
    public void setCity(CityWeather city) {
        // Only the field changes; json still holds the city it was parsed with.
        this.city = city;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public Wind getWind() {
        return null;
    }

    @Override
    public Temperature getTemperature() {
        // A new object on each call; its values follow the options at the time they are read.
        return new Temperature() {
            @Override
            public int getUnit() {
                return getOptions().unit;
            }

            @Override
            public double getTemperatureDegrees() {
                return inUnit(temperature);
            }
        };
    }

    @Override
    public int getRefreshInterval() {
        return interval;
    }

    @Override
    public SunTimes getSunTimes() {
        return null;
    }

    @Override
    public Current getCurrent() {
        return new Current() {
            @Override
            public String getUnitName() {
                return getOptions().unit == 1 ? "C" : "F";
            }

            @Override
            public int getTemperature() {
                return inUnit(temperature);
            }

            @Override
            public int getConditionCode() {
                return code;
            }

            @Override
            public long getTimestamp() {
                return updated;
            }
        };
    }

    @Override
    public List<HourlyForecast> getHourly() {
        // The list is rebuilt from the JSON on every call, so its entries are not shared between
        // calls.
        List<HourlyForecast> list = new ArrayList<>();
        for (int i = 0; i < hourly.length(); i++) {
            final JSONObject h = hourly.optJSONObject(i);
            list.add(new HourlyForecast() {
                @Override
                public long getUpdateTime() {
                    return updated;
                }

                @Override
                public int getConditionCode() {
                    // 3200 is returned when an entry has no code.
                    return h.optInt("code", 3200);
                }

                @Override
                public int getNightTemperature() {
                    // A missing value reads as 0, which is 32 in Fahrenheit.
                    return inUnit(h.optInt("night"));
                }

                @Override
                public int getDayTemperature() {
                    return inUnit(h.optInt("day"));
                }

                @Override
                public long getTimeMillis() {
                    // 0 when the entry has no time.
                    return h.optLong("time");
                }
            });
        }
        return list;
    }

    @Override
    public List<DailyForecast> getDaily() {
        return Collections.emptyList();
    }

    @Override
    public String getSummary() {
        return null;
    }
}
