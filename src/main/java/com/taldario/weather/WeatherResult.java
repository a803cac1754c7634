package com.taldario.weather;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One city's weather as the weather server sends it (temperatures in Celsius), read in the unit
 * the options ask for. Members follow their callers' use: getPressure() is the current temperature
 * (value) and condition code (trend), getHumidity() the minutes between refreshes, getStatusCode()
 * the source (1 The Weather Channel, else Yahoo); an hourly entry's temperature value is the day's,
 * its weather code the night's and its humidity value the icon code.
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
        JSONObject o = new JSONObject(json);
        this.json = json;
        JSONObject c = o.getJSONObject("city");
        city = new CityWeather(c.getString("id"), c.optString("name", c.getString("id")));
        source = o.optInt("source", 0);
        interval = o.optInt("interval", 60);
        updated = o.getLong("updated");
        JSONObject current = o.getJSONObject("current");
        temperature = current.getInt("temp");
        code = current.getInt("code");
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
        return getOptions().unit == 1 ? celsius : Math.round(celsius * 9f / 5f + 32f);
    }

    @Override
    public boolean isSameCity(CityWeather other) {
        return other != null && city != null && city.key.equals(other.key);
    }

    @Override
    public void setCity(CityWeather city) {
        this.city = city;
    }

    @Override
    public int getStatusCode() {
        return source;
    }

    @Override
    public Wind getWind() {
        return null;
    }

    @Override
    public Temperature getTemperature() {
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
    public int getHumidity() {
        return interval;
    }

    @Override
    public SunTimes getSunTimes() {
        return null;
    }

    @Override
    public Pressure getPressure() {
        return new Pressure() {
            @Override
            public String getUnitName() {
                return getOptions().unit == 1 ? "C" : "F";
            }

            @Override
            public int getValue() {
                return inUnit(temperature);
            }

            @Override
            public int getTrend() {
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
        List<HourlyForecast> list = new ArrayList<>();
        for (int i = 0; i < hourly.length(); i++) {
            final JSONObject h = hourly.optJSONObject(i);
            list.add(new HourlyForecast() {
                @Override
                public long getUpdateTime() {
                    return updated;
                }

                @Override
                public int getHumidityValue() {
                    return h.optInt("code", 3200);
                }

                @Override
                public int getWeatherCode() {
                    return inUnit(h.optInt("night"));
                }

                @Override
                public int getTemperatureValue() {
                    return inUnit(h.optInt("day"));
                }

                @Override
                public long getTimeMillis() {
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
