/*
 * Stand-in for the maker's weather server, which cannot be had: a small HTTP server on loopback
 * (tests start it; lockerwglobal.prop's weather.server.url points the locker at it). It answers
 * GET /weather?city=KEY_OR_NAME or ?lat=..&lon=.. (the nearest city) from a cities file it is
 * given, stamping the observation and forecast times from the clock: 404 for an unknown city,
 * 400 for a request naming none.
 */
package com.wasp.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WeatherServer {
    private final HttpServer server;
    private final JSONArray cities;

    /** citiesJson: [{"id","name","lat","lon","source","interval","temp","code","hourly":[{"in","day","night","code"}]}] */
    public WeatherServer(int port, String citiesJson) throws Exception {
        cities = new JSONArray(citiesJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status;
        String body;
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            JSONObject city = find(q);
            if (city == null) {
                status = q.containsKey("city") || q.containsKey("lat") ? 404 : 400;
                body = "{}";
            } else {
                status = 200;
                body = weather(city).toString();
            }
        } catch (Exception e) {
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws Exception {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private JSONObject find(Map<String, String> q) throws Exception {
        String name = q.get("city");
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.getJSONObject(i);
            if (name != null) {
                if (name.equalsIgnoreCase(c.getString("id")) || name.equalsIgnoreCase(c.getString("name"))) {
                    return c;
                }
            } else if (q.containsKey("lat") && q.containsKey("lon")) {
                double dLat = c.getDouble("lat") - Double.parseDouble(q.get("lat"));
                double dLon = c.getDouble("lon") - Double.parseDouble(q.get("lon"));
                double d = dLat * dLat + dLon * dLon;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = c;
                }
            }
        }
        return best;
    }

    private static JSONObject weather(JSONObject c) throws Exception {
        long now = System.currentTimeMillis();
        JSONArray hourly = new JSONArray();
        JSONArray src = c.optJSONArray("hourly");
        for (int i = 0; src != null && i < src.length(); i++) {
            JSONObject h = src.getJSONObject(i);
            hourly.put(new JSONObject().put("time", now + h.getLong("in") * 3600000L)
                    .put("day", h.getInt("day")).put("night", h.getInt("night")).put("code", h.getInt("code")));
        }
        return new JSONObject()
                .put("city", new JSONObject().put("id", c.getString("id")).put("name", c.getString("name")))
                .put("source", c.optInt("source", 0))
                .put("interval", c.optInt("interval", 60))
                .put("updated", now)
                .put("current", new JSONObject().put("temp", c.getInt("temp")).put("code", c.getInt("code")))
                .put("hourly", hourly);
    }
}
