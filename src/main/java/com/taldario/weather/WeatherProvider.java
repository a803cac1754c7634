/*
 * Read-only provider: query builds a single-row cursor from the current cached weather, while
 * insert, delete and update change nothing and report no effect.
 */
package com.taldario.weather;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.taldario.weather.ui.CachedWeather;
import com.taldario.weather.util.TemperatureUnit;

/**
 * The current city's weather for other processes: one row (city, temperature in the user's
 * unit, condition code). Observers of CONTENT_URI hear when the locker fetched new weather.
 */
public final class WeatherProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.elnetra.browser.weather/current");

    @Override
    public boolean onCreate() {
        // No setup is needed; each query reads the cached state afresh.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor stays empty when there is no cached state, no city, or no weather, so clients
        // must handle zero rows.
        MatrixCursor cursor = new MatrixCursor(new String[]{"city", "temperature", "code"});
        CachedWeather cached = WeatherManager.CurrentWeather.getCurrentState(getContext());
        if (cached != null && cached.city != null && cached.weather != null) {
            WeatherData.Options options = new WeatherData.Options();
            // Any stored unit other than 1 is mapped to 0, which WeatherResult reads as
            // Fahrenheit.
            options.unit = TemperatureUnit.getTemperatureUnit(getContext()) == 1 ? 1 : 0;
            // The options are set on the cached weather object itself, so they replace whatever
            // options it held before.
            cached.weather.setOptions(options);
            WeatherData.Current now = cached.weather.getCurrent();
            // The temperature is already converted to the unit chosen above; for example, a stored
            // 20 comes out as 68 for a Fahrenheit user.
            cursor.addRow(new Object[]{cached.city.name, now.getTemperature(), now.getConditionCode()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is declared for the URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
