/*
 * Central access point for weather data. A lazily created singleton owns the network fetcher that
 * queries go through. A static holder caches the current city's weather, loaded from
 * WeatherStorage. Static helpers write city weather as JSON files under the app's files directory.
 * The directory helpers call getInstance, so they depend on the context the singleton captured.
 */
package com.taldario.weather;

import android.content.Context;
import android.location.Location;
import android.util.SparseArray;

import com.taldario.battery.openapi.LockerOpenApiHolder;
import com.taldario.weather.ui.CachedWeather;
import com.taldario.weather.util.WeatherStorage;
import com.taldario.weather.util.WeatherTimeUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.interlaken.common.device.IoUtils;

public class WeatherManager {

    private static volatile WeatherManager instance = null;

    public static final class CurrentWeather {
        /**
         * Shared cache of the current city's weather; null means not loaded yet or no current
         * city.
         */
        public static CachedWeather current;

        /**
         * Loads lazily. A missing city leaves current null, so each later call goes back to
         * storage until a city is saved.
         */
        public static CachedWeather getCurrentState(Context context) {
            if (current == null) {
                initCurrent(context);
            }
            return current;
        }

        public static CityWeather getCurrentWeather() {
            return current == null ? null : current.city;
        }

        /**
         * Replaces the cache with the given values directly, without reading storage.
         */
        public static void setState(CityWeather weather, WeatherData provider, long cachedTime, long
                updateTime) {
            current = new CachedWeather(weather, provider, cachedTime, updateTime);
        }

        /**
         * Builds the cache entry from the stored forecast data and from the cached and update
         * times kept under the city's key; a null city clears the cache.
         */
        public static void setCurrentWeather(Context context, CityWeather weather) {
            CachedWeather cached = null;
            if (weather != null) {
                WeatherData provider = WeatherStorage.loadWeather(weather);
                cached = new CachedWeather(weather, provider,
                        WeatherStorage.getCachedTime(context, weather.key),
                        WeatherStorage.getUpdateTime(context, weather.key));
                if (provider != null) {
                    WeatherTimeUtils.isStale(cached.cachedTime);
                }
            }
            current = cached;
        }

        /**
         * Looks up the saved current city key and loads that city; with no key the cache is
         * cleared.
         */
        public static void initCurrent(Context context) {
            String key = WeatherStorage.getCurrentCityKey(context);
            setCurrentWeather(context, key == null ? null : WeatherStorage.loadCityWeather(context, key));
        }

        /**
         * Makes sure the cache is loaded, then returns its city, or null when there is none.
         */
        public static CityWeather loadCurrentWeather(Context context) {
            getCurrentState(context);
            return getCurrentWeather();
        }

    }

    @SuppressWarnings("unused")
    public final static class CityEntry {
        public int priority;
        String name;
        public String key;
        int maxRetries = 3;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public interface WeatherListener {
        void onWeatherListLoaded(List<CityWeather> weatherList);

        void onError(int error);
    }

    @SuppressWarnings("unused")
    public final static class WeatherQuery {
        public CityWeather weather;
        /**
         * Stays null when the city-only constructor is used.
         */
        Location location;

        public WeatherQuery(CityWeather weather, Location location) {
            this.weather = weather;
            this.location = location;
        }

        public WeatherQuery(CityWeather weather) {
            this.weather = weather;
        }
    }

    /**
     * Fetchers keyed by integer; only key 1 is used, for the network fetcher.
     */
    private SparseArray<WeatherFetcher> fetchers = new SparseArray<>();

    @SuppressWarnings("unused")
    public interface WeatherCallback {
        void onWeatherLoaded(WeatherData weather);

        void onError(int error);
    }

    Context context;

    /**
     * LockerOpenApiHolder.context must be set before the first getInstance call, because the
     * directory helpers below use this context.
     */
    private WeatherManager() {
        context = LockerOpenApiHolder.context;
    }

    public static WeatherManager getInstance() {
        if (instance == null) {
            synchronized (WeatherManager.class) {
                if (instance == null) {
                    instance = new WeatherManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the network fetcher on first use while holding the array's lock, so concurrent
     * callers share one instance.
     */
    public final WeatherFetcher getFetcher() {
        synchronized (fetchers) {
            WeatherFetcher fetcher = fetchers.get(1);
            if (fetcher == null) {
                fetcher = new NetworkWeatherFetcher(context);
                fetchers.put(1, fetcher);
            }
            return fetcher;
        }
    }

    /**
     * Runs the query on the shared fetcher; results come back through the callback.
     */
    public final void fetch(WeatherQuery query, WeatherCallback callback) {
        getFetcher().fetch(query, callback);
    }

    public static final class Storage {
        @SuppressWarnings("WeakerAccess")
        public static final class CacheWriter {

            /**
             * Writes the serialized city to a file named by its key in the cities directory,
             * replacing earlier content. A null serialization writes nothing, write errors are
             * ignored, and the writer is closed in every case.
             */
            public static void writeWeather(CityWeather weather) {
                String json = CityWeather.serialize(weather);
                if (json != null) {
                    FileWriter out = null;
                    try {
                        out = new FileWriter(getCacheFile(weather.key));
                        out.write(json);
                    } catch (Exception e) { // NOSONAR
                        // no op
                    } finally {
                        IoUtils.closeQuietly(out);
                    }
                }
            }

            public static File getCacheFile(String weatherKey) {
                return new File(getCitiesDir(), weatherKey);
            }
        }
    }

    private static File getWeatherDir() {
        // Resolves to "weather" in the app's private files directory; mkdirs runs on every access
        // so callers can write straight away.
        File dir = new File(WeatherManager.getInstance().context.getFilesDir(), "weather");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir;
    }

    public static File getCitiesDir() {
        // The "cities" sub-directory, where cached city weather is written, created on demand.
        File dir = new File(getWeatherDir(), "cities");

        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();

        return dir;
    }

    public static File getWeathersDir() {
        // The "weathers" sub-directory, created on demand.
        File dir = new File(getWeatherDir(), "weathers");

        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();

        return dir;
    }
}
