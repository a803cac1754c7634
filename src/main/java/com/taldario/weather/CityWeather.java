package com.taldario.weather;

import org.json.JSONObject;

/**
 * A city the weather is kept for. Its key names its cache files; callers also read it as id.
 */
public final class CityWeather {
    public final String key;
    public final String id;
    public final String name;

    public CityWeather(String key, String name) {
        this.key = key;
        this.id = key;
        this.name = name;
    }

    public static String serialize(CityWeather city) {
        try {
            return new JSONObject().put("id", city.key).put("name", city.name).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static CityWeather deserialize(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new CityWeather(o.getString("id"), o.optString("name", o.getString("id")));
        } catch (Exception e) {
            return null;
        }
    }
}
