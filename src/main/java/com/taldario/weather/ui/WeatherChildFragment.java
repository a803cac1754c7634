/*
 * Shows one cached city's weather and keeps it current. Setup: the host sets cache and callback
 * before the activity is created. onActivityCreated draws the cache or reports it unavailable,
 * then asks loadWeather for a fetch when one is due. The fetch answers through onWeatherLoaded or
 * onError on the main thread, and the fragment reports progress and results through Callback.
 */
package com.taldario.weather.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldario.locker.R;
import com.taldario.weather.WeatherData;
import com.taldario.weather.WeatherManager;
import com.taldario.weather.detail.DetailResources;
import com.taldario.weather.util.TemperatureUnit;
import com.taldario.weather.util.WeatherIcons;
import com.taldario.weather.util.WeatherStorage;
import com.taldario.weather.util.WeatherTimeUtils;

/**
 * The weather detail's body: the current temperature and condition icon of the cached city, the
 * source's logo, and a refetch when the cache is due or the caller forces it.
 */
public class WeatherChildFragment extends Fragment implements WeatherManager.WeatherCallback {
    /**
     * Shared with the host; set calls here replace its weather and times in place.
     */
    public CachedWeather cache;
    public Callback callback;
    private TextView temperatureText;
    private ImageView conditionIcon;
    private ImageView sourceIcon;
    /**
     * Holds the flag from the most recent loadWeather; the answer to an earlier fetch reads
     * whatever the latest call stored.
     */
    private boolean notifyIcon;

    public interface Callback {
        void onUnavailable();

        void onRefreshed();

        void onRefreshing();

        void onIconChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sl_weather_detail_fragment, container, false);
        temperatureText = (TextView) view.findViewById(R.id.current_weather_temperature);
        conditionIcon = (ImageView) view.findViewById(R.id.weather_icon);
        sourceIcon = (ImageView) view.findViewById(R.id.iv_source_icon);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no cached weather the host is told at once; reload then handles the null-cache case
        // by returning early.
        if (cache != null && cache.weather == null && callback != null) {
            callback.onUnavailable();
        } else {
            reload();
        }
        // Not forced, so this fetches only when the cache has no weather or shouldUpdate says it
        // is due.
        loadWeather(getContext(), false, true);
    }

    public void setWeatherIcon(int iconId) {
        if (sourceIcon != null) {
            // Drawables come from the shared DetailResources cache, so repeated calls with the
            // same id reuse one object.
            sourceIcon.setImageDrawable(DetailResources.getDrawable(getContext(), iconId));
        }
    }

    /** Redraws the cached weather in the user's unit. */
    public void reload() {
        // Before onCreateView or without a cache there is nothing to draw into or from.
        if (temperatureText == null || cache == null) {
            return;
        }
        WeatherData weather = cache.weather;
        if (weather == null) {
            temperatureText.setText(R.string.no_city_temperature);
            return;
        }
        WeatherData.Options options = new WeatherData.Options();
        boolean celsius = TemperatureUnit.getTemperatureUnit(getContext()) == 1;
        options.unit = celsius ? 1 : 0;
        // The user's unit is applied before reading, because getCurrent converts at read time.
        weather.setOptions(options);
        WeatherData.Current now = weather.getCurrent();
        temperatureText.setText(now.getTemperature() + getString(celsius ? R.string.temperature_unit_celsius
                : R.string.temperature_unit_fahrenheit));
        conditionIcon.setImageResource(WeatherIcons.getIconRes(getContext(), getResources(), now.getConditionCode()));
    }

    /** Re-reads the city's weather from the cache and redraws it (after a unit change, say). */
    public void refresh(boolean fromCache) {
        if (cache != null && fromCache) {
            // cache.city must be set here; it is dereferenced without a check.
            String key = cache.city.key;
            cache.set(WeatherStorage.loadWeather(cache.city), WeatherStorage.getCachedTime(getContext(), key),
                    WeatherStorage.getUpdateTime(getContext(), key));
        }
        reload();
    }

    /** Fetches the city's weather when forced or when the cache is due. */
    public void loadWeather(Context context, boolean force, boolean notifyIcon) {
        if (cache == null || cache.city == null || context == null) {
            return;
        }
        // A weather-less cache always fetches; otherwise a fetch needs force or a due cache.
        if (!force && cache.weather != null && !WeatherTimeUtils.shouldUpdate(context, cache)) {
            return;
        }
        this.notifyIcon = notifyIcon;
        if (callback != null) {
            // Announced before the request, so the host can show progress until onRefreshed or a
            // redraw.
            callback.onRefreshing();
        }
        WeatherManager.getInstance().fetch(new WeatherManager.WeatherQuery(cache.city), this);
    }

    @Override
    public void onWeatherLoaded(WeatherData weather) {
        // The answer can arrive after the fragment detached; then it is dropped without touching
        // the cache.
        if (getContext() == null) {
            return;
        }
        String key = cache.city.key;
        // The times are read back from storage, where the fetcher saved the result before posting
        // it. Nothing is redrawn here; the view changes only through the callback.
        cache.set(weather, WeatherStorage.getCachedTime(getContext(), key), WeatherStorage.getUpdateTime(getContext(), key));
        if (callback != null) {
            callback.onRefreshed();
            if (notifyIcon) {
                callback.onIconChanged();
            }
        }
    }

    @Override
    public void onError(int error) {
        if (getContext() == null) {
            return;
        }
        // A failed fetch keeps any existing cached weather on screen; only a cache without weather
        // reports unavailable.
        if (cache.weather == null && callback != null) {
            callback.onUnavailable();
        } else {
            // Also runs when the callback is null; with no weather, reload then shows the no-city
            // text.
            reload();
        }
    }
}
