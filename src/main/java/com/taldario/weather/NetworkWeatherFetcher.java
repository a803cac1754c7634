/*
 * Runs each request on the shared thread pool: load builds the query URL, downloads and parses the
 * answer and saves it to the weather cache, and fetch maps the outcome to an error code and posts
 * either the result or the code back through one main-thread handler. The fetcher holds no state
 * between requests other than the context and that handler.
 */
package com.taldario.weather;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taldario.weather.util.WeatherStorage;

import org.interlaken.common.concurrent.ThreadPool;
import org.interlaken.common.device.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a city's weather (by key, else by location) from the weather server whose URL is
 * weather.server.url in lockerwglobal.prop, caches it per city, and answers on the main thread.
 * Errors: -1 nothing to ask for, -2 the server refused or answered nonsense, -3 no connection.
 */
final class NetworkWeatherFetcher implements WeatherFetcher {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    NetworkWeatherFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void fetch(final WeatherManager.WeatherQuery query, final WeatherManager.WeatherCallback callback) {
        ThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                WeatherResult result = null;
                int error;
                try {
                    result = load(query);
                    // load returns null only when the query holds neither a city nor a location.
                    error = result == null ? -1 : 0;
                } catch (IOException e) {
                    // Connection failures, timeouts and stream errors all end here.
                    error = -3;
                } catch (Exception e) {
                    // Everything else lands here: a missing server URL, a non-200 status, JSON
                    // that WeatherResult cannot parse, or a failure while saving to the cache.
                    error = -2;
                }
                final WeatherResult done = result;
                final int code = error;
                // The callback always runs on the main looper, so receivers may touch views
                // directly.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done != null) {
                            callback.onWeatherLoaded(done);
                        } else {
                            callback.onError(code);
                        }
                    }
                });
            }
        });
    }

    private WeatherResult load(WeatherManager.WeatherQuery query) throws Exception {
        String base = WeatherConfig.getInstance(context).getString("weather.server.url");
        if (TextUtils.isEmpty(base)) {
            throw new IllegalStateException("no weather server");
        }
        Uri.Builder uri = Uri.parse(base).buildUpon();
        // A city in the query wins over a location; the location is only used when no city is set.
        if (query.weather != null) {
            uri.appendQueryParameter("city", query.weather.key);
        } else if (query.location != null) {
            uri.appendQueryParameter("lat", String.valueOf(query.location.getLatitude()))
                    .appendQueryParameter("lon", String.valueOf(query.location.getLongitude()));
        } else {
            return null;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        // Both timeouts are 10 seconds; an expired timeout surfaces as an IOException and so as
        // error -3.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        String json;
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("weather server answered " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at end of stream, which stops the loop; the buffer is never
                // empty, so 0 cannot occur.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                json = out.toString("UTF-8");
            } finally {
                // The stream is closed before the outer finally disconnects the connection.
                IoUtils.closeQuietly(in);
            }
        } finally {
            conn.disconnect();
        }
        WeatherResult result = WeatherResult.parse(json);
        // The result is saved before it is returned, so the cache already holds it when the
        // main-thread callback runs.
        WeatherStorage.saveWeather(context, result);
        return result;
    }
}
